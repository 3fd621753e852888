package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Hands the click to the helper's contact-us display.
 */
class PrimaryActionClickListener implements View.OnClickListener {
	final Utility activity;
	
	PrimaryActionClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alerts.showContactUs();
	}

}
