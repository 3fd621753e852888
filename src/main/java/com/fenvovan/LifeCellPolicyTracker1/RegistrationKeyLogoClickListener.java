package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * The logo on this screen does nothing when tapped.
 */
class RegistrationKeyLogoClickListener implements View.OnClickListener {
	final RegistrationKey registrationKey;

	RegistrationKeyLogoClickListener(RegistrationKey registrationKey) {
		this.registrationKey = registrationKey;
	}

	/**
	 * Consumes the tap without navigating, unlike LogoClickListener, which opens Sendreceipt.
	 */
	@Override
	public void onClick(View v) {
	}
}
