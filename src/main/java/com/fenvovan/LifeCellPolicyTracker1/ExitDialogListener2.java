/*
 * Closes the activity held in the owner's context when its dialog button is clicked; it backs the
 * update prompt's "No" button.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;

class ExitDialogListener2 implements DialogInterface.OnClickListener {
	final LicenseCheckActivity owner;

	ExitDialogListener2(LicenseCheckActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Activity) this.owner.context).finish();
	}
}
