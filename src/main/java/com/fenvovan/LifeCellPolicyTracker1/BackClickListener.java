/*
 * Back-button handler shared by two screens. One constructor binds an Existing_Client_Registration
 * and the other a Policy_Entry. onClick closes through the alertHelper of whichever one is
 * non-null.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Closes the screen through PolicyHelperActivity.closeActivity instead of calling finish here.
 */
class BackClickListener implements View.OnClickListener {
	final Existing_Client_Registration registration;
	final Policy_Entry entry;
	BackClickListener(Existing_Client_Registration registration) {
	    super();
	    this.registration = registration;
		this.entry = null;
	}

	BackClickListener(Policy_Entry entry) {
		this.registration = null;
		this.entry = entry;
	}

	@Override
	public void onClick(View v) {
		(registration != null ? registration.alertHelper : entry.alertHelper).closeActivity();
	}
}
