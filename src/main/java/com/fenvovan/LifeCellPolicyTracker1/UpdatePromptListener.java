/*
 * Starts a download through a new PolicyHelperActivity on the owner's context when clicked and
 * shows any exception as an error alert; it backs the update prompt's "Yes" button.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class UpdatePromptListener implements DialogInterface.OnClickListener {
	final LicenseCheckActivity owner;

	UpdatePromptListener(LicenseCheckActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			(new PolicyHelperActivity(this.owner.context)).startDownload();
		} catch (Exception e) {
			PolicyHelperActivity alerts = new PolicyHelperActivity(
					owner.context);
			alerts.showMessage("Error", e.toString() + " - "
					+ e.getMessage());
		}

	}
}
