/*
 * On a click, opens the RegistrationKey screen from the registration activity for a result with
 * request code 0, so the outcome comes back to that activity's onActivityResult.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class ClientRegisterClickListener implements View.OnClickListener {
	final Existing_Client_Registration registration;
	ClientRegisterClickListener(Existing_Client_Registration registration) {
	    super();
	    this.registration = registration;
	}
	@Override
	public void onClick(View v) {
		Intent i=new Intent(registration.getApplicationContext(),RegistrationKey.class);
		registration.startActivityForResult(i, 0);
	}
}
