/*
 * On click, stores 1 in the entry screen's dialogMode and shows the dialog with that id.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class BirthDateClickListener implements View.OnClickListener {

	final Policy_Entry entry;

	BirthDateClickListener(Policy_Entry entry) {

		this.entry = entry;
	}

	public void onClick(View v) {
		entry.dialogMode = 1;
		entry.showDialog(entry.dialogMode);
	}
}
