/*
 * Logo tap handler for Policy_Search that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class PolicySearchLogoClickListener extends LogoClickListener {

	PolicySearchLogoClickListener(Policy_Search screen) {
		super(screen);
	}
}
