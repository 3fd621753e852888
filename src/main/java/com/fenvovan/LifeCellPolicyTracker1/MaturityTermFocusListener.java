/*
 * Whenever focus changes, gained or lost, recomputes the maturity date from the risk date and the
 * typed term. The button shows it as dd-mm-yyyy and maturityDateIso stores it as yyyy-mm-dd.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MaturityTermFocusListener implements View.OnFocusChangeListener {
	
	final Policy_Entry entry;

	MaturityTermFocusListener(Policy_Entry entry) {
		this.entry = entry;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
			String yearString = entry.riskDateIso.substring(0, 4);
			String monthString = entry.riskDateIso.substring(5, 7);
			String dayString = entry.riskDateIso.substring(8);
			

			// A blank term counts as 0, which makes the maturity date equal to the risk date.
			int maturityTerm = entry.maturityTermEdit.getText().toString().equals("") ? 0 : Integer
					.parseInt(entry.maturityTermEdit.getText().toString());

			// Only the year moves: a term of 20 adds 20 to the risk year, and the day and month
			// are copied from the risk date unchanged.
			int maturityYear = Integer.parseInt(yearString) + maturityTerm;

			entry.maturityDateButton.setText(dayString + "-" + monthString + "-"
					+ String.valueOf(maturityYear));

			String dateText = entry.maturityDateButton.getText().toString();

			entry.maturityDateIso = dateText.substring(6) + "-"
					+ dateText.substring(3, 5) + "-"
					+ dateText.substring(0, 2);

	}
}
