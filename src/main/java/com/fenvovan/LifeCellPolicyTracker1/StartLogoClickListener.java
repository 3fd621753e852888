package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

/**
 * The logo on this screen does nothing when tapped.
 */
class StartLogoClickListener implements View.OnClickListener {
	final StartPage startPage;

	StartLogoClickListener(StartPage startPage) {
		this.startPage = startPage;
	}

	/**
	 * Consumes the tap without navigating, unlike LogoClickListener.
	 */
	@Override
	public void onClick(View v) {
	}
}
