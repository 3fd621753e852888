/*
 * Date-button handler that has Policy_Entry show its managed dialog with id 4.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MaturityDateClickListener implements View.OnClickListener {
	final Policy_Entry policyEntry;

	MaturityDateClickListener(Policy_Entry policyEntry) {
		this.policyEntry = policyEntry;
	}

	@Override
	public void onClick(View view) {
		// dialogMode is stored first and always matches the id passed to showDialog.
		policyEntry.dialogMode = 4;
		policyEntry.showDialog(4);
	}
}
