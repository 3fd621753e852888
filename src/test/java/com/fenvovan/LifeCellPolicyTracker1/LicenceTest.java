/*
 * Tests the StartPage notices, the RegistrationKey screen and the Due_Message upgrade reminder.
 * These screens work mostly through static fields in MyApplication and PolicyTrackerApp, which
 * outlive each test. Most tests start from an offline device and AppHost.startPage, so names and
 * templates are loaded. They then set the licence flags directly with AppHost.licensed. tearDown
 * restores featureCloud and demoEndDate, because tests here change them and later tests read them.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start page, licence key screen, upgrade reminder. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

	@After
	public void tearDown() {
		// Static values persist between tests in the same JVM, so these are put back to the values
		// the other tests expect.
		PolicyTrackerApp.featureCloud = "false";
		MyApplication.demoEndDate = "31-03-2013";
	}

	@Test
	public void okFindsNoValidKeyAndOpensMenuPageRegNow() {
		AppHost.device(false);
		// Stored before the start page runs, so that the page loads it into
		// MyApplication.dueFormat.
		AppHost.app().getSharedPreferences("Setting", 0).edit().putString("Due", "Due: <NAME>").commit();
		Activity next = AppHost.startPage();
		assertEquals(MenuPageRegNow.class, next.getClass());
		// No licence key is stored, so the check leaves flagD off and routes to MenuPageRegNow.
		assertFalse(MyApplication.flagD);
		assertEquals("lifecellpolicytracker.db", MyApplication.databaseName);
		assertEquals("lifecellledger.db", MyApplication.ledgerName);
		assertEquals("Due: <NAME>", MyApplication.dueFormat);
		assertTrue(MyApplication.moneyBackFormat.startsWith("* Money Back Reminder *"));
		// The plan database is copied from its asset and open.
		assertTrue(AppHost.app().getDatabasePath("DataBase.db").exists());
		// The copied plan table starts out with no rows.
		assertEquals(0, new PlanDbHelper(next).queryPlans().getCount());
	}

	@Test
	public void noticesFollowTheConfExtraAndTheUpdateFlag() {
		AppHost.device(false);
		// Each Conf value picks its own notice: "No" for an unverified mobile, "No_Rec" for no
		// record.
		startPage("No");
		assertEquals("Notice: Your Mobile Is Not Varified\n Please Start Internet  \nAnd Restart Application", AppHost.dialog());
		startPage("No_Rec");
		assertTrue(AppHost.dialog().startsWith("Notice: Please Start Inetrnet And \nRestart Application"));
		// "forced" shows the mandatory update notice; "true" later shows the optional one.
		PolicyTrackerApp.featureCloud = "forced";
		StartPage page = startPage("Ok");
		assertEquals("Notice: You Need To Update Application Please Update Now", AppHost.dialog());
		clickLatest(android.content.DialogInterface.BUTTON_POSITIVE);
		// The positive button opens the store listing with an ACTION_VIEW intent.
		Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals("http://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1&hl=en", store.getDataString());
		PolicyTrackerApp.featureCloud = "true";
		page = startPage(null);
		assertEquals("Notice: New Version Available \n Do You Want To Update Application??", AppHost.dialog());
		clickLatest(android.content.DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
	}

	private static StartPage startPage(String conf) {
		return AppHost.start(new Intent(AppHost.app(), StartPage.class).putExtra("Conf", conf));
	}

	private static void clickLatest(int button) {
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		AppHost.settle(50);
	}

	private static void enterKey(RegistrationKey screen, String first, String second) {
		screen.licenseKey1Input.setText(first);
		screen.licenseKey2Input.setText(second);
		screen.findViewById(R.id.btnOk).performClick();
	}

	@Test
	public void shortAndLongKeysAreBothRefused() {
		AppHost.device(false);
		AppHost.startPage();
		RegistrationKey screen = AppHost.start(RegistrationKey.class);
		SharedPreferences settings = screen.getSharedPreferences("Setting", 0);
		// Keys of two different bad lengths fail with different dialog titles: 8 + 4 characters
		// gives "Error", while 10 + 6 gives "Alert".
		enterKey(screen, "ABCD1234", "EFGH");
		assertEquals("Error: Invalid License Key", AppHost.dialog());
		enterKey(screen, "ABCDEFGHIJ", "klmnop");
		assertEquals("Alert: Invalid License Key", AppHost.dialog());
		// Both halves are joined and upper-cased: "ABCDEFGHIJ" + "klmnop" becomes
		// "ABCDEFGHIJKLMNOP".
		assertEquals("ABCDEFGHIJKLMNOP", MyApplication.pendingMessage);
		// The refused key does not stay stored: the last valid key (none) takes its place.
		assertEquals("", settings.getString("LicenseKey", null));
		assertFalse(MyApplication.flagD);
		// A refused key keeps the screen open for another try.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void demoOpensMenuPageInDemoModeAndTheOtherButtonsTheirScreens() {
		AppHost.device(false);
		AppHost.startPage();
		AppHost.licensed(true, false, false);
		// The flag is cleared first, so the assertions below show that only the long click turns
		// it on; a plain click leaves it off.
		MyApplication.smsNumberEditable = false;
		RegistrationKey screen = AppHost.start(RegistrationKey.class);
		assertEquals(New_Client_Registration.class.getName(), click(screen, R.id.btnNewClient));
		assertEquals(Existing_Client_Registration.class.getName(), click(screen, R.id.btnSMSSiteKey));
		assertFalse(MyApplication.smsNumberEditable);
		screen.findViewById(R.id.btnSMSSiteKey).performLongClick();
		assertEquals(Existing_Client_Registration.class.getName(), AppHost.nextStarted(100).getComponent().getClassName());
		assertTrue(MyApplication.smsNumberEditable);
		screen.findViewById(R.id.MarqueeText).performClick();
		assertTrue(AppHost.dialog().startsWith("Contact Us: Northwind Systems Inc."));

		// Demo sets flagC, leaves flagD off and closes the key screen; MenuPage then shows
		// "(Demo)" under the version.
		assertEquals(MenuPage.class.getName(), click(screen, R.id.btnDemo));
		assertTrue(screen.isFinishing());
		assertTrue(MyApplication.flagC);
		assertFalse(MyApplication.flagD);
		MenuPage page = AppHost.start(MenuPage.class);
		assertEquals("(V:1.0)\n(Demo)", text(page, R.id.textVer));

		screen = AppHost.start(RegistrationKey.class);
		// Exit finishes the screen with RESULT_OK.
		screen.findViewById(R.id.btnExit).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
	}

	private static String click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return AppHost.nextStarted(100).getComponent().getClassName();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void dueMessageWorksOutTheChargeFromTheDatesAndTheBuildCode() {
		AppHost.device(false);
		AppHost.startPage();
		AppHost.licensed(true, false, false);
		// The licence period the key gave ended before the upgrade date: two years at 333, plus 5 %.
		MyApplication.demoEndDate = "31-03-2013";
		Due_Message due = AppHost.start(Due_Message.class);
		assertEquals("Your Policy Tracker Software Annual Upgrade Charges Due From 03-2013", text(due, R.id.txtDueMessage));
		// Two years at 333 make 666, and 5 % more gives 699.3, which is shown as 699.
		assertEquals("to April-2015, Amounting is Rs. 699", text(due, R.id.txtDueMessage2).trim());
		assertEquals(PaymentDetailSend.class.getName(), click(due, R.id.btnPaymentDetailsend));
		assertEquals(RegistrationKey.class.getName(), click(due, R.id.btnUpgradekey));
		assertEquals(RegistrationKey.class.getName(), click(due, R.id.btnRegis));
		// Adds a row through the shared static database handle; after the marquee click the plan
		// table is empty again.
		PlanDbHelper.db.execSQL("insert into plan values('814','2030-01-01')");
		due.findViewById(R.id.MarqueeText).performClick();
		assertEquals(0, new PlanDbHelper(due).queryPlans().getCount());
		assertEquals(MenuPage.class.getName(), click(due, R.id.btnContinue));
		assertTrue(due.isFinishing());

		// A period ending after the upgrade date owes nothing.
		MyApplication.demoEndDate = "30-04-2015";
		due = AppHost.start(Due_Message.class);
		assertEquals("", text(due, R.id.txtDueMessage2));
	}
}
