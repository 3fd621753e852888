package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Tapping the marquee shows the contact-us details through the registration's PolicyHelperActivity.
 */
class ExistingMarqueeClickListener implements View.OnClickListener {
	final Existing_Client_Registration registration;
	ExistingMarqueeClickListener(Existing_Client_Registration registration) {
	    super();
	    this.registration = registration;
	}
	@Override
	public void onClick(View v) {
		registration.alertHelper.showContactUs();
	}
}
