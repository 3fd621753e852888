/*
 * Click listener that asks the Fup_Update screen to show its dialog with id 0 through showDialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class DateDialogClickListener implements View.OnClickListener{
	final Fup_Update screen;
	DateDialogClickListener(Fup_Update activity) {
		screen=activity;
	}

	@Override
	public void onClick(View v) {
		screen.showDialog(0);
	}
}
