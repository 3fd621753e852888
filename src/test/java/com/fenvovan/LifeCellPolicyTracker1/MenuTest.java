/*
 * Robolectric tests that click through the main menu, the register-now menu and the registration
 * chooser, and check which screen or dialog text each click leads to. Each test first calls demo,
 * which sets the device's network state and the demo flags before any screen starts. The started
 * helper turns a click into a single string, so one assertEquals covers both outcomes. Buttons in
 * THROUGH_ADS must go through SimpleAds, while the offline and unlicensed cases must show a notice
 * instead. The back-key tests open the exit dialog, check its rows, then cancel it and finally
 * exit.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Main menus with their gates and exit dialogs, and the register-now chooser. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Dialog text that started returns for a gated button when demo(false) leaves the device
	 * offline.
	 */
	static final String OFFLINE = "Notice: Internet Connection Required !! \nStart Internet and Restart Application";

	/** Button, SimpleAds key, the screen SimpleAds opens for it. */
	static final Object[][] THROUGH_ADS = {
		{R.id.btnSearchDetail, "SEARCHDETAIL", Search_Detail.class},
		{R.id.btnTransaction, "TRANSACTION", Transaction.class},
		{R.id.btnReports, "REPORTS", Reports.class},
		{R.id.btnAutoReminderSetup, "DOWNLOADDATA", DownloadData.class},
		{R.id.btnPayPremiumOnline, "PAYPREMIUMONLINE", PayPremiumOnline.class},
		{R.id.btnCloudDataVault, "CLOUDVAULT", CloudDataVault.class},
		{R.id.btnUtility, "UTILITY", Utility.class},
	};

	/** After StartPage found no key, with the Demo button's flags. */
	private static void demo(boolean online) {
		AppHost.device(online);
		AppHost.startPage();
		AppHost.licensed(false, false, false);
		MyApplication.flagC = true;
		MyApplication.flagD = false;
	}

	/**
	 * Returns the short class name of the screen the click starts, such as ".Support". If
	 * nextStarted yields null because nothing started, it returns the text of the dialog shown
	 * instead.
	 */
	private static String started(Activity screen, int id) {
		screen.findViewById(id).performClick();
		Intent next = AppHost.nextStarted(100);
		return next == null ? AppHost.dialog() : next.getComponent().getShortClassName();
	}

	/** Clicks each button and checks that SimpleAds opens the button's screen (or, with no ads, the notice). */
	private static void throughAds(Activity menu, int buttons, String notice) {
		// Only the first buttons rows are clicked, so a count of THROUGH_ADS.length - 1 leaves out
		// the last row, Utility, which the register-now menu opens directly.
		for (int i = 0; i < buttons; i++) {
			int id = (Integer) THROUGH_ADS[i][0];
			// With a notice given, every click must show that text and start nothing, not even
			// SimpleAds.
			if (notice != null) {
				assertEquals(notice, started(menu, id));
				continue;
			}
			menu.findViewById(id).performClick();
			Intent ads = AppHost.nextStarted(100);
			// The SimpleAds intent names its target only through the "key" extra, so the key
			// decides which screen SimpleAds opens next.
			assertEquals(THROUGH_ADS[i][1], ads.getStringExtra("key"));
			Activity simpleAds = AppHost.start(ads);
			// Compares the full class name of the screen SimpleAds starts. SimpleAds must also be
			// finishing, so it does not remain on the back stack.
			assertEquals(((Class<?>) THROUGH_ADS[i][2]).getName(), AppHost.nextStarted(100).getComponent().getClassName());
			assertTrue(simpleAds.isFinishing());
		}
	}

	@Test
	public void menuPageButtonsReachTheirScreens() {
		demo(true);
		MenuPage menu = AppHost.start(MenuPage.class);
		throughAds(menu, THROUGH_ADS.length, null);
		assertEquals(".Support", started(menu, R.id.btnHelp));
		assertEquals(".Sendreceipt", started(menu, R.id.imgLogo));
		// The marquee shows a contact dialog rather than a screen, and only the prefix of its text
		// is fixed.
		assertTrue(started(menu, R.id.MarqueeText).startsWith("Contact Us: Northwind Systems Inc."));
	}

	@Test
	public void menuPageRegNowButtonsReachTheirScreens() {
		demo(true);
		// Cleared first so that the assertion after the register-now click proves that this click
		// sets the flag to true.
		MyApplication.smsNumberEditable = false;
		MenuPageRegNow menu = AppHost.start(MenuPageRegNow.class);
		throughAds(menu, THROUGH_ADS.length - 1, null);
		// On this menu, Utility starts its screen directly rather than through SimpleAds.
		assertEquals(".Utility", started(menu, R.id.btnUtility));
		assertEquals(".Support", started(menu, R.id.btnHelp));
		assertEquals(".Sendreceipt", started(menu, R.id.imgLogo));
		assertTrue(started(menu, R.id.MarqueeText).startsWith("Contact Us: Northwind Systems Inc."));
		assertEquals(".Dialoge_newclient_Existing", started(menu, R.id.btnregnow1));
		assertTrue(MyApplication.smsNumberEditable);
	}

	@Test
	public void menusShowTheGatesNoticesOffline() {
		demo(false);
		throughAds(AppHost.start(MenuPage.class), THROUGH_ADS.length, OFFLINE);
		throughAds(AppHost.start(MenuPageRegNow.class), THROUGH_ADS.length - 1, OFFLINE);
		// Behind the licence gate the menu needs no network.
		AppHost.licensed(true, false, false);
		// With licensed(true, ...) the same offline clicks reach SimpleAds and then their screens,
		// with no notice.
		throughAds(AppHost.start(MenuPage.class), THROUGH_ADS.length, null);
		// With no edition and no demo, Search Detail is not offered.
		AppHost.licensed(false, false, false);
		// Both menus refuse Search Detail with the same text.
		assertEquals("Information: This Feature is not available", started(AppHost.start(MenuPage.class), R.id.btnSearchDetail));
		assertEquals("Information: This Feature is not available", started(AppHost.start(MenuPageRegNow.class), R.id.btnSearchDetail));
	}

	/**
	 * Opens the exit dialog with a back key-down. The premcalc and lifePlus rows only toast. The
	 * dialog is returned so callers can try its other rows.
	 */
	private static Dialog exitDialog(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.premcalc).performClick();
		assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
		dialog.findViewById(R.id.lifePlus).performClick();
		assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast());
		return dialog;
	}

	/**
	 * Cancel must close the dialog and keep the screen alive. The dialog is then reopened with the
	 * given exit button, or with the back key when exitButton is 0. Its exit row must then finish
	 * the screen.
	 */
	private static void cancelThenExit(Activity screen, int exitButton) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.cancel12).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
		if (exitButton != 0) {
			screen.findViewById(exitButton).performClick();
		} else {
			exitDialog(screen);
		}
		// The latest dialog is the one just reopened, not the one that was cancelled.
		ShadowDialog.getLatestDialog().findViewById(R.id.exit12).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backOpensTheExitDialogWhoseRowsExitAndCancelWork() {
		demo(true);
		StartPage start = AppHost.start(new Intent(AppHost.app(), StartPage.class).putExtra("Conf", "Ok"));
		Dialog dialog = exitDialog(start);
		dialog.findViewById(R.id.tablife).performClick();
		// On StartPage the tablife row shows the store address as a toast instead of starting a
		// screen.
		assertEquals("https://play.google.com/store/apps/details?id=com.tablifefinal", ShadowToast.getTextOfLatestToast());
		cancelThenExit(start, 0);

		MenuPage menu = AppHost.start(MenuPage.class);
		exitDialog(menu);
		cancelThenExit(menu, R.id.btnExit);
		MenuPageRegNow regNow = AppHost.start(MenuPageRegNow.class);
		exitDialog(regNow);
		cancelThenExit(regNow, R.id.btnExit);
	}

	@Test
	public void chooserOpensEachRegistrationScreen() {
		demo(false);
		Dialoge_newclient_Existing chooser = AppHost.start(Dialoge_newclient_Existing.class);
		assertEquals(".New_Client_Registration", started(chooser, R.id.btn1Newclient));
		// The new-client button also finishes the chooser. The clicks that follow still reach the
		// remaining buttons on the finishing activity.
		assertTrue(chooser.isFinishing());
		assertEquals(".Existing_Client_Registration", started(chooser, R.id.btn2Existingclient));
		assertEquals(".RegistrationKey", started(chooser, R.id.btnnLicense));
		assertEquals(".BankDetail", started(chooser, R.id.btnBankDetail));
	}
}
