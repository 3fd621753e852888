/*
 * Button handler for the restart prompt: it finishes the Utility activity, reached through the
 * confirm listener and its surrender click listener, and then cancels the prompt dialog it was
 * given.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.content.DialogInterface;

class RestartAppDialogListener implements DialogInterface.OnClickListener {
	final SurrenderConfirmListener parent;
    private final AlertDialog dialog;
	
	RestartAppDialogListener(SurrenderConfirmListener parent, AlertDialog dialog) {
		this.parent = parent;
        this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		parent.parent.activity.finish();
        dialog.cancel();
	}

}
