/*
 * Tests the Utility screen's buttons: software update, licence surrender, order by SMS, theme
 * change and the screens and dialogs the rest open. openUtility puts the device online, runs the
 * start page and the first licence switch, then clicks Utility on MenuPage. host.serve publishes
 * the files the update check downloads. answer clicks a button and polls until a plain AlertDialog
 * replaces any ProgressDialog, so checks read the final message, not the progress one.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

/** The Utility menu, reached from the main menu behind the licence gate. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
	@Rule
	public final AppHost host = new AppHost();

	/** The main menu's Utility button, through SimpleAds, as a licensed user reaches it. */
	static Utility openUtility() {
		AppHost.device(true);
		AppHost.startPage();
		// The device is set online, started and licensed before MenuPage opens, the same order the
		// other test classes use.
		AppHost.licensed(true, false, false);
		MenuPage menu = AppHost.start(MenuPage.class);
		menu.findViewById(R.id.btnUtility).performClick();
		return (Utility) AppHost.follow(menu, 300);
	}

	/** Clicks Update Software and waits for the check's dialog. */
	static String checkForUpdate(Utility utility) {
		return answer(utility.findViewById(R.id.btnUpdateSoftware));
	}

	/** Clicks the button and waits for the dialog that follows the progress dialog. */
	static String answer(View button) {
		// Clearing the shadow's dialog record first keeps a dialog from an earlier click from
		// ending the wait at once.
		ShadowAlertDialog.reset();
		button.performClick();
		long end = System.currentTimeMillis() + 10000;
		// ProgressDialog is itself an AlertDialog, so the loop waits while the latest dialog is
		// missing, is not an AlertDialog, or is still a progress dialog.
		while (!(ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog)
				|| ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog) {
			// After 10 s the loop gives up and returns whatever dialog is showing, so a hang fails
			// on the text instead of blocking.
			if (System.currentTimeMillis() > end) {
				break;
			}
			AppHost.settle(50);
		}
		return AppHost.dialog();
	}

	@Test
	public void updateSoftwareDownloadsTheNewerVersionAndAsksToInstallIt() throws Exception {
		// Version=1 counts as current in the next test, so Version=2 is newer; the second file is
		// the content the download writes into the apk.
		host.serve("download/appversion.txt", "Version=2;");
		host.serve("download/lifecellpolicytracker.txt", "new version");
		Utility utility = openUtility();
		// An older apk already sits in the download folder, to check that it is kept aside rather
		// than overwritten.
		File folder = new File(Environment.getExternalStorageDirectory(), "northwind");
		folder.mkdirs();
		File apk = new File(folder, "lifecellpolicytracker.apk");
		Files.writeString(apk.toPath(), "old version");

		assertEquals("Information: New Update is  Available..\n\nDo you want to Download?", checkForUpdate(utility));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Yes on the update dialog downloads the file and then starts the installer; the wait
		// allows up to 10 s.
		Intent install = AppHost.nextStarted(10000);

		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("new version", Files.readString(apk.toPath()));
		// Apart from the new apk exactly one file remains: the old copy, under another name with
		// the same prefix.
		File[] kept = folder.listFiles((dir, name) -> !name.equals(apk.getName()));
		assertEquals(1, kept.length);
		assertTrue(kept[0].getName().startsWith("lifecellpolicytracker"));
		assertEquals("old version", Files.readString(kept[0].toPath()));
	}

	@Test
	public void updateSaysUpToDateForTheInstalledVersionAndShowsWhatFails() throws Exception {
		Utility utility = openUtility();
		// With nothing served, the version check itself reports the missing file.
		assertEquals("Error: File not Found on Website", checkForUpdate(utility));
		host.serve("download/appversion.txt", "Version=1;");
		assertEquals("Information: Your Application is Updated\n\nNo need to update", checkForUpdate(utility));
		// Even when the app is current, the dialog's positive button offers Force to Download.
		Button force = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Force to Download", force.getText());
		// Downloading with no file served, then with no memory card.
		assertEquals("Error: File not Found on Website", answer(force));
		// With the card removed, the check still runs, but the download then fails on the card and
		// starts no installer.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		checkForUpdate(utility);
		assertEquals("Error: Memory Card is not Available\n\nPlease Insert Memory Card",
				answer(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)));
		assertNull(AppHost.nextStarted(0));
	}

	@Test
	public void surrenderClearsTheStoredKeysAndClosesUtilityOnlyWhenConfirmed() {
		Utility utility = openUtility();
		SharedPreferences settings = utility.getSharedPreferences("Setting", 0);
		// Three keys are stored so the surrender can be seen clearing each one.
		settings.edit().putString("SiteKey", "1234567").putString("LicenseKey", "7654321").putString("cNo1", "X142").commit();

		utility.findViewById(R.id.btnSurrenderLicese).performClick();
		// No keeps the keys and leaves Utility open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppHost.settle(50);
		assertEquals("1234567", settings.getString("SiteKey", ""));
		assertFalse(utility.isFinishing());

		utility.findViewById(R.id.btnSurrenderLicese).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(50);
		// The default x would show for a removed key, so an empty concatenation means all three
		// keys remain stored as empty strings.
		assertEquals("", settings.getString("SiteKey", "x") + settings.getString("LicenseKey", "x") + settings.getString("cNo1", "x"));
		assertEquals("Surrender License: Please Restart Application", AppHost.dialog());
		// OK on the restart notice finishes Utility with RESULT_CANCELED.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(50);
		assertTrue(utility.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(utility).getResultCode());
	}

	@Test
	public void orderNowSendsTheSalesInquiryForAFullName() throws Exception {
		Utility utility = openUtility();
		// A single word is refused as not a full name, and no SMS is sent.
		assertEquals("Alert: Enter Full Name", orderNow(utility, "Ravi", "Pune"));
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());

		orderNow(utility, "Ravi Kumar", "Pune");
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("9000000002", sms.getDestinationAddress());
		assertEquals("Sales Inquiry \nProduct : LifeCell Policy Tracker\nName : Ravi Kumar\nCity : Pune",
				String.join("", sms.getParts()));
		// Firing the sent PendingIntent with RESULT_OK triggers the screen's receiver, which shows
		// SMS Sent; the delivery intent below does the same for the delivered dialog.
		sms.getSentIntents().get(0).send(Activity.RESULT_OK);
		AppHost.settle(50);
		assertEquals("Information: SMS Sent", AppHost.dialog());
		sms.getDeliveryIntents().get(0).send(Activity.RESULT_OK);
		AppHost.settle(50);
		assertEquals("Information: SMS Delivered\n\nThank You.\nOur Sales Executive will Contact you Soon.", AppHost.dialog());

		// A second order keeps one registration of each status receiver; closing the screen drops them.
		orderNow(utility, "Ravi Kumar", "Pune");
		assertEquals(1, shadowOf(AppHost.app()).getReceiversForIntent(new Intent("SMS_SENT")).size());
		assertEquals(1, shadowOf(AppHost.app()).getReceiversForIntent(new Intent("SMS_DELIVER")).size());
		// performDestroy is called through reflection to run the activity's destroy path, after
		// which no SMS_SENT receiver remains.
		ReflectionHelpers.callInstanceMethod(Activity.class, utility, "performDestroy");
		assertEquals(0, shadowOf(AppHost.app()).getReceiversForIntent(new Intent("SMS_SENT")).size());
	}

	private static String orderNow(Utility utility, String name, String city) {
		utility.findViewById(R.id.btnOrderNow).performClick();
		// The order dialog holds the name and city fields; its positive button checks them and
		// sends.
		AlertDialog order = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) order.findViewById(R.id.editCDFullName)).setText(name);
		((EditText) order.findViewById(R.id.editCDCity)).setText(city);
		order.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(50);
		return AppHost.dialog();
	}

	@Test
	public void changeThemeStoresTheColourAndShowsItNextTime() {
		Utility utility = openUtility();
		utility.findViewById(R.id.btnChangeTheme).performClick();
		Change_Theme theme = AppHost.start(AppHost.nextStarted(100));
		// On a fresh run, with no theme stored, Default is checked.
		assertTrue(((RadioButton) theme.findViewById(R.id.RBthmDefault)).isChecked());
		((RadioButton) theme.findViewById(R.id.RBthmIvory)).setChecked(true);
		theme.findViewById(R.id.btnApply).performClick();
		// Apply stores the colour's resource id, not a colour value, under Theme in Setting.
		assertEquals(R.color.ivory, theme.getSharedPreferences("Setting", 0).getInt("Theme", 0));
		assertTrue(theme.isFinishing());
		// The app starts again from its launcher.
		assertEquals(CheckingRegistration.class.getName(), AppHost.nextStarted(100).getComponent().getClassName());

		utility.findViewById(R.id.btnChangeTheme).performClick();
		theme = AppHost.start(AppHost.nextStarted(100));
		// Reopened, the screen reads Theme back and checks Ivory instead of Default.
		assertTrue(((RadioButton) theme.findViewById(R.id.RBthmIvory)).isChecked());
		assertFalse(((RadioButton) theme.findViewById(R.id.RBthmDefault)).isChecked());
		// Its marquee goes back to Utility, which stays open on RESULT_OK.
		theme.findViewById(R.id.MarqueeText).performClick();
		assertTrue(theme.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(theme).getResultCode());
	}

	@Test
	public void utilityButtonsOpenTheirScreensAndDialogs() {
		Utility utility = openUtility();
		utility.findViewById(R.id.btnAboutUs).performClick();
		AboutUs about = AppHost.start(AppHost.nextStarted(100));
		about.findViewById(R.id.btnBackabtus).performClick();
		assertTrue(about.isFinishing());

		utility.findViewById(R.id.btnBankDetail).performClick();
		BankDetail bank = AppHost.start(AppHost.nextStarted(100));
		// getNextStartedActivity removes the intent it returns, so it is null after No and holds
		// only PaymentDetailSend after Yes.
		bank.findViewById(R.id.btnPaymentDetailsend).performClick();
		assertTrue(AppHost.dialog().startsWith("Alert: Press Yes If you made payment already"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppHost.settle(50);
		assertNull(shadowOf(bank).getNextStartedActivity());
		bank.findViewById(R.id.btnPaymentDetailsend).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(50);
		assertEquals(PaymentDetailSend.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
		bank.findViewById(R.id.btnBacklic).performClick();
		assertTrue(bank.isFinishing());

		utility.findViewById(R.id.btnSMSOtherSettings).performClick();
		// These two buttons open their screens directly, and follow returns the running activity.
		assertEquals(SMS_Formate.class.getName(), AppHost.follow(utility, 100).getClass().getName());
		utility.findViewById(R.id.btnUpgradeKey).performClick();
		assertEquals(RegistrationKey.class.getName(), AppHost.follow(utility, 100).getClass().getName());

		utility.findViewById(R.id.btnContactUs).performClick();
		// Contact Us shows its details in a dialog, not on a new screen.
		assertTrue(AppHost.dialog().startsWith("Contact Us: Northwind Systems Inc.\n"));

		utility.findViewById(R.id.btnBack).performClick();
		assertTrue(utility.isFinishing());
		// Back finishes with RESULT_OK, unlike the surrender's RESULT_CANCELED.
		assertEquals(Activity.RESULT_OK, shadowOf(utility).getResultCode());
	}
}
