/*
 * Checks that every form with date buttons writes the picked day into the button that opened the
 * picker, and that later picks leave earlier buttons unchanged. The test sets up the device, runs
 * the start page and sets all three licence flags. It then starts each screen directly through
 * AppHost.start, passing the extras that screen reads. Policy_Entry, Search_Detail, ReceiptDetail,
 * Report, PaymentDetailSend and Fup_Update's new FUP button use zero-padded day-month-year text.
 * Sendreceipt and Fup_Update's paid date show "d / M / yyyy" without padding.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The date picker of every form writes the picked day into its own button. */
@RunWith(RobolectricTestRunner.class)
public class DatePickersTest {
	/**
	 * The rule starts the vendor server as the JVM's HTTP proxy before each test and stops it
	 * afterwards.
	 */
	@Rule
	public final AppHost host = new AppHost();

	/** Opens the button's picker, picks the given day of March 2021 and returns the button's text. */
	static String pick(Activity form, int button, int day) {
		form.findViewById(button).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are zero-based, so 2 means March.
		picker.updateDate(2021, 2, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the date-set callback finish updating the button before its text is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((Button) form.findViewById(button)).getText().toString();
	}

	static String text(Activity form, int button) {
		return ((Button) form.findViewById(button)).getText().toString();
	}

	@Test
	public void eachPickerSetsItsOwnDate() {
		AppHost.device(true);
		AppHost.startPage();
		AppHost.licensed(true, true, true);

		Activity entry = AppHost.start(new Intent(AppHost.app(), Policy_Entry.class).putExtra("Action", "Save"));
		int[] dates = {R.id.btnBirthDate, R.id.btnRiskDate, R.id.btnFUPDate, R.id.btnMaturityDate, R.id.btnBOCDate,
				R.id.btnMarriageDate, R.id.btnLastPremDate};
		for (int i = 0; i < dates.length; i++) {
			// Each button gets its own day: at i = 0 the first button is picked on day 1 and
			// should read "01-03-2021", at i = 6 the last should read "07-03-2021".
			assertEquals(String.format("%02d-03-2021", i + 1), pick(entry, dates[i], i + 1));
		}
		// Rereads every button after all picks, so a picker that wrote into another button's field
		// would show up here.
		for (int i = 0; i < dates.length; i++) {
			assertEquals(String.format("%02d-03-2021", i + 1), text(entry, dates[i]));
		}

		Activity receipt = AppHost.start(Sendreceipt.class);
		assertEquals("1 / 3 / 2021", pick(receipt, R.id.btncurrentfup, 1));
		assertEquals("2 / 3 / 2021", pick(receipt, R.id.btnnewfupDate, 2));
		assertEquals("3 / 3 / 2021", pick(receipt, R.id.btnpreimumpaidDate, 3));
		// The first button still shows day 1 after the other two were picked.
		assertEquals("1 / 3 / 2021", text(receipt, R.id.btncurrentfup));

		// Fup_Update reads this 14-element string array at start; the test passes it as given.
		Activity fup = AppHost.start(new Intent(AppHost.app(), Fup_Update.class).putExtra("FUPDetail", new String[] {
				"101", "LIC", "9876543210", "01-01-1980", "814", "20", "20", "100000", "5000", "31-03-2040",
				"31-03-2020", "Yearly", "31-03-2039", "31-03-2020"}));
		assertEquals("15-03-2021", pick(fup, R.id.btnNewFup, 15));
		assertEquals("16 / 3 / 2021", pick(fup, R.id.btnpaiddate, 16));

		assertEquals("31-03-2021", pick(AppHost.start(Search_Detail.class), R.id.btnSearchValue, 31));

		Activity ledger = AppHost.start(ReceiptDetail.class);
		assertEquals("01-03-2021", pick(ledger, R.id.btnSearchValue, 1));
		assertEquals("02-03-2021", pick(ledger, R.id.btnSearchValue1, 2));
		assertEquals("01-03-2021", text(ledger, R.id.btnSearchValue));

		Activity report = AppHost.start(new Intent(AppHost.app(), Report.class).putExtra("Report", 1));
		assertEquals("01-03-2021", pick(report, R.id.btnFromDate, 1));
		assertEquals("02-03-2021", pick(report, R.id.btnToDate, 2));
		assertEquals("01-03-2021", text(report, R.id.btnFromDate));

		assertEquals("05-03-2021", pick(AppHost.start(PaymentDetailSend.class), R.id.btnDate, 5));
	}
}
