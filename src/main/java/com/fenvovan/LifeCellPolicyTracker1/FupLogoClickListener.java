/*
 * Logo tap handler for Fup_Update that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class FupLogoClickListener extends LogoClickListener {

	FupLogoClickListener(Fup_Update screen) {
		super(screen);
	}
}
