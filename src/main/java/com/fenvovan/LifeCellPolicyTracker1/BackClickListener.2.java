package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final Policy_Entry entry;

	BackClickListener(Policy_Entry entry) {
		this.entry = entry;
	}

	/**
	 * Leaves the entry screen through the helper.
	 */
	public void onClick(View v) {
		entry.alertHelper.goBack();
	}
}
