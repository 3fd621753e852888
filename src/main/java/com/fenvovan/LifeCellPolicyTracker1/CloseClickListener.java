/*
 * Click listener that forwards a tap on the Fup_Update screen to alertHelper.closeActivity().
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

	final Fup_Update screen;
	CloseClickListener(Fup_Update screen){
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.alertHelper.closeActivity();
	}
}
