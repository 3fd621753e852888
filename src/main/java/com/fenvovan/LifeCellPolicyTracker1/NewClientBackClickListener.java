/*
 * Back-button handler for New_Client_Registration that leaves the closing to the screen's alerts
 * helper instead of calling finish itself.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Closes the activity.
 */
class NewClientBackClickListener implements View.OnClickListener {
	final New_Client_Registration owner;

	NewClientBackClickListener(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onClick(View view) {
		this.owner.alerts.closeActivity();
	}
}
