/*
 * Gathers shared helpers for an Android app. The constructor stores the context and activity in
 * static fields and opens a PolicyStatusHelper, which every database method then uses to run raw
 * SQL. Other methods read a confirmation code from the SMS inbox, check connectivity, show typed
 * alert dialogs whose buttons go to listener classes built with this helper, set title and version
 * text, place a banner ad, open the store listing and seed a country dialing-code table. Because
 * appContext and currentActivity are static, the most recent construction decides which activity
 * every static method and every older instance works against. Several methods cast appContext to
 * Activity, so callers must pass an Activity as the context.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppHelper {

	private static final String namespace = PolicyTrackerApp.soapNamespace;
	private static final String serviceUrl = PolicyTrackerApp.generalServiceUrl;
	private static final String registrationAction = PolicyTrackerApp.registrationAction;
	private static final String registrationMethod = PolicyTrackerApp.registrationMethod;
	static int counter = 0;
	String statusMessage = "";
	/**
	 * Shared by all instances and by the static methods. Each constructor call replaces it, so an
	 * older AppHelper also reads the newest context.
	 */
	static Context appContext;
	/**
	 * Static handle used by readVerificationCode for its content resolver and as the parent of
	 * most dialogs in showDialog.
	 */
	static Activity currentActivity;
	/**
	 * Opened on appContext in the constructor. Every INSERT, UPDATE, SELECT and CREATE in this
	 * class goes through its execute or query methods.
	 */
	PolicyStatusHelper dbHelper;

	/**
	 * Per-instance activity, used in this class only as the parent of the banner view built in
	 * showAd.
	 */
	Activity activity;

	/**
	 * Order matters here: appContext must be assigned before the PolicyStatusHelper is built,
	 * because that helper is created from the static field, not the parameter.
	 */
	AppHelper(Context context, Activity activity) {
		appContext = context;
		this.activity = activity;
		AppHelper.currentActivity = activity;
		dbHelper = new PolicyStatusHelper(appContext);
	}

	// Doubles single quotes so a value can be placed inside an SQL string literal
	private static String escapeSql(String value) {
		// For example O'Brien becomes O''Brien, which SQLite reads back as O'Brien. A null passes
		// through, and the string concatenation in the callers then writes the text null between
		// the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Queries the SMS inbox content provider through currentActivity's resolver, which needs SMS
	 * read permission. It returns the trimmed code from the newest message sent by one of the
	 * listed senders, or an empty string when the backward scan passes the oldest message without
	 * a match.
	 */
	public static String readVerificationCode() {
		Uri uri = Uri.parse("content://sms/inbox");
		ContentResolver mResolver = currentActivity.getContentResolver();
		String lastRead = "";

		String[] projection = null;
		String selection = null;
		String[] selectionArgs = null;
		// Ascending date order puts the newest message in the last row, which is why the scan
		// starts with moveToLast and steps backwards.
		String sortOrder = "date ASC"; // ASC | DESC

		Cursor cur = mResolver.query(uri, projection, selection, selectionArgs,
				sortOrder);

		cur.moveToLast();

		// Walk back from the newest message to the latest one from a known sender
		Boolean flag = true;
		while (flag) {
			// Column 2 is read by position and compared as the sender. With a null projection, the
			// position depends on the provider's own column order.
			String add = cur.getString(2);
			if (add.equals("LM-FENVOVAN") || add.equals("DM-FENVOVAN")
					|| add.equals("DMPFIGER")) {
				String body = cur.getString(cur.getColumnIndexOrThrow("body"));
				body = body + "";
				final String keyword = "Your Confirmation Code is ";
				// Splitting on the fixed phrase leaves the text that follows it in element 1. The
				// limit of 4 caps the result at four pieces.
				String[] body_arr__I = body.split(keyword, 4);
				lastRead = body_arr__I[1];
				// Keeps the first four characters, then trims them. For a body ending in "Your
				// Confirmation Code is 4821. Thanks", element 1 is "4821. Thanks" and the result
				// is "4821".
				lastRead = lastRead.substring(0, 4);
				lastRead = lastRead.trim();
				// Stops at the first match found, which is the newest message from a listed
				// sender.
				flag = false;
			} else if (cur.moveToPrevious())
				continue;
			else
				flag = false;
		}
		cur.close();

		return lastRead;
	}

	/**
	 * Returns true as soon as any network reported by the connectivity service is in CONNECTED
	 * state. It returns false when the service or its list is null, or when nothing is connected.
	 * It reads the static appContext, so an AppHelper must have been constructed first.
	 */
	public static boolean isNetworkConnected() {
		boolean state = false;
		ConnectivityManager mgr = (ConnectivityManager) appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr != null) {
			NetworkInfo[] nwInfo = mgr.getAllNetworkInfo();
			if (nwInfo != null) {
				for (int i = 0; i < nwInfo.length; i++) {
					if (nwInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						state = true;
						break;
					}
				}
			}
		}
		return state;
	}

	/**
	 * Looks up this package's PackageInfo with flags 0 and copies its version fields into static
	 * fields of PolicyTrackerApp, where other code reads them.
	 */
	public void loadVersionInfo() {

		PackageInfo pInfo = null;
		try {
			pInfo = (PackageInfo) appContext.getPackageManager()
					.getPackageInfo(appContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// pInfo stays null if the lookup threw above, and this line then throws
		// NullPointerException. Version code goes into versionCode and version name into
		// userMobile, as those fields stand.
		PolicyTrackerApp.versionCode = String.valueOf(pInfo.versionCode);
		PolicyTrackerApp.userMobile = String.valueOf(pInfo.versionName);

	}

	/**
	 * Chooses a dialog by an exact, case-sensitive match on type; an unknown type shows nothing.
	 * Every button gets a listener object constructed with this helper, so what a button does
	 * lives in those listener classes. Every branch except Exit builds on currentActivity.
	 */
	public void showDialog(String title, String message, String type) {
		if (type.equals("purchase")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Information");
			dialog.setIcon(R.drawable.information_icon);
			// For purchase, OK goes to OpenBankDetailListener and Cancel goes to
			// ExitDialogListener.
			dialog.setPositiveButton("OK", new OpenBankDetailListener(this));

			dialog.setNegativeButton("Cancel", new ExitDialogListener(this));
			dialog.show();
		} else if (type.equals("Exit")) {
			// Builds on appContext rather than currentActivity. Because it is not cancelable, Back
			// and outside taps do not dismiss it; only the OK button, handled by ExitAppListener,
			// does.
			AlertDialog alertDialog = new AlertDialog.Builder(appContext)
					.create();
			alertDialog.setCancelable(false);
			// Setting Dialog Title
			alertDialog.setTitle(title);

			// Setting Dialog Message
			alertDialog.setMessage(message);

			// Setting Icon to Dialog
			alertDialog.setIcon(R.drawable.information_icon);

			// Setting OK Button
			alertDialog.setButton("OK", new ExitAppListener(this));

			// Showing Alert Message
			alertDialog.show();
		} else if (type.equals("Agent") || type.equals("DO")
				|| type.equals("CLIA") || type.equals("MERCHANT")) {
			// The four role types Agent, DO, CLIA and MERCHANT share one confirm dialog with OK
			// and Cancel buttons.
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Confirm");
			dialog.setIcon(R.drawable.information_icon);
			dialog.setPositiveButton("OK", new IgnoreDialogListener(this));

			dialog.setNegativeButton("Cancel", new QuitDialogListener(this));

			dialog.show();
		} else if (type.equals("updateForced")) {
			// Unlike updateNotice below, the positive button here is labelled OK and is handled by
			// PlayStoreRedirectListener rather than PlayStoreUpgradeListener.
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Notice");
			dialog.setIcon(R.drawable.information_icon);
			dialog.setPositiveButton("OK", new PlayStoreRedirectListener(this));

			dialog.setNegativeButton("Cancel", new LeaveDialogListener(this));
			dialog.show();
		} else if (type.equals("updateNotice")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Notice");
			dialog.setIcon(R.drawable.information_icon);
			dialog.setPositiveButton("Update",
					new PlayStoreUpgradeListener(this));

			dialog.setNegativeButton("Cancel", new SkipDialogListener(this));
			dialog.show();
		} else if (type.equals("Varify")) {
			// Varify and Registration_Notice offer only a negative "Remind Me Later" button, so
			// the user can only postpone. The two types differ only in which listener class
			// handles that button.
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Notice");
			dialog.setIcon(R.drawable.information_icon);

			dialog.setNegativeButton("Remind Me Later",
					new CancelDialogListener(this));
			dialog.show();
		} else if (type.equals("Registration_Notice")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					currentActivity);
			dialog.setTitle(title);
			dialog.setMessage(message);
			dialog.setTitle("Notice");
			dialog.setIcon(R.drawable.information_icon);

			dialog.setNegativeButton("Remind Me Later",
					new CloseDialogListener(this));
			dialog.show();
		}
	}

	/**
	 * Writes one row to UserBasicInfo and then one row to currentUserInfo, without checking for
	 * existing rows; insertUserInfoIfEmpty is the guarded form. parent_id is stored in the email
	 * column.
	 */
	public void insertUserInfo(String mName, String mImei, String mPhone,
			String mLocation, String parent_id, String univ_id, String dealerId) {

		Calendar cal = Calendar.getInstance();
		System.out.println("Current time => " + cal.getTime());

		// The pattern gives a two-digit day, a short month name in the default locale and a
		// four-digit year, joined by dashes, and the result is stored as text.
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		String formattedDate = df.format(cal.getTime());

		// gcm_key starts out as an empty string in the new row.
		String query1 = "INSERT INTO UserBasicInfo(name,city,email,gcm_key) VALUES('"
				+ escapeSql(mName)
				+ "','"
				+ escapeSql(mLocation)
				+ "','"
				+ escapeSql(parent_id)
				+ "','')";

		// uid is fixed at '1', the row that markVerified later targets, and varify starts at '0'.
		String query2 = "INSERT INTO currentUserInfo(uid,mobile,imei,Idate,p_name,p_version,varify) VALUES('1','"
				+ escapeSql(mPhone)
				+ "','"
				+ escapeSql(mImei)
				+ "','"
				+ formattedDate
				+ "','Premium Calculator','" + appContext + "','0')";

		dbHelper.execute(query1);
		dbHelper.execute(query2);

	}

	/**
	 * Inserts the same two rows as insertUserInfo, but only while currentUserInfo has no rows, so
	 * repeated calls at startup leave a single user record.
	 */
	public void insertUserInfoIfEmpty(String mName, String mImei, String mPhone,
			String mLocation, String parent_id, String univ_id, String dealerId) {

		String query_chack = "SELECT * FROM currentUserInfo";
		Cursor c = dbHelper.query(query_chack);
		c.moveToFirst();
		Calendar cal = Calendar.getInstance();
		System.out.println("Current time => " + cal.getTime());

		try {

			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
			String formattedDate = df.format(cal.getTime());

			// A count of 0 means no user row exists yet. Any existing row, whatever its values,
			// skips both inserts.
			if (c.getCount() == 0) {
				String query1 = "INSERT INTO UserBasicInfo(name,city,email,gcm_key) VALUES('"
						+ escapeSql(mName)
						+ "','"
						+ escapeSql(mLocation)
						+ "','"
						+ escapeSql(parent_id)
						+ "','')";

				String query2 = "INSERT INTO currentUserInfo(uid,mobile,imei,Idate,p_name,p_version,varify) VALUES('1','"
						+ escapeSql(mPhone)
						+ "','"
						+ escapeSql(mImei)
						+ "','"
						+ formattedDate
						+ "','Premium Calculator','"
						+ appContext
						+ "','0')";

				dbHelper.execute(query1);
				dbHelper.execute(query2);
			}
		} catch (Exception e) {
			Log.e("DB", "Chack DB");
		}
		c.close();

	}

	/**
	 * Sets varify to '1' on the uid '1' row written by the insert methods. If that row does not
	 * exist, the UPDATE changes nothing. Exceptions from execute are logged and dropped.
	 */
	public void markVerified() {
		String query_up = "UPDATE currentUserInfo SET varify='1' WHERE uid='1'";
		try {

			dbHelper.execute(query_up);

		} catch (Exception e) {
			Log.e("DB", "Varification");
		}
	}

	/**
	 * Creates a banner AdView whose unit id is chosen by matching the running package name against
	 * two fixed names. It nests the view inside the layout's adView element, then requests an ad.
	 * For any other package name, no unit id or size is set.
	 */
	public void showAd() {
		AdView adView = new AdView(activity);
		if (appContext.getPackageName().toString()
				.equals("com.fenvovan.LifeCellPolicyTracker")) {
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
			adView.setAdSize(AdSize.BANNER);
		} else if (appContext.getPackageName().toString()
				.equals("com.fenvovan.LifeCellPolicyTracker1")) {
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
			adView.setAdSize(AdSize.BANNER);
		}

		try {
			// appContext is cast to Activity here. Any exception in this block, such as a missing
			// view or a non-Activity context, is caught and ignored, so the screen then shows
			// without a banner.
			AdView adContainer = (AdView) ((Activity) appContext)
					.findViewById(R.id.adView);
			adContainer.addView(adView);
			adView.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {

		}
	}

	/**
	 * The title is the app name, then MyApplication.titleSuffix, then the version, with
	 * "(Lic.copy)" added when MyApplication.flagD is true. For example, name "Tracker", an empty
	 * suffix, version 2.1 and flagD true give "Tracker  (ver. : 2.1)(Lic.copy)".
	 */
	public void setAppTitle() {
		String title = appContext.getResources().getString(R.string.app_name);
		if (MyApplication.flagD) {
			((Activity) appContext).setTitle(title + MyApplication.titleSuffix
					+ "  (ver. : " + MyApplication.versionName + ")(Lic.copy)");
		} else {
			((Activity) appContext).setTitle(title + MyApplication.titleSuffix
					+ "  (ver. : " + MyApplication.versionName + ")");
		}
	}

	/**
	 * Writes two lines into the textVer view: the version in parentheses, then "(Lic.copy)" or
	 * "(Demo)" depending on MyApplication.flagD, for example "(V:2.1)" and then "(Demo)". The
	 * activity's current layout must contain textVer.
	 */
	public void setVersionText() {
		TextView view = (TextView) ((Activity) appContext)
				.findViewById(R.id.textVer);
		if (MyApplication.flagD) {
			view.setText("(V:" + MyApplication.versionName + ")" + "\n"
					+ "(Lic.copy)");
		} else {
			view.setText("(V:" + MyApplication.versionName + ")" + "\n"
					+ "(Demo)");
		}
	}

	/**
	 * Opens the store details page for whichever of the two known package names is running, using
	 * an ACTION_VIEW intent started from appContext cast to Activity. Any other package name does
	 * nothing.
	 */
	public void openStoreListing() {
		if (appContext.getPackageName().toString()
				.equals("com.fenvovan.LifeCellPolicyTracker")) {
			Intent nintent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker&hl=en"));
			((Activity) appContext).startActivity(nintent);
		} else if (appContext.getPackageName().toString()
				.equals("com.fenvovan.LifeCellPolicyTracker1")) {
			Intent nintent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1&hl=en"));
			((Activity) appContext).startActivity(nintent);
		}
	}

	/**
	 * Builds a dialog with no title bar from a layout looked up by name at run time through
	 * getIdentifier. If that layout name is not found, the id is 0 and inflating it throws.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(appContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		String pkg = appContext.getPackageName();
		int resId = appContext.getResources().getIdentifier(
				"exitdialogwithadvertisement", "layout", pkg);

		dialog.setContentView((ViewGroup) ((LayoutInflater) appContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				resId, null));
		// All eight views must exist in that layout, because the listeners below are attached
		// without null checks.
		Button btn_exit = (Button) dialog.findViewById(R.id.exit12);
		Button btn_cancel = (Button) dialog.findViewById(R.id.cancel12);
		TableRow premcalc = (TableRow) dialog.findViewById(R.id.premcalc);
		TableRow polstatus = (TableRow) dialog.findViewById(R.id.polstatus);
		TableRow poltracker = (TableRow) dialog.findViewById(R.id.poltracker);
		TableRow tablife = (TableRow) dialog.findViewById(R.id.tablife);
		TableRow analizer = (TableRow) dialog.findViewById(R.id.analizer);
		TableRow lifePlus = (TableRow) dialog.findViewById(R.id.lifePlus);

		// Each row gets its own listener class constructed with this helper, and that class
		// decides what a tap on the row does.
		premcalc.setOnClickListener(new PremCalcClickListener(this));
		polstatus.setOnClickListener(new PolStatusClickListener(this));
		poltracker.setOnClickListener(new PolTrackerClickListener(this));
		tablife.setOnClickListener(new ShowStoreLinkListener(this));
		analizer.setOnClickListener(new AnalizerClickListener(this));
		lifePlus.setOnClickListener(new LifePlusClickListener(this));

		btn_exit.setOnClickListener(new CloseActivityListener(this));
		// Unlike the other listeners, the cancel listener is also given this dialog instance.
		btn_cancel.setOnClickListener(new DialogCancelListener(this, dialog));
		dialog.show();
	}

	/**
	 * Creates the country table with untyped columns if it does not exist. It seeds the table with
	 * country names and dialing codes only while the table is empty, so later calls add nothing.
	 */
	public void populateCountryTable() {
		String query = "CREATE TABLE IF NOT EXISTS country (country,code)";
		dbHelper.execute(query);
		Cursor curCount = dbHelper.query("SELECT * FROM country");
		// A table that already holds any rows, even from a partial earlier seeding, counts as
		// non-empty and is left as it is.
		if (curCount.getCount() == 0) {
			// Rows are inserted roughly in alphabetical order. A SELECT without ORDER BY is not
			// guaranteed to return them in this order.
			dbHelper.execute("INSERT INTO country VALUES('Afghanistan',93)");
			dbHelper.execute("INSERT INTO country VALUES('Albania',355)");
			dbHelper.execute("INSERT INTO country VALUES('Algeria',213)");
			dbHelper.execute("INSERT INTO country VALUES('American Samoa',1)");
			dbHelper.execute("INSERT INTO country VALUES('Andorra',376)");
			dbHelper.execute("INSERT INTO country VALUES('Angola',244)");
			dbHelper.execute("INSERT INTO country VALUES('Anguilla',1)");
			dbHelper.execute("INSERT INTO country VALUES('Antigua and Barbuda',1)");
			dbHelper.execute("INSERT INTO country VALUES('Argentina',54)");
			dbHelper.execute("INSERT INTO country VALUES('Armenia',374)");
			dbHelper.execute("INSERT INTO country VALUES('Aruba',297)");
			dbHelper.execute("INSERT INTO country VALUES('Ascension',247)");
			dbHelper.execute("INSERT INTO country VALUES('Australia',61)");
			dbHelper.execute("INSERT INTO country VALUES('Austria',43)");
			dbHelper.execute("INSERT INTO country VALUES('Azerbaijan',994)");
			dbHelper.execute("INSERT INTO country VALUES('Bahamas',1)");
			dbHelper.execute("INSERT INTO country VALUES('Bahrain',973)");
			dbHelper.execute("INSERT INTO country VALUES('Bangladesh',880)");
			dbHelper.execute("INSERT INTO country VALUES('Barbados',1)");
			dbHelper.execute("INSERT INTO country VALUES('Belarus',375)");
			dbHelper.execute("INSERT INTO country VALUES('Belgium',32)");
			dbHelper.execute("INSERT INTO country VALUES('Belize',501)");
			dbHelper.execute("INSERT INTO country VALUES('Benin',229)");
			dbHelper.execute("INSERT INTO country VALUES('Bermuda',1)");
			dbHelper.execute("INSERT INTO country VALUES('Bhutan',975)");
			dbHelper.execute("INSERT INTO country VALUES('Bolivia',591)");
			dbHelper.execute("INSERT INTO country VALUES('Bosnia and Herzegovina',387)");
			dbHelper.execute("INSERT INTO country VALUES('Botswana',267)");
			dbHelper.execute("INSERT INTO country VALUES('British Virgin Islands',1)");
			dbHelper.execute("INSERT INTO country VALUES('Brunei',673)");
			dbHelper.execute("INSERT INTO country VALUES('Bulgaria',359)");
			dbHelper.execute("INSERT INTO country VALUES('Burkina Faso',226)");
			dbHelper.execute("INSERT INTO country VALUES('Burundi',257)");
			dbHelper.execute("INSERT INTO country VALUES('Cambodia',855)");
			dbHelper.execute("INSERT INTO country VALUES('Cameroon',237)");
			dbHelper.execute("INSERT INTO country VALUES('Canada',1)");
			dbHelper.execute("INSERT INTO country VALUES('Cape Verde',238)");
			dbHelper.execute("INSERT INTO country VALUES('Cayman Islands',1)");
			dbHelper.execute("INSERT INTO country VALUES('Central African Republic',236)");
			dbHelper.execute("INSERT INTO country VALUES('Chad',235)");
			dbHelper.execute("INSERT INTO country VALUES('China',86)");
			dbHelper.execute("INSERT INTO country VALUES('Comoros',269)");
			dbHelper.execute("INSERT INTO country VALUES('Congo',242)");
			dbHelper.execute("INSERT INTO country VALUES('Cook Islands',682)");
			dbHelper.execute("INSERT INTO country VALUES('Costa Rica',506)");
			dbHelper.execute("INSERT INTO country VALUES('Croatia',385)");
			dbHelper.execute("INSERT INTO country VALUES('Cuba',53)");
			dbHelper.execute("INSERT INTO country VALUES('Curacao',599)");
			dbHelper.execute("INSERT INTO country VALUES('Cyprus',357)");
			dbHelper.execute("INSERT INTO country VALUES('Czech Republic',420)");
			dbHelper.execute("INSERT INTO country VALUES('Democratic Republic of Congo',243)");
			dbHelper.execute("INSERT INTO country VALUES('Denmark',45)");
			dbHelper.execute("INSERT INTO country VALUES('Diego Garcia',246)");
			dbHelper.execute("INSERT INTO country VALUES('Djibouti',253)");
			dbHelper.execute("INSERT INTO country VALUES('Dominica',1)");
			dbHelper.execute("INSERT INTO country VALUES('Dominican Republic',1)");
			dbHelper.execute("INSERT INTO country VALUES('East Timor',670)");
			dbHelper.execute("INSERT INTO country VALUES('Ecuador',593)");
			dbHelper.execute("INSERT INTO country VALUES('Egypt',20)");
			dbHelper.execute("INSERT INTO country VALUES('El Salvador',503)");
			dbHelper.execute("INSERT INTO country VALUES('Equatorial Guinea',240)");
			dbHelper.execute("INSERT INTO country VALUES('Eritrea',291)");
			dbHelper.execute("INSERT INTO country VALUES('Estonia',372)");
			dbHelper.execute("INSERT INTO country VALUES('Ethiopia',251)");
			dbHelper.execute("INSERT INTO country VALUES('Falkland (Malvinas) Islands',500)");
			dbHelper.execute("INSERT INTO country VALUES('Faroe Islands',298)");
			dbHelper.execute("INSERT INTO country VALUES('Fiji',679)");
			dbHelper.execute("INSERT INTO country VALUES('Finland',358)");
			dbHelper.execute("INSERT INTO country VALUES('France',33)");
			dbHelper.execute("INSERT INTO country VALUES('French Guiana',594)");
			dbHelper.execute("INSERT INTO country VALUES('French Polynesia',689)");
			dbHelper.execute("INSERT INTO country VALUES('Gabon',241)");
			dbHelper.execute("INSERT INTO country VALUES('Gambia',220)");
			dbHelper.execute("INSERT INTO country VALUES('Georgia',995)");
			dbHelper.execute("INSERT INTO country VALUES('Germany',49)");
			dbHelper.execute("INSERT INTO country VALUES('Ghana',233)");
			dbHelper.execute("INSERT INTO country VALUES('Gibraltar',350)");
			dbHelper.execute("INSERT INTO country VALUES('Greece',30)");
			dbHelper.execute("INSERT INTO country VALUES('Greenland',299)");
			dbHelper.execute("INSERT INTO country VALUES('Grenada',1)");
			dbHelper.execute("INSERT INTO country VALUES('Guadeloupe',590)");
			dbHelper.execute("INSERT INTO country VALUES('Guam',1)");
			dbHelper.execute("INSERT INTO country VALUES('Guatemala',502)");
			dbHelper.execute("INSERT INTO country VALUES('Guinea',224)");
			dbHelper.execute("INSERT INTO country VALUES('Guyana',592)");
			dbHelper.execute("INSERT INTO country VALUES('Haiti',509)");
			dbHelper.execute("INSERT INTO country VALUES('Honduras',504)");
			dbHelper.execute("INSERT INTO country VALUES('Hong Kong',852)");
			dbHelper.execute("INSERT INTO country VALUES('Hungary',36)");
			dbHelper.execute("INSERT INTO country VALUES('Iceland',354)");
			dbHelper.execute("INSERT INTO country VALUES('India',91)");
			dbHelper.execute("INSERT INTO country VALUES('Inmarsat Satellite',870)");
			dbHelper.execute("INSERT INTO country VALUES('Iran',98)");
			dbHelper.execute("INSERT INTO country VALUES('Iraq',964)");
			dbHelper.execute("INSERT INTO country VALUES('Ireland',353)");
			// Unlike most rows, this code is stored as text holding two values, so readers of the
			// code column must handle both text and integers.
			dbHelper.execute("INSERT INTO country VALUES('Iridium Satellite','8816/8817')");
			dbHelper.execute("INSERT INTO country VALUES('Israel',972)");
			dbHelper.execute("INSERT INTO country VALUES('Italy',39)");
			dbHelper.execute("INSERT INTO country VALUES('Ivory Coast',225)");
			dbHelper.execute("INSERT INTO country VALUES('Jamaica',1)");
			dbHelper.execute("INSERT INTO country VALUES('Japan',81)");
			dbHelper.execute("INSERT INTO country VALUES('Jordan',962)");
			dbHelper.execute("INSERT INTO country VALUES('Kazakhstan',7)");
			dbHelper.execute("INSERT INTO country VALUES('Kenya',254)");
			dbHelper.execute("INSERT INTO country VALUES('Kiribati',686)");
			dbHelper.execute("INSERT INTO country VALUES('Kuwait',965)");
			dbHelper.execute("INSERT INTO country VALUES('Kyrgyzstan',996)");
			dbHelper.execute("INSERT INTO country VALUES('Laos',856)");
			dbHelper.execute("INSERT INTO country VALUES('Latvia',371)");
			dbHelper.execute("INSERT INTO country VALUES('Lebanon',961)");
			dbHelper.execute("INSERT INTO country VALUES('Lesotho',266)");
			dbHelper.execute("INSERT INTO country VALUES('Liberia',231)");
			dbHelper.execute("INSERT INTO country VALUES('Libya',218)");
			dbHelper.execute("INSERT INTO country VALUES('Liechtenstein',423)");
			dbHelper.execute("INSERT INTO country VALUES('Lithuania',370)");
			dbHelper.execute("INSERT INTO country VALUES('Luxembourg',352)");
			dbHelper.execute("INSERT INTO country VALUES('Macau',853)");
			dbHelper.execute("INSERT INTO country VALUES('Macedonia',389)");
			dbHelper.execute("INSERT INTO country VALUES('Madagascar',261)");
			dbHelper.execute("INSERT INTO country VALUES('Malawi',265)");
			dbHelper.execute("INSERT INTO country VALUES('Malaysia',60)");
			dbHelper.execute("INSERT INTO country VALUES('Maldives',960)");
			dbHelper.execute("INSERT INTO country VALUES('Mali',223)");
			dbHelper.execute("INSERT INTO country VALUES('Malta',356)");
			dbHelper.execute("INSERT INTO country VALUES('Marshall Islands',692)");
			dbHelper.execute("INSERT INTO country VALUES('Martinique',596)");
			dbHelper.execute("INSERT INTO country VALUES('Mauritania',222)");
			dbHelper.execute("INSERT INTO country VALUES('Mauritius',230)");
			dbHelper.execute("INSERT INTO country VALUES('Mayotte',262)");
			dbHelper.execute("INSERT INTO country VALUES('Mexico',52)");
			dbHelper.execute("INSERT INTO country VALUES('Micronesia',691)");
			dbHelper.execute("INSERT INTO country VALUES('Moldova',373)");
			dbHelper.execute("INSERT INTO country VALUES('Monaco',377)");
			dbHelper.execute("INSERT INTO country VALUES('Mongolia',976)");
			dbHelper.execute("INSERT INTO country VALUES('Montenegro',382)");
			dbHelper.execute("INSERT INTO country VALUES('Montserrat',1)");
			dbHelper.execute("INSERT INTO country VALUES('Morocco',212)");
			dbHelper.execute("INSERT INTO country VALUES('Mozambique',258)");
			dbHelper.execute("INSERT INTO country VALUES('Myanmar',95)");
			dbHelper.execute("INSERT INTO country VALUES('Namibia',264)");
			dbHelper.execute("INSERT INTO country VALUES('Nauru',674)");
			dbHelper.execute("INSERT INTO country VALUES('Nepal',977)");
			dbHelper.execute("INSERT INTO country VALUES('Netherlands',31)");
			dbHelper.execute("INSERT INTO country VALUES('Netherlands Antilles',599)");
			dbHelper.execute("INSERT INTO country VALUES('New Caledonia',687)");
			dbHelper.execute("INSERT INTO country VALUES('New Zealand',64)");
			dbHelper.execute("INSERT INTO country VALUES('Nicaragua',505)");
			dbHelper.execute("INSERT INTO country VALUES('Niger',227)");
			dbHelper.execute("INSERT INTO country VALUES('Nigeria',234)");
			dbHelper.execute("INSERT INTO country VALUES('Niue',683)");
			// Codes are not limited to three digits; this row stores a four-digit integer.
			dbHelper.execute("INSERT INTO country VALUES('Norfolk Island',6723)");
			dbHelper.execute("INSERT INTO country VALUES('North Korea',850)");
			dbHelper.execute("INSERT INTO country VALUES('Northern Marianas',1)");
			dbHelper.execute("INSERT INTO country VALUES('Norway',47)");
			dbHelper.execute("INSERT INTO country VALUES('Oman',968)");
			dbHelper.execute("INSERT INTO country VALUES('Pakistan',92)");
			dbHelper.execute("INSERT INTO country VALUES('Palau',680)");
			dbHelper.execute("INSERT INTO country VALUES('Palestine',970)");
			dbHelper.execute("INSERT INTO country VALUES('Panama',507)");
			dbHelper.execute("INSERT INTO country VALUES('Papua New Guinea',675)");
			dbHelper.execute("INSERT INTO country VALUES('Paraguay',595)");
			dbHelper.execute("INSERT INTO country VALUES('Peru',51)");
			dbHelper.execute("INSERT INTO country VALUES('Philippines',63)");
			dbHelper.execute("INSERT INTO country VALUES('Poland',48)");
			dbHelper.execute("INSERT INTO country VALUES('Portugal',351)");
			dbHelper.execute("INSERT INTO country VALUES('Puerto Rico',1)");
			dbHelper.execute("INSERT INTO country VALUES('Qatar',974)");
			dbHelper.execute("INSERT INTO country VALUES('Reunion',262)");
			dbHelper.execute("INSERT INTO country VALUES('Romania',40)");
			// Several countries share a code, such as 1 or 7, so code is not a unique key. Look
			// rows up by country instead.
			dbHelper.execute("INSERT INTO country VALUES('Russian Federation',7)");
			dbHelper.execute("INSERT INTO country VALUES('Rwanda',250)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Helena',290)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Kitts and Nevis',1)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Lucia',1)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Barthelemy',590)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Martin (French part)',590)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Pierre and Miquelon',508)");
			dbHelper.execute("INSERT INTO country VALUES('Saint Vincent and the Grenadines',1)");
			dbHelper.execute("INSERT INTO country VALUES('Samoa',685)");
			dbHelper.execute("INSERT INTO country VALUES('San Marino',378)");
			dbHelper.execute("INSERT INTO country VALUES('Sao Tome and Principe',239)");
			dbHelper.execute("INSERT INTO country VALUES('Saudi Arabia',966)");
			dbHelper.execute("INSERT INTO country VALUES('Senegal',221)");
			dbHelper.execute("INSERT INTO country VALUES('Serbia',381)");
			dbHelper.execute("INSERT INTO country VALUES('Seychelles',248)");
			dbHelper.execute("INSERT INTO country VALUES('Sierra Leone',232)");
			dbHelper.execute("INSERT INTO country VALUES('Singapore',65)");
			dbHelper.execute("INSERT INTO country VALUES('Sint Maarten',1)");
			dbHelper.execute("INSERT INTO country VALUES('Slovakia',421)");
			dbHelper.execute("INSERT INTO country VALUES('Slovenia',386)");
			dbHelper.execute("INSERT INTO country VALUES('Solomon Islands',677)");
			dbHelper.execute("INSERT INTO country VALUES('Somalia',252)");
			dbHelper.execute("INSERT INTO country VALUES('South Africa',27)");
			dbHelper.execute("INSERT INTO country VALUES('South Korea',82)");
			dbHelper.execute("INSERT INTO country VALUES('South Sudan',211)");
			dbHelper.execute("INSERT INTO country VALUES('Spain',34)");
			dbHelper.execute("INSERT INTO country VALUES('Sri Lanka',94)");
			dbHelper.execute("INSERT INTO country VALUES('Sudan',249)");
			dbHelper.execute("INSERT INTO country VALUES('Suriname',597)");
			dbHelper.execute("INSERT INTO country VALUES('Swaziland',268)");
			dbHelper.execute("INSERT INTO country VALUES('Sweden',46)");
			dbHelper.execute("INSERT INTO country VALUES('Switzerland',41)");
			dbHelper.execute("INSERT INTO country VALUES('Syria',963)");
			dbHelper.execute("INSERT INTO country VALUES('Taiwan',886)");
			dbHelper.execute("INSERT INTO country VALUES('Tajikistan',992)");
			dbHelper.execute("INSERT INTO country VALUES('Tanzania',255)");
			dbHelper.execute("INSERT INTO country VALUES('Thailand',66)");
			// This code is stored as text that contains a space, so it cannot be read as a single
			// integer.
			dbHelper.execute("INSERT INTO country VALUES('Thuraya Satellite','882 16')");
			dbHelper.execute("INSERT INTO country VALUES('Togo',228)");
			dbHelper.execute("INSERT INTO country VALUES('Tokelau',690)");
			dbHelper.execute("INSERT INTO country VALUES('Tonga',676)");
			dbHelper.execute("INSERT INTO country VALUES('Trinidad and Tobago',1)");
			dbHelper.execute("INSERT INTO country VALUES('Tunisia',216)");
			dbHelper.execute("INSERT INTO country VALUES('Turkey',90)");
			dbHelper.execute("INSERT INTO country VALUES('Turkmenistan',993)");
			dbHelper.execute("INSERT INTO country VALUES('Turks and Caicos Islands',1)");
			dbHelper.execute("INSERT INTO country VALUES('Tuvalu',688)");
			dbHelper.execute("INSERT INTO country VALUES('Uganda',256)");
			dbHelper.execute("INSERT INTO country VALUES('Ukraine',380)");
			dbHelper.execute("INSERT INTO country VALUES('United Arab Emirates',971)");
			dbHelper.execute("INSERT INTO country VALUES('United Kingdom',44)");
			dbHelper.execute("INSERT INTO country VALUES('United States of America',1)");
			dbHelper.execute("INSERT INTO country VALUES('U.S. Virgin Islands',1)");
			dbHelper.execute("INSERT INTO country VALUES('Uruguay',598)");
			dbHelper.execute("INSERT INTO country VALUES('Uzbekistan',998)");
			dbHelper.execute("INSERT INTO country VALUES('Vanuatu',678)");
			// One text value holds two codes separated by a comma, so splitting or parsing this
			// column needs to allow for a list.
			dbHelper.execute("INSERT INTO country VALUES('Vatican City','379, 39')");
			dbHelper.execute("INSERT INTO country VALUES('Venezuela',58)");
			dbHelper.execute("INSERT INTO country VALUES('Vietnam',84)");
			dbHelper.execute("INSERT INTO country VALUES('Wallis and Futuna',681)");
			dbHelper.execute("INSERT INTO country VALUES('Yemen',967)");
			dbHelper.execute("INSERT INTO country VALUES('Zambia',260)");
			// Last seed row. After this, the count check above keeps all later calls from
			// inserting again.
			dbHelper.execute("INSERT INTO country VALUES('Zimbabwe',263)");

		}
	}
}
