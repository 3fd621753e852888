package com.fenvovan.LifeCellPolicyTracker1;

import android.widget.Button;

/**
 * Shows the picked date on the new FUP button as d / M / yyyy.
 */
class NewFupDateListener extends CurrentFupDateListener {

	NewFupDateListener(Sendreceipt sendreceipt) {
		super(sendreceipt);
	}

	@Override
	Button dateButton() {
		return sendreceipt.newFupDateButton;
	}
}
