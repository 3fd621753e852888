/*
 * Tests the main menu's sub-screens: Transaction, Cloud Data Vault, Pay Premium Online, Help, the
 * share button and the contact dialog behind each marquee. menu() sets up an online device with a
 * licence and starts MenuPage directly. opened() clicks a button and returns the intent for the
 * screen the app asks for, stepping past SimpleAds when the app routes through it; AppHost.start
 * then builds that screen. The AppHost rule runs the vendor server as the JVM's HTTP proxy, so
 * Help fetches its support address from a file the test serves there.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu's other screens and the contact dialog, behind the licence gate. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	/**
	 * The address the test serves as clinew.txt; the loaded Help URLs must begin with it.
	 */
	static final String SUPPORT = "http://help.example/support.aspx";
	@Rule
	public final AppHost host = new AppHost();

	/** The main menu as a licensed user (or, with demo set, the Demo button) opens it. */
	static MenuPage menu(boolean demo) {
		AppHost.device(true);
		AppHost.startPage();
		AppHost.licensed(true, false, false);
		// Set after licensed(), which always clears flagC, so demo mode is turned on only when
		// asked for.
		MyApplication.flagC = demo;
		return AppHost.start(MenuPage.class);
	}

	/** Clicks the button and returns the screen the app asks for, past the SimpleAds pass-through. */
	static Intent opened(Activity screen, int button) {
		screen.findViewById(button).performClick();
		Intent intent = AppHost.nextStarted(100);
		// When the click goes through SimpleAds, that screen is built so it can forward to the
		// real target, and the next intent is read instead; if no intent comes within 100 ms, this
		// fails with a NullPointerException.
		if (intent.getComponent().getClassName().equals(SimpleAds.class.getName())) {
			AppHost.start(intent);
			intent = AppHost.nextStarted(100);
		}
		return intent;
	}

	static String name(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void transactionOpensPolicyEntryUpdateFupAndSendReceipt() {
		// Each opened() result is built with AppHost.start, so its buttons can be clicked in turn.
		Transaction transaction = AppHost.start(opened(menu(false), R.id.btnTransaction));
		Intent entry = opened(transaction, R.id.btnPolicyEntry);
		assertEquals(Policy_Search.class.getName(), name(entry));
		assertEquals("Policy", entry.getStringExtra("PolicySearch"));
		Intent fup = opened(transaction, R.id.btnUpdateFUP);
		assertEquals(Policy_Search.class.getName(), name(fup));
		assertEquals("FUP", fup.getStringExtra("PolicySearch"));
		assertEquals(Sendreceipt.class.getName(), name(opened(transaction, R.id.btnSendRecpt)));
		transaction.findViewById(R.id.btnbacktransaction).performClick();
		assertTrue(transaction.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(transaction).getResultCode());
	}

	@Test
	public void cloudDataVaultOpensItsScreensOrNotInDemo() {
		CloudDataVault vault = AppHost.start(opened(menu(false), R.id.btnCloudDataVault));
		assertTrue(AppHost.start(opened(vault, R.id.btnDownloadData)) instanceof DownloadData);
		assertTrue(AppHost.start(opened(vault, R.id.btnTakeBackup)) instanceof TakeBackup);
		assertTrue(AppHost.start(opened(vault, R.id.btnRegisterNow)) instanceof RegisterNow);
		vault.findViewById(R.id.btnbackcloud).performClick();
		assertTrue(vault.isFinishing());

		// In demo mode, every vault button leads to NotinDemo instead of its screen.
		vault = AppHost.start(opened(menu(true), R.id.btnCloudDataVault));
		assertTrue(AppHost.start(opened(vault, R.id.btnDownloadData)) instanceof NotinDemo);
		assertTrue(AppHost.start(opened(vault, R.id.btnTakeBackup)) instanceof NotinDemo);
		assertTrue(AppHost.start(opened(vault, R.id.btnRegisterNow)) instanceof NotinDemo);
	}

	@Test
	public void payPremiumOnlineShowsThePaymentPage() {
		PayPremiumOnline pay = AppHost.start(opened(menu(false), R.id.btnPayPremiumOnline));
		WebView page = pay.findViewById(R.id.webViewpaypremiumonline);
		assertEquals("https://customer.onlinelic.in/MobileWeb/PayPremiumForm.jsp", shadowOf(page).getLastLoadedUrl());
		// The payment page needs JavaScript, so the screen enables it on its WebView.
		assertTrue(page.getSettings().getJavaScriptEnabled());
		pay.findViewById(R.id.btnBackprem).performClick();
		assertTrue(pay.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
	}

	/** Opens Help from the main menu and waits for the support address to be fetched. */
	static Support help() {
		Support support = AppHost.start(opened(menu(false), R.id.btnHelp));
		// Polls for up to 10 s, settling 50 ms at a time, while a progress dialog is still showing
		// the fetch.
		long end = System.currentTimeMillis() + 10000;
		while (ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()
				&& System.currentTimeMillis() < end) {
			AppHost.settle(50);
		}
		return support;
	}

	@Test
	public void helpAsksTheMobileOnceAndLoadsTheSupportPage() throws Exception {
		// The file ends in CRLF, but the expected URLs hold the address without it.
		host.serve("clinew.txt", SUPPORT + "\r\n");
		Support support = help();
		Dialog mobile = ShadowDialog.getLatestDialog();
		EditText number = mobile.findViewById(R.id.txtmob);
		// The registered mobile must have 10 digits.
		for (String wrong : new String[] {"987654321", "98765432101"}) {
			number.setText(wrong);
			mobile.findViewById(R.id.button1).performClick();
			assertEquals("Mobile Number Not Valid", ShadowToast.getTextOfLatestToast());
			assertEquals("Mobile Number Not Valid", number.getError().toString());
			assertTrue(mobile.isShowing());
		}
		assertEquals("", support.getSharedPreferences("Setting", 0).getString("RegisteredMobileNumber", ""));
		number.setText("9876543210");
		mobile.findViewById(R.id.button1).performClick();
		assertFalse(mobile.isShowing());
		assertEquals("9876543210", support.getSharedPreferences("Setting", 0).getString("RegisteredMobileNumber", ""));
		// The first visit, made right after entering the mobile, loads the page with type "Premium
		// Calcultor"; the later visit uses "Tracker".
		assertEquals(SUPPORT + "?Pid=8&Cid=9876543210&type=Premium Calcultor", shadowOf(support.webView).getLastLoadedUrl());

		// The next visit loads the page at once.
		ShadowDialog.reset();
		support = help();
		// With the number already saved, the newest dialog is the progress dialog and no mobile
		// prompt appears.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals(SUPPORT + "?Pid=8&Cid=9876543210&type=Tracker", shadowOf(support.webView).getLastLoadedUrl());
	}

	@Test
	public void helpWithoutTheSupportAddressSaysUnavailableAndCloses() {
		// No clinew.txt is served here, so the fetch fails, a toast reports it and the screen
		// finishes.
		Support support = help();
		assertEquals("Service Support Is Temporary Unavailable..!!", ShadowToast.getTextOfLatestToast());
		assertTrue(support.isFinishing());
	}

	@Test
	public void shareButtonSendsTheAppTextAndStoreLink() {
		MenuPage menu = menu(false);
		// The share button is found by type anywhere in the menu's view tree, rather than by id.
		find(menu.getWindow().getDecorView(), ShareButton.class).performClick();
		Intent share = AppHost.nextStarted(100);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("LifeCell Policy Tracker\nWith the Help of LifeCell Policy Tracker\nyou can Store and view\n"
				+ "Policy Details in your Mobile like\nPolicy No., BOC, Sum Assured,\nRiders, Premium, Mode, Height, Weight,\n"
				+ "Policy Holder Name, Nominee, Agency etc\n*click on this link on play store \n"
				+ "https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1\n"
				+ "M. - 09000000001,  09000000002", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Depth-first search that returns the first view of the given type, including the root itself,
	 * or null when none matches.
	 */
	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void everyMarqueeShowsTheContactDialog() {
		MenuPage menu = menu(false);
		// The same menu opens each screen in turn, so every marquee is checked in its own
		// activity.
		Activity[] screens = {menu, AppHost.start(opened(menu, R.id.btnUtility)),
				AppHost.start(opened(menu, R.id.btnTransaction)), AppHost.start(opened(menu, R.id.btnCloudDataVault)),
				AppHost.start(opened(menu, R.id.btnPayPremiumOnline))};
		for (Activity screen : screens) {
			ShadowAlertDialog.reset();
			screen.findViewById(R.id.MarqueeText).performClick();
			// The screen's class name is the assertion message, so a failure names the screen
			// whose dialog differed.
			assertEquals(screen.getClass().getSimpleName(), "Contact Us: Northwind Systems Inc.\nHarbor Plaza,\n"
					+ "2nd Level, Block 1,\nMain Street,\nSample City-000001\n\nWebsite :\nwww.northwind.example\n"
					+ "Email :\ncontact@northwind.example\nSales Inq. :000 000 0001\n"
					+ "Technical Support :000 000 0002 ,000 000 0003,000 000 0004 ", AppHost.dialog());
			// OK must dismiss the dialog; settle gives the dismissal time to run before isShowing
			// is checked.
			ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
			AppHost.settle(20);
			assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		}
	}
}
