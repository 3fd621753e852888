package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Closes the screen through AlertHelper.closeActivity instead of calling finish here.
 */
class BackClickListener implements View.OnClickListener {
	final Existing_Client_Registration registration;
	BackClickListener(Existing_Client_Registration registration) {
	    super();
	    this.registration = registration;
	}
	@Override
	public void onClick(View v) {
		registration.alertHelper.closeActivity();
	}
}
