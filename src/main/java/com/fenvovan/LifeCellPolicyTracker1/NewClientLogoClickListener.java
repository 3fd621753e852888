package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * The logo on this screen does nothing when tapped.
 */
class NewClientLogoClickListener implements View.OnClickListener {
	final New_Client_Registration registration;

	NewClientLogoClickListener(New_Client_Registration registration) {
		this.registration = registration;
	}

	/**
	 * Consumes the tap without navigating, unlike LogoClickListener, which opens Sendreceipt.
	 */
	@Override
	public void onClick(View v) {
	}
}
