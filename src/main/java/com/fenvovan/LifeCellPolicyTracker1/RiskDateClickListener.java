package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class RiskDateClickListener implements View.OnClickListener {
	
	final Policy_Entry entry;
	
	RiskDateClickListener(Policy_Entry entry) { this.entry = entry; }
	
	public void onClick(View v) {
		// Dialog id 2 selects the risk date picker.
		entry.dialogMode = 2;
		entry.showDialog(entry.dialogMode);
	}
}
