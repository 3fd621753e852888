/*
 * Marquee tap handler for Utility that opens the contact-us dialog through the screen's alerts
 * helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Makes the same contact-us call as UtilityContactUsClickListener.
 */
class UtilityMarqueeClickListener implements View.OnClickListener {
	final Utility activity;
	
	UtilityMarqueeClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alerts.showContactUs();
	}

}
