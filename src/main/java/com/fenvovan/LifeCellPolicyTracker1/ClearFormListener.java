package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * Despite its name, this button opens the contact-us screen.
 */
class ClearFormListener implements View.OnClickListener {
	final New_Client_Registration owner;

	ClearFormListener(New_Client_Registration registration) {
		this.owner = registration;
	}

	@Override
	public void onClick(View view) {
		this.owner.alerts.showContactUs();
	}
}
