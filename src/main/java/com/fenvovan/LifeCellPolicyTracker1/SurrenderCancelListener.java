/*
 * Handler for the No button of the surrender prompt; it changes nothing, and the dialog closes as
 * usual after a button press.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class SurrenderCancelListener implements DialogInterface.OnClickListener {
	final SurrenderLicenseClickListener parent;
	
	SurrenderCancelListener(SurrenderLicenseClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
