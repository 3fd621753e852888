package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Despite its name, this button closes the activity.
 */
class SaveFormListener implements View.OnClickListener {
	final New_Client_Registration owner;

	SaveFormListener(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onClick(View view) {
		this.owner.alerts.closeActivity();
	}
}
