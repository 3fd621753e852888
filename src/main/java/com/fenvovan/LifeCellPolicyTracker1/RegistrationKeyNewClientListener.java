/*
 * Opens New_Client_Registration for a result with request code 0, so its outcome returns to the
 * RegistrationKey screen that started it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class RegistrationKeyNewClientListener implements View.OnClickListener {

	RegistrationKeyNewClientListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	
	@Override
	public void onClick(View v) {
		Intent userSubscription = new Intent(registrationKey.getApplicationContext(),New_Client_Registration.class);
		registrationKey.startActivityForResult(userSubscription, 0);
	}
	
	final RegistrationKey registrationKey;

}
