/*
 * Hands each click to dialogHelper.showContactUs and leaves the RegistrationKey screen open and
 * its state unchanged.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class RegistrationKeyClickListener implements View.OnClickListener {

	RegistrationKeyClickListener(RegistrationKey registrationKey, 
			PolicyHelperActivity dialogHelper) {
		this.registrationKey = registrationKey;
		this.dialogHelper = dialogHelper;
	}

	
	@Override
	public void onClick(View v) {
		
		dialogHelper.showContactUs();
		return;
	}
	
	final RegistrationKey registrationKey;
	private final PolicyHelperActivity dialogHelper;

}
