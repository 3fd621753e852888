/*
 * Drives Send Receipt and Receipt Detail through real menu clicks and checks three results: the
 * ledger table, the last SMS and the dialog text. setUp leaves an online, fully licensed main
 * menu. sendReceipt and receiptDetail navigate from that menu, and send fills and submits one
 * receipt. ledger reads each ledger row back as one pipe-joined string, so a whole row compares in
 * one assertion. search runs a Receipt Detail search and returns whichever activity ends on top,
 * so a miss shows up as the same screen.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Receipt detail and send receipt. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
	/**
	 * Expected receipt text for the first client as send builds it with fupDay 10; its due date is
	 * the current follow-up date, 10 / 3 / 2024.
	 */
	static final String ASHA = "Premium Amount * Rs. 5000 is Received From \n Asha Rao\n Against Policy No. 111\n"
			+ "* Due as on 10 / 3 / 2024";

	Activity menu;

	@Before
	public void setUp() {
		AppHost.device(true);
		AppHost.startPage();
		// All three licence switches are on; the last test turns the second and third off to reach
		// the edition refusal.
		AppHost.licensed(true, true, true);
		menu = AppHost.start(MenuPage.class);
	}

	/** Main menu -> Transaction -> Send Receipt. */
	Sendreceipt sendReceipt() {
		menu.findViewById(R.id.btnTransaction).performClick();
		Activity transaction = AppHost.follow(menu, 500);
		transaction.findViewById(R.id.btnSendRecpt).performClick();
		return (Sendreceipt) AppHost.follow(transaction, 500);
	}

	/** Main menu -> Reports -> Receipt Detail. */
	ReceiptDetail receiptDetail() {
		menu.findViewById(R.id.btnReports).performClick();
		Activity reports = AppHost.follow(menu, 500);
		reports.findViewById(R.id.btnRecptDetail).performClick();
		return (ReceiptDetail) AppHost.follow(reports, 500);
	}

	static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	/** Fills the four fields and the three dates of Send Receipt, then clicks Send. */
	static void send(Sendreceipt screen, String policy, String name, String premium, String mobile, int fupDay) {
		type(screen, R.id.editpolicyno, policy);
		type(screen, R.id.editinsurername, name);
		type(screen, R.id.editpremium, premium);
		type(screen, R.id.editmobileno, mobile);
		// The current follow-up date is in 2024, the new one a year later, and the premium is paid
		// five days before. With fupDay 10 the row gets 10 / 3 / 2024, 10 / 3 / 2025 and 5 / 3 /
		// 2024, so fupDay must be above 5.
		AppHost.pickDate(screen, R.id.btncurrentfup, 2024, 3, fupDay);
		AppHost.pickDate(screen, R.id.btnnewfupDate, 2025, 3, fupDay);
		AppHost.pickDate(screen, R.id.btnpreimumpaidDate, 2024, 3, fupDay - 5);
		screen.findViewById(R.id.btnSend).performClick();
	}

	static List<String> ledger() {
		LedgerDbHelper ledger = new LedgerDbHelper(AppHost.app()).open();
		// Seven columns are joined by '|' in this order: policy, name, premium, both follow-up
		// dates, paid date, mobile. The expected strings use the same order.
		Cursor rows = LedgerDbHelper.db.rawQuery(
				"select pono||'|'||name||'|'||prem||'|'||fupdate||'|'||newfupdate||'|'||PrimiumPaidDate||'|'||mobile from ledger",
				null);
		List<String> out = new ArrayList<>();
		while (rows.moveToNext()) {
			out.add(rows.getString(0));
		}
		rows.close();
		ledger.close();
		return out;
	}

	/** Picks a search type, enters the term (a date for type 3 is picked on From) and searches. */
	static Activity search(ReceiptDetail screen, int type, String term) {
		screen.searchOptionSpinner.setSelection(type);
		// settle(0) lets the spinner selection take effect before a field is typed into.
		AppHost.settle(0);
		// Type 0 (name) types into the text field and types 1 and 2 into the numeric field; for
		// type 3 the term is a day number in March 2024.
		if (type == 3) {
			AppHost.pickDate(screen, R.id.btnSearchValue, 2024, 3, Integer.parseInt(term));
		} else {
			type(screen, type == 0 ? R.id.editSearchValue : R.id.editNumericSearchValue, term);
		}
		screen.findViewById(R.id.btnSearch).performClick();
		// Waiting on taskHelper keeps follow from looking before the search has finished; follow
		// then returns ReportResult on a hit or the screen itself on a miss.
		AppHost.await(screen.taskHelper);
		return AppHost.follow(screen, 100);
	}

	static List<String> names(Activity result) {
		return asList(((ReportResult) result).names);
	}

	@Test
	public void sendReceiptWritesTheLedgerRowAndSendsTheReceipt() {
		send(sendReceipt(), "111", "Asha Rao", "5000", "9800000001", 10);
		assertEquals(asList("111|Asha Rao|5000|10 / 3 / 2024|10 / 3 / 2025|5 / 3 / 2024|9800000001"), ledger());
		assertEquals("9800000001: " + ASHA, AppHost.lastSms());
	}

	@Test
	public void sendReceiptSaysWhyTheLedgerCannotBeOpenedAndSendsNothing() throws IOException {
		// A memory card that can't be written to: its folder is a plain file.
		ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("card", "").toPath());
		send(sendReceipt(), "111", "Asha Rao", "5000", "9800000001", 10);
		assertTrue(AppHost.dialog(), AppHost.dialog().startsWith("Alert: android.database.sqlite.SQLiteCantOpenDatabaseException"));
		assertEquals("", AppHost.lastSms());
	}

	@Test
	public void sendReceiptRefusesAMissingFieldOrANumberThatIsNone() {
		Sendreceipt screen = sendReceipt();
		// Each call refills every field on the same screen, so each case differs from a valid
		// receipt by one field: no name, then no mobile, then a premium that is not a number.
		send(screen, "111", "", "5000", "9800000001", 10);
		assertEquals("Alert: Please Enter Insurer Name", AppHost.dialog());
		send(screen, "111", "Asha Rao", "5000", "", 10);
		assertEquals("Alert: Please Enter Mobile No.", AppHost.dialog());
		send(screen, "111", "Asha Rao", "5k", "9800000001", 10);
		assertEquals("Alert: Enter Valid Policy No. and Premium", AppHost.dialog());
		assertEquals(asList(), ledger());
		assertEquals("", AppHost.lastSms());
		screen.findViewById(R.id.btnBack).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void receiptDetailFindsTheClientsReceiptsAndSendsTheReceipt() {
		send(sendReceipt(), "111", "Asha Rao", "5000", "9800000001", 10);
		send(sendReceipt(), "222", "Bala Iyer", "7000", "9800000002", 20);
		ReportResult result = (ReportResult) search(receiptDetail(), 0, "Asha Rao");
		assertEquals("Search", ((TextView) result.findViewById(R.id.txtHead)).getText().toString());
		assertEquals(asList("Asha Rao"), names(result));
		result.findViewById(R.id.btnSelectAll).performClick();
		result.findViewById(R.id.btnSendSMS).performClick();
		// Receipt Detail's SMS is the same receipt text followed by two newlines.
		assertEquals("9800000001: " + ASHA + "\n\n", AppHost.lastSms());
	}

	@Test
	public void receiptDetailSearchesByPolicyMobileAndPaidDateAndItsButtonsDoWhatTheySay() {
		send(sendReceipt(), "111", "Asha Rao", "5000", "9800000001", 10);
		send(sendReceipt(), "222", "Bala Iyer", "7000", "9800000002", 20);
		ReceiptDetail screen = receiptDetail();
		assertEquals(asList("Asha Rao"), names(search(screen, 1, "111")));
		assertEquals(asList("Bala Iyer"), names(search(screen, 2, "9800000002")));
		// The second receipt was paid on 15 March (fupDay 20 minus 5) and the first on 5 March, so
		// From 15 March keeps only the second.
		assertEquals(asList("Bala Iyer"), names(search(screen, 3, "15")));
		AppHost.pickDate(screen, R.id.btnSearchValue1, 2024, 3, 31);
		assertEquals("15-03-2024", screen.searchValueButton.getText().toString());
		assertEquals("31-03-2024", screen.searchValue1Button.getText().toString());
		// With To now 31 March, From 16 March matches no paid date, so no result screen opens and
		// search returns the Receipt Detail screen itself.
		assertEquals(screen, search(screen, 3, "16"));
		assertEquals("Information: Record Not Found", AppHost.dialog());
		assertEquals(screen, search(screen, 0, ""));
		assertEquals("Alert: Must Enter Search Value", AppHost.dialog());
		// With only the first licence switch left on, the search is refused with the edition
		// message.
		AppHost.licensed(true, false, false);
		assertEquals(screen, search(screen, 0, "Asha Rao"));
		assertEquals("Information: This Feature is available in Tracker+ or Cashier Edition", AppHost.dialog());
		screen.findViewById(R.id.btnBack).performClick();
		assertTrue(screen.isFinishing());
	}
}
