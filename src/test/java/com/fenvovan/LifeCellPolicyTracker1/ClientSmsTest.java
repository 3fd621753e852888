/*
 * Robolectric tests for the three SMS screens reached from the register-now chooser: payment
 * detail, new client and existing client. setUp brings up an online device and runs the start
 * page, keeping the screen its licence check leads to. It also reads the stored site key that the
 * vendor messages carry. The helpers click from that menu to the chooser to a form, fill its
 * fields, and then read the last multipart SMS and the newest alert through AppHost. Each test
 * checks the exact SMS text and the alert shown. For the registration forms, it also checks that
 * the send button stays off until the sent intent reports RESULT_OK.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Build;
import android.telephony.SmsManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Payment detail, new client and existing client SMS, from the "register now" chooser. */
@RunWith(RobolectricTestRunner.class)
public class ClientSmsTest {
	/**
	 * The screen the start page's licence check opened; every test enters the chooser from its
	 * register-now button.
	 */
	Activity menu;
	/**
	 * Read after the start page has run, so it holds what that start stored, or "" when nothing
	 * was stored; the expected vendor SMS texts embed it verbatim.
	 */
	String siteKey;

	@Before
	public void setUp() {
		// The IMEI, permission, mounted card and SMS service must be in place before StartPage
		// runs; the last sent SMS record is also cleared here.
		AppHost.device(true);
		menu = AppHost.startPage();
		siteKey = AppHost.app().getSharedPreferences("Setting", 0).getString("SiteKey", "");
	}

	/** MenuPageRegNow -> register now -> the chooser -> one of its buttons. */
	Activity chooser(int button) {
		menu.findViewById(R.id.btnregnow1).performClick();
		// follow waits up to 500 ms for each started activity and builds it, so the returned
		// activity is the chooser itself.
		Activity chooser = AppHost.follow(menu, 500);
		chooser.findViewById(button).performClick();
		// Whatever the chosen button starts is built and returned, which is why callers can cast
		// it to the form they expect.
		return AppHost.follow(chooser, 500);
	}

	/** The chooser's Bank Detail -> send payment detail -> Yes. */
	PaymentDetailSend paymentDetail() {
		Activity bankDetail = chooser(R.id.btnBankDetail);
		bankDetail.findViewById(R.id.btnPaymentDetailsend).performClick();
		// Answers Yes to the confirmation; if no PaymentDetailSend were started, follow would
		// return bankDetail and the cast would fail.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return (PaymentDetailSend) AppHost.follow(bankDetail, 500);
	}

	/** The phone reports the last SMS sent, through the sent intent the app handed over. */
	static void sent() {
		try {
			// Uses the first sent PendingIntent of the last multipart SMS, so it must run after a
			// send; with no SMS sent this throws a NullPointerException.
			shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams().getSentIntents().get(0)
					.send(Activity.RESULT_OK);
		} catch (PendingIntent.CanceledException e) {
			throw new AssertionError(e);
		}
		// settle(0) still idles the main looper once, because the loop runs its body before
		// checking the time, so the app's sent receiver runs and shows its dialog.
		AppHost.settle(0);
	}

	static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	/**
	 * Mode is the spinner index: the tests use 0 for cheque, 1 for DD and 2 for net transfer, and
	 * check the wording of each.
	 */
	static void payment(PaymentDetailSend screen, int mode, String amount) {
		screen.paymentModeSpinner.setSelection(mode);
		// Lets any selection callback run before the fields are filled and Send is pressed.
		AppHost.settle(0);
		type(screen, R.id.edtnumber, "123456");
		type(screen, R.id.edtAmount, amount);
		type(screen, R.id.edtClientName, "Asha Rao");
		type(screen, R.id.edtDepositeBranchCity, "Pune");
		type(screen, R.id.edtRegMobileNumber, "9800000001");
		type(screen, R.id.edtRemark, "paid");
		screen.findViewById(R.id.btnSendsmsdetail).performClick();
	}

	@Test
	public void paymentDetailSendsTheChequeDetail() {
		PaymentDetailSend screen = paymentDetail();
		payment(screen, 0, "5000");
		// No date was picked, so the expected text uses whatever the date button shows by default.
		assertEquals("9800000001: Cheque sent by you on " + screen.dateButton.getText() + ";Cheque no - 123456;Value-5000"
				+ ";Name-Asha Rao;Deposit Branch City - Pune;Thanks.", AppHost.lastSms());
		assertEquals("Alert: Message has been sent successfully.", AppHost.dialog());
		// No registered mobile: the failure stays on screen, not a success.
		type(screen, R.id.edtRegMobileNumber, "");
		screen.findViewById(R.id.btnSendsmsdetail).performClick();
		assertEquals("Alert: java.lang.IllegalArgumentException: Invalid destinationAddress - Invalid destinationAddress",
				AppHost.dialog());
	}

	@Test
	public void paymentDetailWordsDdAndNetTransferRefusesEmptyFieldsAndNeedsTheNetwork() {
		PaymentDetailSend screen = paymentDetail();
		// pickDate takes months 1-12, so 5 March 2024 appears in the SMS as 05-03-2024.
		AppHost.pickDate(screen, R.id.btnDate, 2024, 3, 5);
		// An empty amount stops the send with an alert, and lastSms stays "" because device()
		// cleared the record and nothing was sent yet.
		payment(screen, 1, "");
		assertEquals("Alert: Please Enter Amount", AppHost.dialog());
		assertEquals("", AppHost.lastSms());
		payment(screen, 1, "5000");
		assertEquals("9800000001: DD receipt sent by you on 05-03-2024;DD no - 123456;Value-5000;Name-Asha Rao"
				+ ";Remark - paid;Thanks.", AppHost.lastSms());
		payment(screen, 2, "5000");
		assertEquals("9800000001: Net Transfer of by you sent on 05-03-2024;Receipt no-123456;Amount-5000"
				+ ";Name -Asha Rao;Deposit City Branch -Pune;Thanks", AppHost.lastSms());
		// device(false) marks every network disconnected, and the form checks connectivity before
		// sending, so no SMS leaves.
		AppHost.device(false);
		payment(screen, 0, "5000");
		assertEquals("Alert: Network is not available on your phone.", AppHost.dialog());
		assertEquals("", AppHost.lastSms());
		screen.findViewById(R.id.btnBack).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}

	/**
	 * The middle and last names are fixed, so a first name of "Ravi" gives the full name "Ravi
	 * Kumar Shah" in the vendor message.
	 */
	static void client(New_Client_Registration form, String first, String city, String mobile) {
		type(form, R.id.editFirstName, first);
		type(form, R.id.editMiddleName, "Kumar");
		type(form, R.id.editLastName, "Shah");
		type(form, R.id.editClientCity, city);
		type(form, R.id.editClientMobileNo, mobile);
		type(form, R.id.editDealerMobile, "9800000010");
		form.findViewById(R.id.btnSendSMS).performClick();
	}

	@Test
	public void newClientFormSendsTheRegistrationToTheVendor() {
		New_Client_Registration form = (New_Client_Registration) chooser(R.id.btn1Newclient);
		client(form, "Ravi", "Pune", "9800000009");
		String sms = AppHost.lastSms();
		// Five digits, then a literal block between \Q and \E, so any regex characters in siteKey,
		// the brand or the model match only themselves.
		assertTrue(sms, sms.matches("09000000011: \\d{5}\\Q|A:14|B:A|C:T|T:" + siteKey + "|D:Ravi Kumar Shah|H:Pune"
				+ "|L:9800000009|M:|O:|P:Y|Q:|U:|V:|W:9800000010|Z:" + Build.BRAND + " " + Build.MODEL + ".\\E"));
		// The button stays disabled while the app waits for the sent report; sent() delivers that
		// report and re-enables it.
		assertFalse(form.sendSmsButton.isEnabled());
		sent();
		assertEquals("Information: SMS Sent", AppHost.dialog());
		assertTrue(form.sendSmsButton.isEnabled());
	}

	@Test
	public void newClientFormRefusesShortFields() {
		New_Client_Registration form = (New_Client_Registration) chooser(R.id.btn1Newclient);
		// The form refuses a two-letter first name, then an empty city, then a five-digit mobile,
		// each with its own alert; none of them sends an SMS.
		client(form, "Ra", "Pune", "9800000009");
		assertEquals("Alert: Enter Valid First Name", AppHost.dialog());
		client(form, "Ravi", "", "9800000009");
		assertEquals("Alert: Enter Valid Client City", AppHost.dialog());
		client(form, "Ravi", "Pune", "98000");
		assertEquals("Alert: Enter Valid Client Mobile Number", AppHost.dialog());
		assertEquals("", AppHost.lastSms());
		form.findViewById(R.id.btnBack).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void existingClientFormSendsTheMobileAndSiteKeyToTheVendor() {
		Existing_Client_Registration form = (Existing_Client_Registration) chooser(R.id.btn2Existingclient);
		// The destination number field starts out editable on this screen.
		assertTrue(form.smsToInput.isEnabled());
		type(form, R.id.editRegMobileNo, "98000");
		form.findViewById(R.id.btnSendSMS).performClick();
		assertEquals("Alert: Enter Valid Mobile No", AppHost.dialog());
		assertEquals("", AppHost.lastSms());
		type(form, R.id.editRegMobileNo, "9800000009");
		form.findViewById(R.id.btnSendSMS).performClick();
		// The expected text contains double spaces around the model; they must match exactly.
		assertEquals("09000000011: TrackerA 9800000009 " + siteKey + "  " + Build.MODEL + " Ver.1.0  ", AppHost.lastSms());
		assertFalse(form.btnSendSms.isEnabled());
		sent();
		assertEquals("Information: SMS Sent", AppHost.dialog());
		assertTrue(form.btnSendSms.isEnabled());
	}
}
