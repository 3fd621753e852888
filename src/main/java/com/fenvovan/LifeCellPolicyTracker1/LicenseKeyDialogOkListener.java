/*
 * Handles the OK button of the restart dialog that LicenseKeyClickListener builds: it finishes the
 * RegistrationKey screen reached through that listener, then cancels the dialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class LicenseKeyDialogOkListener implements DialogInterface.OnClickListener {

	LicenseKeyDialogOkListener(LicenseKeyClickListener licenseKeyClickListener,AlertDialog dialog) {
		this.licenseKeyClickListener = licenseKeyClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		licenseKeyClickListener.registrationKey.finish();
        dialog.cancel();
	}
	
	
	final LicenseKeyClickListener licenseKeyClickListener;
	private final AlertDialog dialog;
	
}
