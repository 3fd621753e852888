/*
 * Click listener that forwards a tap on the Fup_Update screen to alertHelper.showContactUs().
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ContactUsClickListener implements View.OnClickListener{

	final Fup_Update screen;
	ContactUsClickListener(Fup_Update screen){
		this.screen = screen;
	}
	
	@Override
	public void onClick(View v) {
		screen.alertHelper.showContactUs();
	}
}
