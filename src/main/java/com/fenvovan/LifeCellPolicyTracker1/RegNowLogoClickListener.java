/*
 * Logo tap handler for MenuPageRegNow that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class RegNowLogoClickListener extends LogoClickListener {

	RegNowLogoClickListener(MenuPageRegNow screen) {
		super(screen);
	}
}
