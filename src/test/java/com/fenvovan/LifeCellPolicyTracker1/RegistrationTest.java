/*
 * Tests the online registration form and the confirm-code screen. It checks field errors, toasts,
 * the requests recorded by the host rule's vendor and the rows written to the PolicyStatusHelper
 * tables. form launches CheckingRegistration, waits for the screen it starts and starts that,
 * expecting RegistrationOnline. confirmCode instead seeds two PolicyTrackerApp statics and starts
 * ConfirmCode directly. Background requests get time through settle before host.vendor.last reads
 * the parameters of the latest request with a given name, or null when none came.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The online registration form and the confirm-code screen, against the refusing service. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	@Rule
	public final AppHost host = new AppHost();

	@Before
	public void setUp() {
		AppHost.device(true);
	}

	/** The online launch: the refusing service leads to the registration form. */
	private RegistrationOnline form() {
		Robolectric.buildActivity(CheckingRegistration.class).setup();
		// nextStarted waits up to 10 s for the intent, which start then turns into the running
		// activity.
		return AppHost.start(AppHost.nextStarted(10000));
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	@Test
	public void filledFormReachesTheServiceSavesTheUserAndOpensConfirmCode() {
		RegistrationOnline form = form();
		Spinner countries = form.findViewById(R.id.cmbcountry);
		// The spinner has 233 entries, with India selected and code 91 by default. Selecting
		// position 220 must change the code field to 44 once settle lets the selection listener
		// run.
		assertEquals(233, countries.getCount());
		assertEquals("India", countries.getSelectedItem());
		assertEquals("91", form.countryCodeInput.getText().toString());
		countries.setSelection(220);
		AppHost.settle(100);
		assertEquals("44", form.countryCodeInput.getText().toString());

		type(form, R.id.txtname, "Asha Rao");
		type(form, R.id.txtmob, "9876543210");
		type(form, R.id.txtcity, "Pune");
		type(form, R.id.txtstate, "Maharashtra");
		type(form, R.id.txtemail, "asha@example.com");
		form.submitButton.performClick();
		// ConfirmCode opens at once; settle(3000) then gives the registration request time to
		// reach the service before its parameters are read.
		assertEquals(ConfirmCode.class.getName(), AppHost.nextStarted(100).getComponent().getClassName());
		AppHost.settle(3000);

		Map<String, String> sent = host.vendor.last("Registration");
		assertEquals("Asha Rao", sent.get("name"));
		assertEquals(AppHost.IMEI, sent.get("imei"));
		// The mobile goes out as country code, hyphen, number, using the code picked above.
		assertEquals("44-9876543210", sent.get("mobile"));
		assertEquals("Pune", sent.get("city"));
		assertEquals("asha@example.com", sent.get("email"));
		assertEquals("Maharashtra", sent.get("state"));
		assertEquals("Agent", sent.get("type"));
		PolicyStatusHelper status = new PolicyStatusHelper(AppHost.app());
		Cursor user = status.query("SELECT name, city, email FROM UserBasicInfo");
		assertTrue(user.moveToFirst());
		assertEquals("Asha Rao|Pune|asha@example.com", user.getString(0) + "|" + user.getString(1) + "|" + user.getString(2));
		// varify 0 means the device is stored but not yet confirmed.
		Cursor device = status.query("SELECT mobile, imei, varify FROM currentUserInfo");
		assertTrue(device.moveToFirst());
		assertEquals("44-9876543210|" + AppHost.IMEI + "|0", device.getString(0) + "|" + device.getString(1) + "|" + device.getString(2));
	}

	@Test
	public void emptyFieldsGetTheirErrorAndNothingIsSent() {
		RegistrationOnline form = form();
		type(form, R.id.txtname, "Asha Rao");
		// Only the name is filled. Mobile, city and email each get their own error and the name
		// gets none; neither a screen nor a request follows.
		form.submitButton.performClick();
		assertEquals("Enter Valid No", form.mobileInput.getError().toString());
		assertEquals("Empty Not Allow", form.cityInput.getError().toString());
		assertEquals("Empty Not Allow", form.emailInput.getError().toString());
		assertNull(form.nameInput.getError());
		AppHost.settle(500);
		assertNull(AppHost.nextStarted(100));
		assertNull(host.vendor.last("Registration"));
	}

	/** ConfirmCode as the form leaves it: the mobile sent and the code the service gave. */
	private static ConfirmCode confirmCode() {
		PolicyTrackerApp.connectionStatus = "91-9876543210";
		// lastResponse holds the code the typed value is compared with; connectionStatus is the
		// mobile sent with the confirmation.
		PolicyTrackerApp.lastResponse = "4821";
		return AppHost.start(ConfirmCode.class);
	}

	@Test
	public void wrongCodeIsRefusedRightCodeIsSentAndResendAsksForANewCode() {
		ConfirmCode confirm = confirmCode();
		type(confirm, R.id.editText1, "1111");
		// A code other than lastResponse only shows a toast, and no VarifyData request goes out.
		confirm.confirmButton.performClick();
		assertEquals("You Have Enter Wrong Code \n try again", ShadowToast.getTextOfLatestToast());
		AppHost.settle(500);
		assertNull(host.vendor.last("VarifyData"));

		type(confirm, R.id.editText1, "4821");
		confirm.confirmButton.performClick();
		AppHost.settle(3000);
		// The matching code sends VarifyData with the stored mobile, country code included, and
		// the device IMEI.
		Map<String, String> sent = host.vendor.last("VarifyData");
		assertEquals("91-9876543210", sent.get("mobile"));
		assertEquals(AppHost.IMEI, sent.get("IMEI"));
		// The service refuses: the device stays unconfirmed on this screen.
		assertNull(AppHost.nextStarted(100));


		// cancelButton asks for a new code. With the second field empty it shows a toast. With a
		// number it sends ReGenerateCode, disables the button and saves the bare number under
		// Mobile in registrationPrefs.
		confirm.cancelButton.performClick();
		assertEquals("Please Enter Valid No.", ShadowToast.getTextOfLatestToast());
		type(confirm, R.id.editText2, "9876543210");
		confirm.cancelButton.performClick();
		assertEquals("Request Sent Successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(confirm.cancelButton.isEnabled());
		AppHost.settle(3000);
		sent = host.vendor.last("ReGenerateCode");
		assertEquals("9876543210", sent.get("mobile"));
		assertEquals(AppHost.IMEI, sent.get("imei"));
		assertEquals("9876543210", confirm.registrationPrefs.getString("Mobile", ""));
	}

	@Test
	public void timerReadsTheCodeFromTheNewestServiceSmsInTheInbox() {
		ShadowContentResolver.registerProviderInternal("sms", new ContentProvider() {
			@Override
			public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
				// query ignores its arguments and always returns the same three rows, each with a
				// different sender and date and a code in its body.
				MatrixCursor inbox = new MatrixCursor(new String[] {"_id", "thread_id", "address", "body", "date"});
				inbox.addRow(new Object[] {1, 1, "LM-FENVOVAN", "Your Confirmation Code is 1234", 100});
				inbox.addRow(new Object[] {2, 2, "DMPFIGER", "Your Confirmation Code is 4821 for Policy Tracker", 200});
				inbox.addRow(new Object[] {3, 3, "VM-BANK", "Your Confirmation Code is 9999", 300});
				return inbox;
			}

			// The other overrides return empty results; only query is exercised here.
			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String where, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String where, String[] args) {
				return 0;
			}
		});
		// Nothing is typed or clicked, yet a VarifyData request carrying the stored mobile still
		// goes out within three seconds, and no next screen opens.
		confirmCode();
		AppHost.settle(3000);
		Map<String, String> sent = host.vendor.last("VarifyData");
		assertEquals("91-9876543210", sent.get("mobile"));
		assertNull(AppHost.nextStarted(100));
	}
}
