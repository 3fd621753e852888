/*
 * On click, shows an OK/Cancel confirmation dialog. OK hands over to ConfirmDeleteListener, which
 * does the deletion, and Cancel to CancelDeleteListener, which does nothing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
	final Policy_Search search;

	DeleteConfirmListener(Policy_Search search) {
		this.search = search;
	}

	public void onClick(View v) {

		AlertDialog alertDl = new AlertDialog.Builder(search).create();
		alertDl.setTitle("Delete");
		alertDl.setMessage("Do you want to Delete?");
		alertDl.setButton("OK", new ConfirmDeleteListener(this));
		alertDl.setButton2("Cancel", new CancelDeleteListener(this));

		alertDl.show();
	}
}
