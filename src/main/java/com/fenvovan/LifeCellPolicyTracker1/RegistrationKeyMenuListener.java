/*
 * Leaves the RegistrationKey screen for MenuPage, first setting flagC true and flagD false. With
 * flagD false, a failed verification in LicenseKeyClickListener shows its alert instead of
 * finishing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class RegistrationKeyMenuListener implements View.OnClickListener {

	RegistrationKeyMenuListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	
	@Override
	public void onClick(View v) {
		MyApplication.flagC = true;
		MyApplication.flagD = false;
		registrationKey.finish();
		Intent menu = new Intent(registrationKey.getApplicationContext(),MenuPage.class);
		registrationKey.startActivityForResult(menu, 0);
	}
	
	final RegistrationKey registrationKey;

}
