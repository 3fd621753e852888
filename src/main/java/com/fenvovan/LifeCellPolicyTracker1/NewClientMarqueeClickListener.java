/*
 * Marquee tap handler for New_Client_Registration. It holds only the screen and delegates each tap
 * to the screen's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Opens the contact-us screen.
 */
class NewClientMarqueeClickListener implements View.OnClickListener {
	final New_Client_Registration owner;

	NewClientMarqueeClickListener(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onClick(View view) {
		this.owner.alerts.showContactUs();
	}
}
