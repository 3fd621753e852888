/*
 * Closes the RegistrationKey screen on click with RESULT_OK and an empty Intent, so whatever
 * started it for a result sees success without extras.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class RegistrationKeyCloseListener implements View.OnClickListener {

	RegistrationKeyCloseListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	
	@Override
	public void onClick(View v) {
		Intent registrationReturn = new Intent();
		registrationKey.setResult(Activity.RESULT_OK, registrationReturn);
		registrationKey.finish();
		return;
	}
	
	final RegistrationKey registrationKey;

}
