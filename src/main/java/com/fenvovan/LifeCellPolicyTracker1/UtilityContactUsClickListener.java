/*
 * Contact-us button handler for Utility that opens the dialog through the screen's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class UtilityContactUsClickListener implements View.OnClickListener {
	final Utility activity;
	
	UtilityContactUsClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alerts.showContactUs();
	}

}
