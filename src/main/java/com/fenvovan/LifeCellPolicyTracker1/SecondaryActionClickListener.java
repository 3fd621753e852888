package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Makes the same contact-us call as the primary action listener.
 */
class SecondaryActionClickListener implements View.OnClickListener {
	final Utility activity;
	
	SecondaryActionClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alerts.showContactUs();
	}

}
