/*
 * Cancel handler for the delete confirmation dialog: it returns immediately, so no record is
 * deleted.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
	final DeleteConfirmListener parent;
	
	CancelDeleteListener(DeleteConfirmListener p) { parent = p; }
	
	public void onClick(DialogInterface dlg, int yadayada) {
		return;
	}
}
