/*
 * Logo tap handler for BIReport that keeps LogoClickListener's behavior, which opens Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class BIReportLogoListener extends LogoClickListener {

	BIReportLogoListener(BIReport screen) {
		super(screen);
	}
}
