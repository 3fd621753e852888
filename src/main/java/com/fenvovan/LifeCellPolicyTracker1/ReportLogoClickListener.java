/*
 * Logo tap handler for Report that keeps LogoClickListener's behavior, which opens Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class ReportLogoClickListener extends LogoClickListener {

	ReportLogoClickListener(Report screen) {
		super(screen);
	}
}
