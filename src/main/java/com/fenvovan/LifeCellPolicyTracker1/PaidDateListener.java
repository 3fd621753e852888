package com.fenvovan.LifeCellPolicyTracker1;

import android.widget.Button;

/**
 * Shows the picked date on the premium paid date button as d / M / yyyy.
 */
class PaidDateListener extends CurrentFupDateListener {

	PaidDateListener(Sendreceipt sendreceipt) {
		super(sendreceipt);
	}

	@Override
	Button dateButton() {
		return sendreceipt.premiumPaidDateButton;
	}
}
