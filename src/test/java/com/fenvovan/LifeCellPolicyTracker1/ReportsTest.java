/*
 * Checks which clients each Reports-menu report lists for a date range, and the exact reminder SMS
 * sent from its result list. setUp stores two SMS signatures, turns on the first licence switch
 * and adds four policies whose March 2024 dates sit in different columns, so each report picks a
 * different subset. open reaches a report from a Reports screen kept for the test. search picks
 * From and To in 2024, waits for reportTask and returns the result list, or the report when
 * nothing opened. The last tests cover the SMS templates and the BI report.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reports from the Reports menu, their result list and the reminder SMS. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
	/**
	 * Both stored signatures, each after a newline, as the reminders below end.
	 */
	static final String SIGNATURES = "\nAgent Ravi\nLIC Pune";

	Activity reports;

	@Before
	public void setUp() {
		AppHost.device(true);
		// The signatures are stored before startPage, which loads templates and signatures into
		// memory, as the restart in the settings test relies on.
		AppHost.app().getSharedPreferences("Setting", 0).edit().putString("SMSSignature1", "Agent Ravi")
				.putString("SMSSignature2", "LIC Pune").commit();
		AppHost.startPage();
		AppHost.licensed(true, false, false);
		// Each date column feeds one report: the fourth and fifth dates the birthday and
		// anniversary lists, the ninth the due report's FUP, the tenth maturity and the last money
		// back. In March 2024 the due report finds clients 1 to 3 (FUP 10, 20, 25 March). Client
		// 4's FUP is in May, but his maturity (28 March), money back (15 March) and birthday (30
		// March) fall in the month.
		AppHost.addPolicy(1, "Asha Rao", "9800000001", "1980-03-05", "2005-03-12", 111, "Yearly", "0",
				"2024-03-10", "2030-03-10", null);
		// Client 2 is the only ECS policy ("1"), so ticking CBECS drops it from the due report;
		// client 3's mode SSS is what CBSSS drops.
		AppHost.addPolicy(2, "Bala Iyer", "9800000002", "1981-07-10", "2006-08-01", 222, "Yearly", "1",
				"2024-03-20", "2030-03-20", null);
		AppHost.addPolicy(3, "Chitra Das", "9800000003", "1982-09-10", "2007-10-01", 333, "SSS", "0",
				"2024-03-25", "2035-03-25", null);
		AppHost.addPolicy(4, "Deepak Shah", "9800000004", "1979-03-30", "2004-11-01", 444, "Yearly", "0",
				"2024-05-01", "2024-03-28", "2024-03-15");
	}

	/** Main menu -> Reports, as the licensed user reaches it. */
	Activity reports() {
		Activity menu = AppHost.start(MenuPage.class);
		menu.findViewById(R.id.btnReports).performClick();
		return AppHost.follow(menu, 500);
	}

	/** Reports -> one report button -> SimpleAds -> Report. */
	Report open(int button) {
		// Reports is opened once per test and reused, so opening a second report does not start
		// another menu.
		if (reports == null) {
			reports = reports();
		}
		reports.findViewById(button).performClick();
		return (Report) AppHost.follow(reports, 500);
	}

	/** Picks the 2024 date range and searches; returns the result list, or the report itself. */
	static Activity search(Report report, int fromMonth, int fromDay, int toMonth, int toDay) {
		AppHost.pickDate(report, R.id.btnFromDate, 2024, fromMonth, fromDay);
		AppHost.pickDate(report, R.id.btnToDate, 2024, toMonth, toDay);
		report.findViewById(R.id.btnSearch).performClick();
		// The search runs as reportTask; waiting on it lets follow see the result screen or find
		// none.
		AppHost.await(report.reportTask);
		return AppHost.follow(report, 100);
	}

	static ReportResult march(Report report) {
		return (ReportResult) search(report, 3, 1, 3, 31);
	}

	/** Select All, Send SMS; returns the last SMS sent. */
	static String sendToAll(ReportResult result) {
		result.findViewById(R.id.btnSelectAll).performClick();
		result.findViewById(R.id.btnSendSMS).performClick();
		return AppHost.lastSms();
	}

	@Test
	public void dueReportSendsThePremiumIntimationToTheCheckedClient() {
		Report report = open(R.id.btnDueReport);
		assertEquals("Due Report", ((TextView) report.findViewById(R.id.txthed)).getText().toString());
		assertTrue(report.findViewById(R.id.btnFromDate).isShown());
		ReportResult result = march(report);
		assertEquals(asList("Asha Rao", "Bala Iyer", "Chitra Das"), asList(result.names));
		// Clicking row 0 checks only the first client, so exactly one intimation goes out, with
		// the FUP written dd-MM-yyyy.
		shadowOf(result.listView).performItemClick(0);
		result.findViewById(R.id.btnSendSMS).performClick();
		assertEquals("9800000001: * Premium Intimation *\nName : Asha Rao \nPolicy No. 111 due as on 10-03-2024"
				+ " Premium Amount Rs. 5000" + SIGNATURES, AppHost.lastSms());
	}

	@Test
	public void dueReportLeavesOutEcsAndSssPoliciesWhenTickedAndSaysWhenNoneIsDue() {
		Report report = open(R.id.btnDueReport);
		// CBECS and CBSSS toggle on each click. ECS alone drops client 2, both drop clients 2 and
		// 3, and SSS alone brings client 2 back. April holds no FUP, so the report stays on top.
		report.findViewById(R.id.CBECS).performClick();
		assertEquals(asList("Asha Rao", "Chitra Das"), asList(march(report).names));
		report.findViewById(R.id.CBSSS).performClick();
		assertEquals(asList("Asha Rao"), asList(march(report).names));
		report.findViewById(R.id.CBECS).performClick();
		assertEquals(asList("Asha Rao", "Bala Iyer"), asList(march(report).names));
		assertEquals(report, search(report, 4, 1, 4, 30));
		assertEquals("Information: Record Not Found", AppHost.dialog());
	}

	@Test
	public void moneyBackReportSendsTheInstalmentReminder() {
		ReportResult result = march(open(R.id.btnMoneyBackReport));
		assertEquals(asList("Deepak Shah"), asList(result.names));
		// The money back date appears as stored, 2024-03-15, while the maturity reminder below
		// reformats its date to 28-03-2024.
		assertEquals("9800000004: * Money Back Reminder *\n Money Back Installment of Rs. 15000 is receivable on your"
				+ " Policy No. 444 on 2024-03-15 " + SIGNATURES, sendToAll(result));
	}

	@Test
	public void maturityReportSendsTheMaturityReminder() {
		ReportResult result = march(open(R.id.btnMaturityReport));
		assertEquals(asList("Deepak Shah"), asList(result.names));
		assertEquals("9800000004: * Policy Maturity Reminder *\n Policy No. 444 is matured on 28-03-2024 " + SIGNATURES,
				sendToAll(result));
	}

	@Test
	public void birthdayListSendsTheWishes() {
		ReportResult result = march(open(R.id.btnBirthdayList));
		// The birthdays fall on 5 and 30 March; the last SMS sent is for the last row, client 4.
		assertEquals(asList("Asha Rao", "Deepak Shah"), asList(result.names));
		String sms = sendToAll(result);
		assertTrue(sms.startsWith("9800000004: * Birthday Wishes for Deepak Shah *\nA Birthday is a Million Moments"));
		assertTrue(sms.endsWith("Wish U A Very Happy Birthday." + SIGNATURES));
	}

	@Test
	public void anniversaryListSendsTheWishes() {
		ReportResult result = march(open(R.id.btnMarriageAnnList));
		// Only client 1's fifth date, 12 March, falls in March.
		assertEquals(asList("Asha Rao"), asList(result.names));
		String sms = sendToAll(result);
		assertTrue(sms.startsWith("9800000001: * Marriage Anniversary Wishes for Asha Rao *\n"));
		assertTrue(sms.endsWith("Many Happy Returns of the Day." + SIGNATURES));
	}

	@Test
	public void resultListShowsTheCheckedRowsSelectsAllCountsAndGoesBack() {
		ReportResult result = march(open(R.id.btnDueReport));
		TextView count = result.findViewById(R.id.txtTotalRecords);
		Button selectAll = result.findViewById(R.id.btnSelectAll);
		result.findViewById(R.id.btnViewDetail).performClick();
		// With no row checked, both View Detail and Send SMS refuse with the same message.
		assertEquals("Information: Select atleast One Record", AppHost.dialog());
		result.findViewById(R.id.btnSendSMS).performClick();
		assertEquals("Information: Select atleast One Record", AppHost.dialog());
		shadowOf(result.listView).performItemClick(0);
		shadowOf(result.listView).performItemClick(2);
		// Rows 0 and 2 are checked, giving three records with two selected; the detail then lists
		// clients 1 and 3 but not client 2.
		assertEquals("Total Records :- 3     Selected :- 2", count.getText().toString());
		result.findViewById(R.id.btnViewDetail).performClick();
		String detail = AppHost.dialog();
		assertTrue(detail.contains("Name :- Asha Rao\nPolicy No :- 111\nMobile No :- 9800000001\nPT :- 14 / 20 / 20"
				+ "\nMode :- Yearly\nSA :- 100000\nPrem. :- 5000\nFUP :- 10-03-2024\nECS :- 0"));
		assertTrue(detail.contains("Name :- Chitra Das") && !detail.contains("Bala Iyer"));
		selectAll.performClick();
		// Select All toggles: the first click checks every row and relabels the button, the second
		// unchecks them all.
		assertEquals("Unselect All", selectAll.getText().toString());
		assertEquals(3, result.listView.getCheckedItemCount());
		assertEquals("Total Records :- 3     Selected :- 3", count.getText().toString());
		selectAll.performClick();
		assertEquals(0, result.listView.getCheckedItemCount());
		assertEquals("Total Records :- 3     Selected :- 0", count.getText().toString());
		result.findViewById(R.id.btnBack).performClick();
		assertTrue(result.isFinishing());
	}

	@Test
	public void demoListsAtMostFiveRowsAndOffersTheLicenceAndOtherEditionsAreRefused() {
		// Adds six clients, ids 5 to 10, born and married on 1 to 6 March with FUPs in 2025. That
		// gives eight birthday and seven anniversary matches, while the due report is unchanged.
		for (int id = 5; id <= 10; id++) {
			AppHost.addPolicy(id, "Client " + id, "98000000" + (10 + id), "1990-03-0" + (id - 4), "2010-03-0" + (id - 4),
					id * 111, "Yearly", "0", "2025-01-01", "2040-01-01", null);
		}
		// The three flags are set straight after setUp's licence. With these values each list
		// stops at five rows, and Send SMS opens BankDetail instead of sending.
		MyApplication.flagC = true;
		MyApplication.flagD = false;
		MyApplication.flagE = false;
		ReportResult birthdays = march(open(R.id.btnBirthdayList));
		assertEquals(5, birthdays.recordCount);
		assertEquals(5, march(open(R.id.btnMarriageAnnList)).recordCount);
		sendToAll(birthdays);
		assertEquals(BankDetail.class.getName(), AppHost.nextStarted(100).getComponent().getClassName());
		assertEquals("", AppHost.lastSms());

		// With only the second licence switch on, the due report refuses to search with the
		// edition message and stays open.
		AppHost.licensed(false, true, false);
		Report report = open(R.id.btnDueReport);
		assertEquals(report, search(report, 3, 1, 3, 31));
		assertEquals("Information: This Feature is available in Tracker or Tracker+ Edition", AppHost.dialog());
		assertFalse(report.isFinishing());
	}

	/** Main menu -> Utility -> SMS settings. */
	static SMS_Formate smsSettings() {
		Activity menu = AppHost.start(MenuPage.class);
		menu.findViewById(R.id.btnUtility).performClick();
		Activity utility = AppHost.follow(menu, 500);
		utility.findViewById(R.id.btnSMSOtherSettings).performClick();
		return (SMS_Formate) AppHost.follow(utility, 500);
	}

	static String template(SMS_Formate screen, int position) {
		// Selecting a position and settling loads that template into messageEdit.
		screen.optionSpinner.setSelection(position);
		AppHost.settle(0);
		return screen.messageEdit.getText().toString();
	}

	@Test
	public void smsSettingsSaveEachTemplateAndTheRemindersUseThemAfterARestart() {
		// One text per spinner position 0 to 7; as the first checks show, position 3 is the due
		// template and 7 the second signature.
		String[] saved = { "B <NAME>", "MB <MBAMT>", "M <MATDATE>", "Due <NAME> <POLICYNO> <FUP> <PREMIUM>", "W <NAME>",
				"R <PREMIUM>", "Sig one", "Sig two" };
		SMS_Formate screen = smsSettings();
		assertTrue(template(screen, 3).startsWith("* Premium Intimation *\nName : <NAME>"));
		assertEquals("LIC Pune", template(screen, 7));
		for (int i = 0; i < saved.length; i++) {
			template(screen, i);
			screen.messageEdit.setText(saved[i]);
			screen.findViewById(R.id.btnSave).performClick();
			assertEquals("Information: Saved Successfully", AppHost.dialog());
		}
		// A restart: the process starts with the in-memory templates empty, and StartPage loads them.
		MyApplication.birthdayFormat = MyApplication.moneyBackFormat = MyApplication.maturityFormat = MyApplication.dueFormat = "";
		MyApplication.marriageFormat = MyApplication.smsSignature1 = MyApplication.smsSignature2 = MyApplication.receiptFormat = "";
		AppHost.startPage();
		AppHost.licensed(true, false, false);
		screen = smsSettings();
		for (int i = 0; i < saved.length; i++) {
			assertEquals(saved[i], template(screen, i));
		}
		ReportResult result = march(open(R.id.btnDueReport));
		shadowOf(result.listView).performItemClick(0);
		result.findViewById(R.id.btnSendSMS).performClick();
		// The saved due template filled for client 1 reads: Due, the name, policy 111, FUP
		// 10-03-2024, premium 5000. The two saved signatures follow on their own lines.
		assertEquals("9800000001: Due Asha Rao 111 10-03-2024 5000\nSig one\nSig two", AppHost.lastSms());
	}

	/** Main menu -> Reports -> BI Report. */
	BIReport biReport() {
		// A fresh menu each time rather than the cached reports field, so the notice test can
		// change flags between visits.
		Activity reports = reports();
		reports.findViewById(R.id.btnBIReport).performClick();
		return (BIReport) AppHost.follow(reports, 500);
	}

	@Test
	public void biReportShowsTheIllustrationPageWhenOnlineAndLicensed() {
		WebView page = biReport().findViewById(R.id.webViebireport);
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/BeneFitIllustration/"));
	}

	@Test
	public void biReportShowsTheNoticeInDemoOrOffline() {
		// With these flags the BI screen exits with the demo notice. Licensed but offline, it
		// exits with the internet notice. It loads no page either time.
		MyApplication.flagC = true;
		MyApplication.flagD = false;
		WebView page = biReport().findViewById(R.id.webViebireport);
		assertEquals("Exit: This Feature is not available in Demo", AppHost.dialog());
		assertEquals(null, shadowOf(page).getLastLoadedUrl());
		AppHost.licensed(true, false, false);
		AppHost.device(false);
		page = biReport().findViewById(R.id.webViebireport);
		assertEquals("Exit: Please Start Internet", AppHost.dialog());
		assertEquals(null, shadowOf(page).getLastLoadedUrl());
	}
}
