/*
 * Robolectric tests for the policy records: look-up by number, the entry form, edit, delete,
 * due-date (FUP) update with its ledger row and SMS receipt, search detail, and the premium
 * calendar. setUp starts each test offline and licensed with all three flags, then opens MenuPage
 * and Transaction. The click, type, pick and press helpers drive the screens, and entry builds a
 * fully filled form so that each test changes only what it checks. rows reads the policy or ledger
 * database back as text lines, so saved columns are compared exactly, including how dates are
 * stored.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Policy look-up, entry, edit, delete, FUP update, search detail, premium calendar. */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {
	/**
	 * Set by setUp. Tests navigate from these two screens rather than from StartPage.
	 */
	Activity menu, transaction;

	@Before
	public void setUp() {
		AppHost.device(false);
		AppHost.startPage();
		AppHost.licensed(true, true, true);
		menu = AppHost.start(MenuPage.class);
		transaction = click(menu, R.id.btnTransaction);
		// Drops any earlier SMS so that each check of the last sent message sees only this test's
		// messages. The null check in fupUpdateIsRefusedWhereTheRulesSaySo depends on this.
		shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
	}

	/** Clicks the button, lets a search it starts finish, and follows the screens it opens. */
	static Activity click(Activity screen, int button) {
		screen.findViewById(button).performClick();
		long end = System.currentTimeMillis() + 5000;
		// Waits while the latest dialog is a showing ProgressDialog, settling in steps of 10. It
		// stops when that dialog closes or after 5000 ms, whichever comes first.
		while (ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()
				&& System.currentTimeMillis() < end) {
			AppHost.settle(10);
		}
		return AppHost.follow(screen, 50);
	}

	static void type(Activity screen, int id, String text) {
		EditText edit = (EditText) screen.findViewById(id);
		edit.requestFocus();
		edit.setText(text);
	}

	/** Picks dd-MM-yyyy in the date picker that the button opens. */
	static void pick(Activity screen, int button, String date) {
		screen.findViewById(button).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// For "28-02-2010" this picks year substring(6) = 2010, month "02" - 1 = 1 because
		// DatePicker months start at 0, and day 28.
		dialog.updateDate(Integer.parseInt(date.substring(6)), Integer.parseInt(date.substring(3, 5)) - 1,
				Integer.parseInt(date.substring(0, 2)));
		// The date reaches the screen only through the positive button's listener, hence the
		// settle after it.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(20);
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		AppHost.settle(20);
	}

	/**
	 * Opens the chosen helper, runs sql on that helper's static database field and closes it
	 * again. Each row becomes one line, with columns joined by "|" and a trailing "\n", and no
	 * rows give "". For example, a row with values 1 and Sita reads "1|Sita\n".
	 */
	static String rows(boolean ledger, String sql) {
		if (ledger) {
			new LedgerDbHelper(AppHost.app()).open();
		} else {
			new PolicyDatabase(AppHost.app()).open();
		}
		SQLiteDatabase db = ledger ? LedgerDbHelper.db : PolicyDatabase.database;
		StringBuilder out = new StringBuilder();
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				out.append(i > 0 ? "|" : "").append(cursor.getString(i));
			}
			out.append('\n');
		}
		cursor.close();
		db.close();
		return out.toString();
	}

	/** Transaction -> Policy Entry (or Update FUP) -> the number searched. */
	Activity search(int button, String policyNo) {
		// Opens Policy Entry or Update FUP from Transaction and types the number without searching
		// yet.
		Activity search = click(transaction, button);
		((EditText) search.findViewById(R.id.editPolicyNo)).setText(policyNo);
		return search;
	}

	/**
	 * The entry form as an unknown number opens it, filled with what every policy needs: risk date
	 * 31-03-2020 (also the FUP date), born 05-06-1980, SA 100000, premium 5000.
	 */
	Policy_Entry entry(String policyNo, String name, String plan, String mterm, String pterm, int mode) {
		// An unknown number opens Policy_Entry in Save mode. The risk date and FUP date are both
		// picked, so the first due date is the risk date.
		Policy_Entry entry = (Policy_Entry) click(search(R.id.btnPolicyEntry, policyNo), R.id.btnSearch);
		type(entry, R.id.editInsurerName, name);
		pick(entry, R.id.btnBirthDate, "05-06-1980");
		type(entry, R.id.editMobileNo, "9800000001");
		type(entry, R.id.editBranch, "12345");
		pick(entry, R.id.btnRiskDate, "31-03-2020");
		pick(entry, R.id.btnFUPDate, "31-03-2020");
		type(entry, R.id.editPlanNo, plan);
		type(entry, R.id.editMaturityTerm, mterm);
		type(entry, R.id.editPremTerm, pterm);
		// mode is a spinner position. Position 1 is saved as Half-Yearly
		// (savesANewPolicyWithEveryField) and position 5 is refused as single mode
		// (fupUpdateIsRefusedWhereTheRulesSaySo).
		entry.modeSpinner.setSelection(mode);
		type(entry, R.id.editBasicSA, "100000");
		type(entry, R.id.editAgency, "A101");
		type(entry, R.id.editPremium, "5000");
		return entry;
	}

	static void save(Policy_Entry entry) {
		entry.addButton.performClick();
		assertEquals("Information: Record Saved", AppHost.dialog());
	}

	/** Update FUP for the number: the screen it opens. */
	Activity fup(String policyNo) {
		return click(search(R.id.btnUpdateFUP, policyNo), R.id.btnSearch);
	}

	@Test
	public void savesANewPolicyWithEveryField() {
		Policy_Entry entry = (Policy_Entry) click(search(R.id.btnPolicyEntry, "4711"), R.id.btnSearch);
		assertEquals("Save", entry.addButton.getText().toString());
		type(entry, R.id.editInsurerName, "Ravi Kumar");
		pick(entry, R.id.btnBirthDate, "05-06-1980");
		type(entry, R.id.editMobileNo, "9800000001");
		type(entry, R.id.editBranch, "12345");
		pick(entry, R.id.btnRiskDate, "28-02-2010");
		type(entry, R.id.editPlanNo, "75");
		type(entry, R.id.editMaturityTerm, "20");
		type(entry, R.id.editPremTerm, "16");
		entry.modeSpinner.setSelection(1);
		entry.ecsYesRadio.setChecked(true);
		type(entry, R.id.editBasicSA, "100000");
		type(entry, R.id.editDABSA, "200000");
		type(entry, R.id.editTRSA, "300000");
		type(entry, R.id.editCIRSA, "400000");
		entry.pwbYesRadio.setChecked(true);
		type(entry, R.id.editProposerAge, "30");
		type(entry, R.id.editAgency, "A101");
		type(entry, R.id.editPremium, "5123");
		pick(entry, R.id.btnFUPDate, "28-08-2020");
		type(entry, R.id.editNominee, "Sita");
		type(entry, R.id.editBOCNo, "77");
		pick(entry, R.id.btnBOCDate, "01-03-2010");
		pick(entry, R.id.btnMarriageDate, "10-12-2005");
		// The terms fill the maturity and last-premium dates from the risk date.
		assertEquals("28-02-2030", entry.maturityDateButton.getText().toString());
		assertEquals("28-02-2025", entry.lastPremDateButton.getText().toString());
		entry.addButton.performClick();

		assertEquals("Information: Record Saved", AppHost.dialog());
		// Dates picked as dd-MM-yyyy are stored as yyyy-MM-dd, and the party row gets pcode 1 as
		// the first client.
		assertEquals("1|Ravi Kumar|1980-06-05|9800000001|Sita|2005-12-10\n",
				rows(false, "select pcode,name,bd,mobile,nominee,wdt from party"));
		// The mode is stored by name, and the ECS and premium-waiver radios are stored as 1.
		assertEquals("1|1|4711|2010-02-28|75|20|16|Half-Yearly|1|100000|200000|300000|400000|1|30|A101|5123|"
				+ "2020-08-28|2030-02-28|77|2010-03-01|2025-02-28|12345\n",
				rows(false, "select puniqid,pcode1,pono,rdt,plan,mterm,term,mode,ecs_mode,sa,dabsa,tr_sa,cir_sa,"
						+ "premwaiver,prop_age,agno,prem,fupdate,matdate,boc_no1,boc_dt1,lastprem,branch from pol"));
		// Plan 75 with term 20 on SA 100000 pays 20000 at 5, 10 and 15 years after the risk date.
		// Each row also stores the due month as yyyy-MM.
		assertEquals("1|2015-02-28|20000|2015-02\n1|2020-02-28|20000|2020-02\n1|2025-02-28|20000|2025-02\n",
				rows(false, "select puniqid,duedate,amount,duemonthyr from sb_due"));
	}

	@Test
	public void eachRequiredFieldHasItsAlertInOrderAndNothingIsWritten() {
		Policy_Entry entry = (Policy_Entry) click(search(R.id.btnPolicyEntry, "4711"), R.id.btnSearch);
		// Each Save click must alert on the first empty field in this order, and filling that
		// field moves the alert on to the next one. The last field is filled but Save is not
		// clicked again, so the empty tables show that no refused click wrote anything.
		String[][] fields = { { "Insurer Name", "" + R.id.editInsurerName, "Ravi" },
				{ "Plan No", "" + R.id.editPlanNo, "14" }, { "Maturity Term", "" + R.id.editMaturityTerm, "20" },
				{ "Prem Term", "" + R.id.editPremTerm, "16" }, { "Agency", "" + R.id.editAgency, "A101" },
				{ "Premium", "" + R.id.editPremium, "5000" } };
		for (String[] field : fields) {
			entry.addButton.performClick();
			assertEquals("Alert: Must Enter " + field[0], AppHost.dialog());
			type(entry, Integer.parseInt(field[1]), field[2]);
		}
		assertEquals("", rows(false, "select * from pol"));
		assertEquals("", rows(false, "select * from party"));
	}

	@Test
	public void moneyBackRowsFollowThePlanAndTerm() {
		// Payout dates are counted from the 31-03-2020 risk date. For example, plan 106 with term
		// 16 pays 30000 after 4 and 8 years and 40000 after 12, while plan 14 writes no rows.
		String[][] plans = {
				// plan, term: the years and amounts paid out on 100000
				{ "75", "20", "2025-03-31|20000\n2030-03-31|20000\n2035-03-31|20000\n" },
				{ "106", "16", "2024-03-31|30000\n2028-03-31|30000\n2032-03-31|40000\n" },
				{ "184", "20", "2038-03-31|15000\n" },
				{ "196", "12", "2029-03-31|30000\n" },
				{ "125", "15", "2025-03-31|20000\n2030-03-31|20000\n" },
				{ "129", "10", "2023-03-31|20000\n2025-03-31|20000\n2027-03-31|20000\n2029-03-31|20000\n" },
				{ "131", "10", "2023-03-31|20000\n2025-03-31|20000\n2027-03-31|20000\n2029-03-31|20000\n" },
				{ "14", "20", "" } };
		int no = 1;
		for (String[] plan : plans) {
			// The policy number equals the loop counter, which lets the query join sb_due to pol
			// by pono.
			save(entry("" + no, "Client " + no, plan[0], plan[1], "10", 0));
			assertEquals(plan[0], plan[2], rows(false, "select duedate,amount from sb_due,pol"
					+ " where sb_due.puniqid=pol.puniqid and pono=" + no++));
		}
	}

	@Test
	public void looksUpAPolicyByNumber() {
		Activity search = search(R.id.btnPolicyEntry, "0");
		// Three rejected inputs: zero, a value with a letter, and an 11-digit number.
		for (String text : new String[] { "0", "12a", "99999999999" }) {
			((EditText) search.findViewById(R.id.editPolicyNo)).setText(text);
			search.findViewById(R.id.btnSearch).performClick();
			assertEquals(text, "Alert: Enter Valid Policy Number", AppHost.dialog());
		}

		((EditText) search.findViewById(R.id.editPolicyNo)).setText("4711");
		search.findViewById(R.id.btnSearch).performClick();
		// An unknown valid number starts Policy_Entry with Action "Save" and the number as an int
		// "Policy No" extra.
		Intent unknown = AppHost.nextStarted(3000);
		assertEquals(Policy_Entry.class.getName(), unknown.getComponent().getClassName());
		assertEquals("Save", unknown.getStringExtra("Action"));
		assertEquals(4711, unknown.getIntExtra("Policy No", 0));

		save(entry("4711", "Ravi Kumar", "14", "20", "16", 0));
		search = search(R.id.btnPolicyEntry, "4711");
		// A known number keeps the search screen and shows the record there. PT reads plan /
		// premium term / maturity term.
		assertEquals(search, click(search, R.id.btnSearch));
		assertEquals(" Policy No :- 4711\n\n Insurer :- Ravi Kumar\n\n Mobile :- 9800000001\n\n"
				+ " Birth Date :- 05-06-1980\n\n PT :- 14 / 16 / 20\n\n SA :- 100000\n\n Premium :- 5000\n\n"
				+ " Mat. Date :- 31-03-2040\n\n", ((TextView) search.findViewById(R.id.txtDisplayRecord)).getText().toString());
		assertTrue(search.findViewById(R.id.btnEdit).isShown());
	}

	@Test
	public void editRewritesThePolicy() {
		save(entry("4711", "Ravi Kumar", "75", "20", "16", 0));
		Activity search = search(R.id.btnPolicyEntry, "4711");
		click(search, R.id.btnSearch);
		Policy_Entry entry = (Policy_Entry) click(search, R.id.btnEdit);
		assertEquals("Update", entry.addButton.getText().toString());
		assertEquals("Ravi Kumar", entry.insurerNameEdit.getText().toString());
		assertEquals("75", entry.planNoEdit.getText().toString());
		assertEquals("31-03-2040", entry.maturityDateButton.getText().toString());
		type(entry, R.id.editInsurerName, "Ravi K");
		type(entry, R.id.editPlanNo, "184");
		type(entry, R.id.editPremium, "6000");
		entry.addButton.performClick();

		assertEquals("Information: Record Update", AppHost.dialog());
		assertEquals("Ravi K|1980-06-05\n", rows(false, "select name,bd from party"));
		// The FUP and maturity dates stay the same, but the plan change replaces plan 75's three
		// payout rows with plan 184's single row.
		assertEquals("4711|184|6000|2020-03-31|2040-03-31|2035-03-31\n",
				rows(false, "select pono,plan,prem,fupdate,matdate,lastprem from pol"));
		assertEquals("2038-03-31|15000\n", rows(false, "select duedate,amount from sb_due"));

		// A plan that pays no money back keeps no money-back rows.
		entry = (Policy_Entry) click(search, R.id.btnEdit);
		type(entry, R.id.editPlanNo, "14");
		entry.addButton.performClick();
		// A scalar subquery counts sb_due, so the single result line shows both the plan and the
		// number of payout rows.
		assertEquals("14|0\n", rows(false, "select plan,(select count(*) from sb_due) from pol"));
	}

	@Test
	public void deleteAsksThenRemovesThePolicy() {
		save(entry("4711", "Ravi Kumar", "75", "20", "16", 0));
		Activity search = search(R.id.btnPolicyEntry, "4711");
		click(search, R.id.btnSearch);
		search.findViewById(R.id.btnDelete).performClick();
		assertEquals("Delete: Do you want to Delete?", AppHost.dialog());
		// Negative must keep the policy together with its three payout rows.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1\n", rows(false, "select count(*) from pol"));
		assertEquals("3\n", rows(false, "select count(*) from sb_due"));

		search.findViewById(R.id.btnDelete).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Information: Record Deleted", AppHost.dialog());
		assertEquals("0|0\n", rows(false, "select (select count(*) from pol),(select count(*) from sb_due)"));
		assertFalse(search.findViewById(R.id.btnEdit).isShown());
	}

	@Test
	public void fupUpdateMovesTheDueDateWritesTheLedgerAndSendsTheReceipt() {
		save(entry("555", "Ravi Kumar", "14", "20", "16", 0));
		Fup_Update update = (Fup_Update) fup("555");
		// Yearly mode moves the due date from 31-03-2020 to 31-03-2021.
		assertEquals("31-03-2021", ((Button) update.findViewById(R.id.btnNewFup)).getText().toString());
		pick(update, R.id.btnpaiddate, "05-04-2020");
		// The paid date is shown, and stored in the ledger, as d / M / yyyy without zero padding.
		assertEquals("5 / 4 / 2020", update.btnPaidDate.getText().toString());
		update.btnUpdate.performClick();
		assertEquals("Information: FUP Updated Successfully  Do You Want to Send Receipt ?", AppHost.dialog());
		press(DialogInterface.BUTTON_POSITIVE);

		assertEquals("2021-03-31\n", rows(false, "select fupdate from pol"));
		// The ledger keeps the old due date as dd-MM-yyyy and the new one as yyyy-MM-dd.
		assertEquals("555|Ravi Kumar|5000|31-03-2020|2021-03-31|5 / 4 / 2020|9800000001\n",
				rows(true, "select pono,name,prem,fupdate,newfupdate,PrimiumPaidDate,mobile from ledger"));
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("9800000001", sms.getDestinationAddress());
		assertEquals("Premium Amount * Rs. 5000 is Received From \n Ravi Kumar\n Against Policy No. 555\n* Due as on 31-03-2020",
				String.join("", sms.getParts()));
	}

	@Test
	public void nextDueDateFollowsTheModeAlsoAtMonthEnd() {
		// Each case is spinner mode, FUP date picked, and expected next due date. Mode 1 adds 6
		// months, so 31-08-2020 becomes 28-02-2021, clamped to the month's end. Mode 2 adds 3
		// months and mode 3 adds 1 month.
		String[][] cases = { { "0", "31-03-2020", "31-03-2021" }, { "1", "31-08-2020", "28-02-2021" },
				{ "2", "31-10-2020", "31-01-2021" }, { "3", "31-01-2021", "28-02-2021" } };
		for (String[] c : cases) {
			// Policy numbers 100 to 103 keep the cases apart in one database.
			Policy_Entry entry = entry("10" + c[0], "Client", "14", "20", "16", Integer.parseInt(c[0]));
			pick(entry, R.id.btnFUPDate, c[1]);
			save(entry);
			Activity update = fup("10" + c[0]);
			assertEquals(c[1], c[2], ((Button) update.findViewById(R.id.btnNewFup)).getText().toString());
		}
	}

	@Test
	public void fupUpdateIsRefusedWhereTheRulesSaySo() {
		// An unknown number stays on Policy_Search with a not-found notice.
		Activity search = fup("999");
		assertTrue(search instanceof Policy_Search);
		assertEquals("Information: Record Not Found", AppHost.dialog());

		save(entry("1", "Single Client", "14", "20", "1", 5));
		assertTrue(fup("1") instanceof Policy_Search);
		assertEquals("Information: Due to Single mode FUP Update is not Possible", AppHost.dialog());

		// Premium term 1: the last premium (31-03-2020) lies before the current due date.
		Policy_Entry entry = entry("2", "Paid Up", "14", "20", "1", 0);
		pick(entry, R.id.btnFUPDate, "31-03-2021");
		save(entry);
		LedgerDbHelper.db = null; // as in a new process, where nothing has opened the ledger yet
		((Fup_Update) fup("2")).btnUpdate.performClick();
		assertEquals("Information: Next Due is Grater than Last Premium Date", AppHost.dialog());
		assertEquals("2021-03-31\n", rows(false, "select fupdate from pol where pono=2"));
		// The refused update writes no ledger row.
		assertEquals("", rows(true, "select * from ledger"));

		// The Tracker edition updates the due date but sends no receipt.
		AppHost.licensed(true, false, false);
		save(entry("3", "Tracker Client", "14", "20", "16", 0));
		((Fup_Update) fup("3")).btnUpdate.performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		// After Yes on the receipt question, this edition shows the notice rather than sending the
		// SMS.
		assertEquals("Information: This Feature is available in Tracker+ or Cashier Edition", AppHost.dialog());
		assertEquals(null, shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());
		assertEquals("2021-03-31\n", rows(false, "select fupdate from pol where pono=3"));
	}

	/** A second client, who matches none of the searches for the first. */
	void saveSecondClient() {
		Policy_Entry entry = entry("2222", "Mohan Das", "14", "20", "16", 0);
		type(entry, R.id.editMobileNo, "9700000002");
		pick(entry, R.id.btnBirthDate, "20-01-1975");
		pick(entry, R.id.btnRiskDate, "15-07-2019");
		pick(entry, R.id.btnFUPDate, "15-07-2019");
		save(entry);
	}

	/**
	 * Returns the header followed by each list item cut before its first "\nP", so each line
	 * starts with the name. Every item must contain "\nP", or substring fails.
	 */
	static String list(Activity result) {
		ListView list = ((ReportResult) result).getListView();
		StringBuilder out = new StringBuilder(((TextView) result.findViewById(R.id.txtHead)).getText());
		for (int i = 0; i < list.getCount(); i++) {
			String item = (String) list.getItemAtPosition(i);
			out.append('\n').append(item.substring(0, item.indexOf("\nP")));
		}
		return out.toString();
	}

	@Test
	public void searchDetailFindsByEachOption() {
		save(entry("4711", "Ravi Kumar", "14", "20", "16", 0));
		saveSecondClient();
		Search_Detail detail = (Search_Detail) click(menu, R.id.btnSearchDetail);
		// Option 0 takes text, options 1 and 2 take the numeric field, and options 3 and up take a
		// picked date. Each value matches only the first client.
		String[] values = { "ravi", "4711", "98000", "31-03-2020", "31-03-2020", "05-06-1980" };
		Activity result = null;
		for (int option = 0; option < values.length; option++) {
			detail.searchOptionSpinner.setSelection(option);
			AppHost.settle(20);
			if (option == 0) {
				type(detail, R.id.editSearchValue, values[0]);
			} else if (option < 3) {
				type(detail, R.id.editNumericSearchValue, values[option]);
			} else {
				pick(detail, R.id.btnSearchValue, values[option]);
			}
			result = click(detail, R.id.btnSearch);
			assertEquals(values[option], "Search\nName :- Ravi Kumar", list(result));
		}

		detail.searchOptionSpinner.setSelection(0);
		AppHost.settle(20);
		click(detail, R.id.btnSearch);
		assertEquals("Alert: Must Enter Search Value", AppHost.dialog());
		type(detail, R.id.editSearchValue, "nobody");
		// No match keeps Search_Detail open and shows the not-found notice.
		assertEquals(detail, click(detail, R.id.btnSearch));
		assertEquals("Information: Record Not Found", AppHost.dialog());

		// The receipt SMS from the result list goes to the checked row.
		((ReportResult) result).getListView().setItemChecked(0, true);
		result.findViewById(R.id.btnSendSMS).performClick();
		ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		assertEquals("9800000001", sms.getDestinationAddress());
		assertTrue(String.join("", sms.getParts()).startsWith("Premium Amount * Rs. 5000 is Received From \n Ravi Kumar\n"
				+ " Against Policy No. 4711\n* Due as on 31-03-2020"));
	}

	@Test
	public void premiumCalendarListsEveryPolicyByDueDate() {
		Activity calendar = click(click(menu, R.id.btnReports), R.id.btnPremiumCalendar);
		assertEquals(calendar, click(calendar, R.id.btnSearchcalendar));
		assertEquals("Information: Record Not Found", AppHost.dialog());

		save(entry("4711", "Ravi Kumar", "14", "20", "16", 0));
		saveSecondClient();
		// Mohan Das, due 15-07-2019, comes before Ravi Kumar, due 31-03-2020.
		assertEquals("Premium Calendar\nName :- Mohan Das\nName :- Ravi Kumar",
				list(click(calendar, R.id.btnSearchcalendar)));
	}

	@Test
	public void premiumCalendarSaysWhyThePolicyDatabaseCannotBeOpened() throws IOException {
		Activity reports = click(menu, R.id.btnReports);
		// A memory card that can't be written to: its folder is a plain file.
		ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("card", "").toPath());
		Activity calendar = click(reports, R.id.btnPremiumCalendar);
		assertEquals(calendar, click(calendar, R.id.btnSearchcalendar));
		assertTrue(AppHost.dialog(), AppHost.dialog().startsWith("Error: "));
		// The progress dialog must also be closed when the open fails.
		assertFalse(((PremiumCalendar) calendar).progressDialog.isShowing());
	}
}
