/*
 * On a click, has the BIReport screen's session helper show the contact-us details.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class BIReportMarqueeListener implements View.OnClickListener {
	final BIReport report;
	BIReportMarqueeListener(BIReport report) {
	    super();
	    this.report = report;
	}
	@Override
	public void onClick(View v) {
		report.session.showContactUs();
	}
}
