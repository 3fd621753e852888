package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class RegistrationKeyExistingLongClickListener implements View.OnLongClickListener {

	RegistrationKeyExistingLongClickListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	/**
	 * Sets smsNumberEditable before the existing-client screen starts, so that screen can read
	 * it; a plain click leaves it unset.
	 */
	@Override
	public boolean onLongClick(View arg0) {
		MyApplication.smsNumberEditable = true;
		Intent userSubscription = new Intent(registrationKey.getApplicationContext(),Existing_Client_Registration.class);
		registrationKey.startActivityForResult(userSubscription, 0);
		return true;
	}

	final RegistrationKey registrationKey;
}
