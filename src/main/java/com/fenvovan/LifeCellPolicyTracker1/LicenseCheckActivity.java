/*
 * Checks the app's release window and a stored license key, then opens the menu, a due-date screen
 * or a registration screen. verifyLicenseExpiry starts the work and calls verifyLicenseKey. That
 * method calls generateSiteId, which uses buildSiteKey and LicenseUtil.lookupResource, and then
 * computeLicenseKey, which builds three candidate keys in MyApplication.textD2, textE2 and textF2.
 * State passes through static MyApplication fields and the "Setting" shared preferences, so order
 * matters: generateSiteId must fill statusA to statusD before computeLicenseKey reads them.
 * Exceptions are caught and shown as PolicyHelperActivity alerts instead of being thrown.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Although it extends Activity, this class is built with a Context and does its work through that
 * context, casting it to Activity to start screens, so the context passed in must be an Activity.
 */
public class LicenseCheckActivity extends Activity {

	public Context context;
	private LicenseUtil licenseUtil = null;

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	private String todayText = "";
	/**
	 * The Calendar is captured when the object is constructed, so todayText reflects that moment
	 * and not the time verifyLicenseExpiry runs.
	 */
	private Calendar calendar = Calendar.getInstance();
	/**
	 * releaseDate is parsed with this day-month-year pattern, and demoEndDate is built as
	 * "01-MM-yyyy" to match it before LicenseUtil.compareDates compares them as text.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",
			Locale.getDefault());

	private Date expiryDate;
	private String startDateText;
	private String endDateText;

	private String customerNumber = "";

	public LicenseCheckActivity(Context context) {
		this.context = context;
		licenseUtil = new LicenseUtil(this.context);
	}

	/**
	 * Returns Random.nextLong() times (maxvalue - minvalue + 1) plus minvalue, using long
	 * arithmetic that wraps on overflow; generateSiteId reads characters 3 and 4 of its decimal
	 * text.
	 */
	public static long randomBetween(int minvalue, int maxvalue) {

		Random random = new Random();
		long range = maxvalue - minvalue;
		long randvalue = random.nextLong() * (range + 1) + minvalue;
		return (randvalue);
	}

	/**
	 * Turns MyApplication.selectedIndexText into a digit string: digit characters are kept and
	 * each other character becomes the digital root of its character code. As a side effect it
	 * sets MyApplication.statusA to "02" followed by digits 5 to 14 of that string.
	 */
	private String buildSiteKey(String prefix) {
		String siteKey = "";

		for (int i = 0; i < MyApplication.selectedIndexText.length(); i++) {
			int value = MyApplication.selectedIndexText.charAt(i);
			// 48 to 57 are the character codes of '0' to '9'.
			if (value >= 48 && value <= 57)
				siteKey += (MyApplication.selectedIndexText.substring(i, i + 1));
			else {
				// Example: 'A' has code 65, so digitalRoot("65") gives 6+5 = 11, then 1+1 = 2, and
				// "2" is appended.
				int digitValue = Integer.parseInt(String.valueOf(value));
				siteKey = siteKey + digitalRoot(String.valueOf(digitValue));
			}
		}
		// substring(5, 15) below needs at least 15 characters, and only one zero is ever
		// prepended, so the input must yield at least 14 digits.
		if (siteKey.length() < 15)
			siteKey = "0" + siteKey;
		MyApplication.statusA = "02" + siteKey.substring(5, 15);
		String k1 = siteKey.substring(0, 4);
		String k2 = siteKey.substring(4, 8);
		String k3 = siteKey.substring(8, 12);
		return (k1 + "-" + k2 + "-" + k3);
	}

	/**
	 * Builds three 12-character candidates from statusB and statusD. It appends characters 12 and
	 * 13 of the entered key to each candidate, then appends checksum characters taken from running
	 * sums. It returns "" for an empty key or an out-of-range month or year character, and an
	 * empty key also clears flagF and flagG. It sets demoEndDate from the same two characters.
	 */
	private String computeLicenseKey(String siteID, int qtyOfKeys,
			String releaseDate) {
		long gg;
		String aa, s1, s2, s3;
		String s4, s5, s6, k1, k2, k3;
		String LS, UU;
		int u1, g1, a1, d1, c1, b1, z1, z2, c2;

		String returnValue = "";

		if (releaseDate.length() == 0) {
			MyApplication.flagF = false;
			MyApplication.flagG = false;
			return "";
		}

		MyApplication.textF2 = "";
		MyApplication.textE2 = "";
		MyApplication.textD2 = "";

		// statusB must start with 14 digits, and statusD needs at least ten digit characters for
		// the slices here and for the per-step digit read in the loop below.
		aa = MyApplication.statusB.substring(0, 14);
		gg = Long.parseLong(aa);
		z1 = Integer.parseInt(MyApplication.statusD.substring(4, 8));
		// aa becomes the first 15 digits of gg times statusD digits 4 to 7, followed by statusD,
		// so that product must have at least 15 digits.
		aa = String.valueOf(Long.parseLong(MyApplication.statusB
				.substring(0, 14)) * z1);
		aa = aa.substring(0, 15) + MyApplication.statusD;

		z2 = Integer.parseInt(MyApplication.statusD.substring(2, 7));

		z1 = Integer.parseInt(MyApplication.statusD.substring(0, 5));

		// LS and UU scale gg by statusD digits 0 to 4 and 2 to 6. statusD is appended to LS and
		// prepended to UU, and s1 to s3 keep the first 24 characters of aa, UU and LS.
		LS = String.valueOf(gg * z1).substring(0, 15);
		UU = String.valueOf(gg * z2).substring(0, 15);

		LS = LS + MyApplication.statusD;
		UU = MyApplication.statusD + UU;

		s1 = aa.substring(0, 24);
		s2 = UU.substring(0, 24);
		s3 = LS.substring(0, 24);

		u1 = 0;
		a1 = 0;
		g1 = 0;
		d1 = 0;
		c1 = 0;
		b1 = 0;
		c2 = 0;
		z2 = 0;

		// Each of the 12 steps reduces two digits from each source to a digital root and adds 65
		// plus the current statusD digit, giving codes 65 to 83. Example: pair "47" gives 4+7 =
		// 11, then 2, and with statusD digit 3 that is 70, 'F'.
		for (int x = 0; x < 24; x = x + 2) {

			s4 = s1.substring(x, x + 2);
			s5 = s2.substring(x, x + 2);
			s6 = s3.substring(x, x + 2);

			k1 = digitalRoot(s4);
			k2 = digitalRoot(s5);
			k3 = digitalRoot(s6);

			// statusD supplies a new digit only for the first ten steps (x up to 18); the last two
			// steps reuse the tenth digit.
			if (x <= 18) {
				int value = Integer.parseInt(MyApplication.statusD.substring(
						z2, z2 + 1));
				z1 = value;
			}
			u1 = Integer.parseInt(k1) + 65 + z1;
			a1 = Integer.parseInt(k2) + 65 + z1;
			g1 = Integer.parseInt(k3) + 65 + z1;

			// c2, c1 and b1 collect the codes of textD2, textE2 and textF2 for the checksum
			// characters added after the key characters.
			c2 = c2 + u1;
			c1 = c1 + a1;
			b1 = b1 + g1;

			MyApplication.textD2 = MyApplication.textD2
					+ Character.toString((char) u1);
			MyApplication.textE2 = MyApplication.textE2
					+ Character.toString((char) a1);
			MyApplication.textF2 = MyApplication.textF2
					+ Character.toString((char) g1);
			z2 = z2 + 1;

			if (MyApplication.textD2.length() == 12)
				break;
		}

		// releaseDate is licenseKey

		z1 = (releaseDate.charAt(12)) - 66;
		// The entered key needs at least 14 characters. Its character 12 gives the month as code
		// minus 66 and must fall in 1 to 12, so 'C' gives 1. Its character 13 gives the year as
		// code minus 67 and must fall in 7 to 25, so 'J' gives 7.
		z2 = (releaseDate.charAt(13)) - 67;

		if (z1 >= 1 && z1 <= 12) {
		} else {
			return "";
		}

		// The month character, and below the year character, is appended to all three candidates
		// and added to their sums, so it is part of both the match and the checksum.
		c2 = c2 + releaseDate.charAt(12);

		MyApplication.textD2 = MyApplication.textD2
				+ Character.toString(releaseDate.charAt(12));

		c1 = c1 + (releaseDate.charAt(12));

		MyApplication.textE2 = MyApplication.textE2
				+ Character.toString(releaseDate.charAt(12));

		b1 = b1 + (releaseDate.charAt(12));

		MyApplication.textF2 = MyApplication.textF2
				+ Character.toString(releaseDate.charAt(12));

		if (z2 >= 7 && z2 <= 25) {
		} else {
			return "";
		}

		u1 = c2 + (releaseDate.charAt(13));

		MyApplication.textD2 = MyApplication.textD2
				+ Character.toString(releaseDate.charAt(13));

		a1 = c1 + (releaseDate.charAt(13));

		MyApplication.textE2 = MyApplication.textE2
				+ Character.toString(releaseDate.charAt(13));

		g1 = b1 + (releaseDate.charAt(13));

		MyApplication.textF2 = MyApplication.textF2
				+ Character.toString(releaseDate.charAt(13));

		// Example: month 3 and year 8 give demoEndDate "01-03-2008"; month 11 and year 15 give
		// "01-11-2015".
		if (z1 <= 9) {
			MyApplication.demoEndDate = "01-0" + String.valueOf(z1) + "-";
		} else {
			MyApplication.demoEndDate = "01-" + String.valueOf(z1) + "-";
		}

		if (z2 <= 9) {
			MyApplication.demoEndDate += "200" + String.valueOf(z2);
		} else {
			MyApplication.demoEndDate += "20" + String.valueOf(z2);
		}

		// Each sum's decimal text is cut into two-digit pieces, each reduced by digitalRoot and
		// offset by 65 plus its position x. For sum 1234, "12" gives 3+65 = 68 and "34" gives
		// 7+65+2 = 74; at x = 4 the piece is empty, its parse throws and the step is skipped.
		s1 = String.valueOf(u1);
		d1 = s1.length();

		for (int x = 0; x <= d1; x = x + 2) {
			try {
				if (d1 - x > 2) {
					s4 = s1.substring(x, x + 2);
				} else {
					s4 = s1.substring(x, d1);
				}
				k1 = digitalRoot(s4);
				u1 = Integer.parseInt(k1) + 65 + x;
				MyApplication.textD2 = MyApplication.textD2
						+ Character.toString((char) u1);
			} catch (Exception e) {
				// a segment that does not parse is skipped
			}
		}

		s1 = String.valueOf((a1));
		d1 = s1.length();

		for (int x = 0; x <= d1; x = x + 2) {
			try {
				if (d1 - x > 2) {
					s4 = s1.substring(x, x + 2);
				} else {
					s4 = s1.substring(x, d1);
				}
				k1 = digitalRoot(s4);
				a1 = Integer.parseInt(k1) + 65 + x;
				MyApplication.textE2 = MyApplication.textE2
						+ Character.toString((char) a1);
			} catch (Exception e) {
				// a segment that does not parse is skipped
			}
		}

		s1 = String.valueOf((g1));
		d1 = s1.length();

		for (int x = 0; x <= d1; x = x + 2) {

			try {
				if (d1 - x > 2) {
					s4 = s1.substring(x, x + 2);
				} else {
					s4 = s1.substring(x, d1);
				}
				k1 = digitalRoot(s4);
				g1 = Integer.parseInt(k1) + 65 + x;
				MyApplication.textF2 = MyApplication.textF2
						+ Character.toString((char) g1);
			} catch (Exception e) {
				// a segment that does not parse is skipped
			}
		}

		// The entered key is compared from its fourth character on. textD2 is returned when
		// nothing matches, so a non-empty result does not by itself mean the key matched.
		if (releaseDate.substring(3).equals(MyApplication.textD2))
			returnValue = MyApplication.textD2;
		else if (releaseDate.substring(3).equals(MyApplication.textE2))
			returnValue = MyApplication.textE2;
		else if (releaseDate.substring(3).equals(MyApplication.textF2))
			returnValue = MyApplication.textF2;
		else
			returnValue = MyApplication.textD2;

		return returnValue;
	}

	/**
	 * Sums the decimal digits repeatedly until one digit remains, e.g. "47" gives 11, then "2".
	 * Leading zeros vanish in the first parse, so "07" gives "7"; input that is not all digits
	 * throws to the caller.
	 */
	private String digitalRoot(String value) {
		String returnValue = String.valueOf(Integer.parseInt(value));
		while (returnValue.length() > 1) {
			if (returnValue.length() > 1) {
				int value2 = 0;
				String value3 = "";
				for (int x = 0; x < returnValue.length(); x++) {
					value2 = value2
							+ Integer.parseInt(String.valueOf(returnValue
									.charAt(x)));
					value3 = String.valueOf(value2);
				}
				returnValue = value3;
			}
		}

		return returnValue;
	}

	/**
	 * Compares todayText with demoEndDate: an earlier date opens MenuPage and any other result
	 * opens Due_Message. todayText is set by verifyLicenseExpiry, so this must run after it.
	 */
	private void openNextScreen() {
		try {
			if (licenseUtil.compareDates(todayText, MyApplication.demoEndDate,
					"<")) {
				if (MyApplication.contactIndex == 1) {
					Intent nextScreen = new Intent((Activity) context,
							MenuPage.class);
					((Activity) context).startActivityForResult(nextScreen, 0);
				} else {
					Intent nextScreen = new Intent((Activity) context,
							MenuPage.class);
					((Activity) context).startActivityForResult(nextScreen, 0);
				}
			} else {
				Intent nextScreen = new Intent((Activity) context,
						Due_Message.class);
				((Activity) context).startActivityForResult(nextScreen, 0);
			}
		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Error", " Due Message Error " + e);

		}
	}

	/**
	 * Regenerates the site id and saves it as "SiteKey", then compares the whole given key with
	 * the trimmed candidates from computeLicenseKey. A match with textD2 sets only flagE, textE2
	 * only flagF, and textF2 sets all three flags. It returns false for an empty or rejected key
	 * or on any exception.
	 */
	private boolean verifyLicenseKey(String releaseDate) {
		boolean flagA = true;

		try {

			preferences = context.getSharedPreferences("Setting",
					context.MODE_PRIVATE);
			editor = preferences.edit();

			MyApplication.textX = generateSiteId();

			editor.putString("SiteKey", MyApplication.textX);
			editor.commit();

			// This fixed statusA value skips key checking altogether, setting flagF and flagG and
			// a fixed demoEndDate.
			if (MyApplication.statusA.equals("20000000000")) {
				MyApplication.flagF = true;
				MyApplication.flagG = true;
				MyApplication.demoEndDate = "31-03-2012";
			} else {
				String currentLicenceKey = "";
				String currentSiteId = "";
				int currentQTY = 0;
				if (releaseDate.equals("")) {
					flagA = false;
				} else {
					currentLicenceKey = releaseDate;
					currentSiteId = MyApplication.textX;
					currentQTY = 0;

					String lsOfKey = computeLicenseKey(currentSiteId,
							currentQTY, currentLicenceKey);

					MyApplication.textD2 = MyApplication.textD2.trim();
					MyApplication.textE2 = MyApplication.textE2.trim();
					MyApplication.textF2 = MyApplication.textF2.trim();

					MyApplication.flagE = false;
					MyApplication.flagF = false;
					MyApplication.flagG = false;

					if (lsOfKey.length() == 0) {
						flagA = false;
					} else {
						if (currentLicenceKey.equals(MyApplication.textD2)
								&& currentLicenceKey.length() != 0) {
							MyApplication.flagE = true;
							MyApplication.flagF = false;
							MyApplication.flagG = false;

						} else if (currentLicenceKey
								.equals(MyApplication.textE2)
								&& currentLicenceKey.length() != 0) {
							MyApplication.flagE = false;
							MyApplication.flagF = true;
							MyApplication.flagG = false;
							flagA = true;
						} else if (currentLicenceKey
								.equals(MyApplication.textF2)
								&& currentLicenceKey.length() != 0) {
							MyApplication.flagE = true;
							MyApplication.flagF = true;
							MyApplication.flagG = true;
							flagA = true;
						} else {
							flagA = false;
						}
						// An accepted key is saved under both "LicenseKey" and "Key". Otherwise
						// "LicenseKey" is reset to the last value saved under "Key", so a rejected
						// entry does not replace a previously accepted one.
						if (!releaseDate.equals("") && flagA) {
							editor.putString("LicenseKey", releaseDate);
							editor.putString("Key", releaseDate);
							editor.commit();
						} else {

							String validKey = preferences.getString("Key", "");

							editor.putString("LicenseKey", validKey);
							editor.commit();

						}
					}
				}

			}
		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Error", e.toString() + " - " + e);
			flagA = false;

		}
		return flagA;
	}

	/**
	 * Shown when the release-date comparison fails. "Yes" starts a download through
	 * UpdatePromptListener, and "No" finishes the activity through ExitDialogListener2.
	 */
	private void showUpdateDialog() {
		AlertDialog alertDialog;

		try {

			alertDialog = new AlertDialog.Builder(this.context).create();
			alertDialog.setTitle("Update Software");
			alertDialog.setMessage("Please Download Latest Version.\n\n"
					+ "Do You want to Download form website?");
			alertDialog.setButton("Yes", new UpdatePromptListener(
					this));
			alertDialog.setButton2("No", new ExitDialogListener2(
					this));

			alertDialog.show();

		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Alert", e.toString() + " - " + e.getMessage());
		}
	}

	/**
	 * Reads the customer number saved as "cNo1" or creates one, fills statusA through buildSiteKey
	 * and sets statusC. It fills statusD from LicenseUtil.lookupResource, using index 1 to 3 from
	 * contactIndex and 0 for any other value. The id is (statusD + statusA) times statusC times
	 * fontSize, zero-padded to 14 digits with statusC appended. That digit string is stored in
	 * statusB and returned as four groups of four; any exception leaves the result null.
	 */
	public String generateSiteId() {

		String gg = null;
		try {

			preferences = context.getSharedPreferences("Setting",
					context.MODE_PRIVATE);
			editor = preferences.edit();

			String customerNumber1 = preferences.getString("cNo1", "");

			if (customerNumber1.equals("")) {
				long customerId = randomBetween(1, 99);
				customerNumber = String.valueOf(customerId);

				// Keeps the characters at positions 3 and 4 of the random number's text, and the
				// saved value gets an "X1" prefix.
				customerNumber = customerNumber.substring(3, 5);
				editor.putString("cNo1", "X1" + customerNumber);
				editor.commit();
			} else {
				customerNumber1 = preferences.getString("cNo1", customerNumber1);
				// Drops the two-character "X1" prefix written on first run.
				customerNumber1 = customerNumber1.substring(2);
				customerNumber = customerNumber1;
			}

			buildSiteKey("");

			String customerNo1 = customerNumber;
			String lookResult = "";

			if (MyApplication.contactIndex == 1)
				lookResult = licenseUtil.lookupResource(customerNo1, 1);
			else if (MyApplication.contactIndex == 2)
				lookResult = licenseUtil.lookupResource(customerNo1, 2);
			else if (MyApplication.contactIndex == 3)
				lookResult = licenseUtil.lookupResource(customerNo1, 3);
			else
				lookResult = licenseUtil.lookupResource(customerNo1, 0);

			// Drops the first character, so the "02..." value from buildSiteKey becomes "2..."
			// before it is parsed as a number.
			MyApplication.statusA = MyApplication.statusA.substring(1);
			MyApplication.statusC = customerNo1;
			MyApplication.statusD = lookResult;

			gg = String.valueOf((Long.parseLong(MyApplication.statusD) + Long
					.parseLong(MyApplication.statusA))
					* Long.parseLong(MyApplication.statusC)
					* MyApplication.fontSize);

			// Example: a product of 123456 becomes "00000000123456", statusC "42" then gives
			// "0000000012345642", and the result is 0000-0000-1234-5642.
			while (gg.length() < 14)
				gg = "0" + gg;

			gg = gg + MyApplication.statusC;
			MyApplication.statusB = gg;
			gg = gg.substring(0, 4) + "-" + gg.substring(4, 8) + "-"
					+ gg.substring(8, 12) + "-" + gg.substring(12, 16);

		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Error", "Licence Key Error" + e);

		}
		return gg;
	}

	// Search In Mobile Files
	public String searchMobileFile(String str2, String str3, String filename,
			String path, String type, int colsToRead) {
		// Reads the raw mno resource byte by byte, using tab (9) to split columns and newline (10)
		// to split rows. For "mno.txt" it compares characters 1 to 11 of each row's trimmed first
		// column with the first 11 characters of str3. It returns "false" on a match and "true"
		// otherwise; the resource read is R.raw.mno whatever filename says.
		System.out.println(str2 + "--" + str3 + "--" + filename + "--" + path
				+ "--" + type + "--" + colsToRead);
		int fileData = -1;
		String outData[] = new String[50];
		outData[0] = "";
		String fileRow = "";
		String retValue = "true";

		try {

			// A column count of 0 is treated as 2.
			if (colsToRead == 0)
				colsToRead = 2;
			InputStream inputStream = context.getResources().openRawResource(
					R.raw.mno);

			if (filename.equals("mno.txt"))
				str3 = str3.substring(0, 11);

			int numCols = 0;

			fileData = inputStream.read();
			while (fileData != -1)
			{
				// Bytes join the current column only while numCols is below colsToRead, and
				// reaching the limit ends the scan. With colsToRead 1, the first tab read stops
				// the whole search.
				if (fileData != -1 && fileData != -1 && numCols < colsToRead)
					outData[numCols] += (char) fileData;
				else
					break;

				if (fileData == 9 && numCols < colsToRead) {
					numCols++;
					outData[numCols] = "";
				}
				if (fileData == 10 && numCols < colsToRead) {
					numCols = 0;

					if (filename.equals("mno.txt")) {
						// substring(1, 12) skips the column's first character and needs the
						// trimmed column to hold at least 12 characters.
						fileRow = outData[0].trim().substring(1, 12);
						if (str3.trim().equals(fileRow))
							return "false";
					}
					outData[0] = "";
				}
				fileData = inputStream.read();
			}

			inputStream.close();

		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Error", "Error in Search : " + e);

		}
		return retValue;
	}

	/**
	 * Sets todayText, then compares releaseDate with the date twelve months later; if that fails
	 * the update dialog is shown. Otherwise the stored "LicenseKey" is verified: a valid key is
	 * saved as "ValidKey" and statusA is looked up in the mno list. No match opens the next
	 * screen, while a match shows an "Invalid Mobile" error.
	 */
	public boolean verifyLicenseExpiry() {

		boolean retValue = false;
		try {
			preferences = context.getSharedPreferences("Setting", 0);
			editor = preferences.edit();

			todayText = (dateFormat.format(calendar.getTime()));

			expiryDate = dateFormat.parse(MyApplication.releaseDate);

			Calendar cal = Calendar.getInstance();
			cal.setTime(expiryDate);
			startDateText = dateFormat.format(cal.getTime());
			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(expiryDate);
			cal2.add(Calendar.MONTH, 12);
			endDateText = dateFormat.format(cal2.getTime());

			MyApplication.flagH = licenseUtil.compareDates(startDateText,
					endDateText, "<");

			if (MyApplication.flagH == false) {
				showUpdateDialog();
			} else {

				String licenceKey = preferences.getString("LicenseKey", "");

				if (verifyLicenseKey(licenceKey)) {
					MyApplication.flagC = false;
					MyApplication.flagD = true;
					editor.putString("ValidKey", licenceKey);
					editor.commit();
					String mnoFileRet = "true";
					try {
						mnoFileRet = searchMobileFile("",
								MyApplication.statusA, "mno.txt", "", "", 1);
					} catch (Exception e) {
						PolicyHelperActivity alerts = new PolicyHelperActivity(
								this.context);
						alerts.showMessage("Error", "Error Reading mno : " + e);

					}
					if (mnoFileRet.equals("true")) {

						try {
							openNextScreen();
						} catch (Exception e) {
							PolicyHelperActivity alerts = new PolicyHelperActivity(
									this.context);
							alerts.showMessage("Error", " Due Message Error "
									+ e);

						}

					} else {

						try {
							// Blanking "cNo1" makes generateSiteId create a new customer number on
							// its next call.
							editor.putString("cNo1", "");
							editor.commit();
						} catch (Exception e) {
							PolicyHelperActivity alerts = new PolicyHelperActivity(
									this.context);
							alerts.showMessage("Error", " Due Message Error "
									+ e);

						}
						PolicyHelperActivity alerts = new PolicyHelperActivity(
								this.context);
						retValue = false;
						alerts.showMessage("Error", "Invalid Mobile\nMobile ID :" + MyApplication.statusA);
					}

				} else {
					MyApplication.flagD = false;

					// Uses the simple class name, so only an Activity named StartPage opens the
					// registration screen after a rejected key.
					if (context.getClass().getSimpleName().toString()
							.equals("StartPage")) {
						Intent nextScreen = new Intent(context,
								MenuPageRegNow.class);
						((Activity) context).startActivityForResult(nextScreen,
								0);
					}
				}
			}
		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					this.context);
			alerts.showMessage("Error", e.toString() + " - " + e);

		}
		return retValue;
	}

}
