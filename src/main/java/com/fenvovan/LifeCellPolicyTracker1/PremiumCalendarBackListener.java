package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * The premium calendar's back button: closes the screen through PolicyHelperActivity.closeActivity.
 */
class PremiumCalendarBackListener implements View.OnClickListener {
	final PremiumCalendar premiumCalendar;

	PremiumCalendarBackListener(PremiumCalendar premiumCalendar) {
		this.premiumCalendar = premiumCalendar;
	}

	@Override
	public void onClick(View v) {
		// Closes through activityHelper rather than calling finish() on premiumCalendar directly.
		premiumCalendar.activityHelper.closeActivity();
	}
}
