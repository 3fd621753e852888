/*
 * Opens Existing_Client_Registration from the RegistrationKey screen for a result with request
 * code 0, so its outcome returns to that screen's onActivityResult. The long-click variant does
 * the same after setting the flag.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

/**
 * Opens existing client registration without setting smsNumberEditable.
 */
class RegistrationKeyExistingClientListener implements View.OnClickListener {

	RegistrationKeyExistingClientListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	
	@Override
	public void onClick(View v) {
		Intent userSubscription = new Intent(registrationKey.getApplicationContext(),Existing_Client_Registration.class);
		registrationKey.startActivityForResult(userSubscription, 0);
	}
	
	final RegistrationKey registrationKey;

}
