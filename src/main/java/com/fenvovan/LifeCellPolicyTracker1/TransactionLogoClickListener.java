/*
 * Logo tap handler for Transaction that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class TransactionLogoClickListener extends LogoClickListener {

	TransactionLogoClickListener(Transaction screen) {
		super(screen);
	}
}
