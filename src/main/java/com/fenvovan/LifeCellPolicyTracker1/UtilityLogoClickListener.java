/*
 * Logo tap handler for Utility that keeps LogoClickListener's behavior, which opens Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class UtilityLogoClickListener extends LogoClickListener {

	UtilityLogoClickListener(Utility screen) {
		super(screen);
	}
}
