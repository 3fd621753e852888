/*
 * On a start-page click, runs the license expiry check and finishes StartPage if
 * MyApplication.flagH is set. It then runs the startup checks, and any exception is shown as an
 * error message.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class StartPageClickListener implements View.OnClickListener {
	final StartPage startPage;
	private final LicenseCheckActivity helper;
	private final PolicyHelperActivity errorLogger;

	StartPageClickListener(StartPage startPage, LicenseCheckActivity helper,
			PolicyHelperActivity errorLogger) {
		this.startPage = startPage;
		this.helper = helper;
		this.errorLogger = errorLogger;
	}

	public void onClick(View view) {
		try {
			this.helper.verifyLicenseExpiry();

			// flagH is read only after verifyLicenseExpiry returns; even when finish is called,
			// runStartupChecks still runs next.
			if (MyApplication.flagH)
				this.startPage.finish();

			this.startPage.runStartupChecks();
		} catch (Exception e) {
			this.errorLogger.showMessage("Error", e.toString());
		}
	}
}
