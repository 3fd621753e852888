/*
 * Date-button handler that has Policy_Entry show its managed dialog with id 3.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class FupDateClickListener implements View.OnClickListener {
	final Policy_Entry policyEntry;

	FupDateClickListener(Policy_Entry policyEntry) {
		this.policyEntry = policyEntry;
	}

	@Override
	public void onClick(View view) {
		// dialogMode is stored first and always matches the id passed to showDialog.
		policyEntry.dialogMode = 3;
		policyEntry.showDialog(3);
	}
}
