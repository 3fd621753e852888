/*
 * Whenever focus changes, sets the last premium date from the risk date and the typed premium
 * term. The button shows it as dd-mm-yyyy and lastPremDateIso stores it as yyyy-mm-dd.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class PremTermFocusListener implements View.OnFocusChangeListener {

	final Policy_Entry entry;

	PremTermFocusListener(Policy_Entry entry) {
		this.entry = entry;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		String yearString = entry.riskDateIso.substring(0, 4);
		String monthString = entry.riskDateIso.substring(5, 7);
		String dayString = entry.riskDateIso.substring(8);
		

		int premTerm = entry.premTermEdit.getText().toString().equals("") ? 0
				: Integer.parseInt(entry.premTermEdit.getText().toString());
		
		// The first premium falls in the risk year, so the last one is term - 1 years later. A
		// term of 10 gives the risk year plus 9, and a blank term gives the year before the risk
		// year.
		int lastPremiumYear = Integer.parseInt(yearString) + premTerm - 1;

		entry.lastPremDateButton.setText(dayString + "-" + monthString + "-"
				+ String.valueOf(lastPremiumYear));

		String dateText = entry.lastPremDateButton.getText().toString();

		entry.lastPremDateIso = dateText.substring(6) + "-"
				+ dateText.substring(3, 5) + "-" + dateText.substring(0, 2);

	}
}
