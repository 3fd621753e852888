/*
 * Logo tap handler for PayPremiumOnline that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class PayPremiumLogoClickListener extends LogoClickListener {

	PayPremiumLogoClickListener(PayPremiumOnline screen) {
		super(screen);
	}
}
