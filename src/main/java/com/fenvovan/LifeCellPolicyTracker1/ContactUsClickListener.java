package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ContactUsClickListener implements View.OnClickListener{

	final Fup_Update screen;
	ContactUsClickListener(Fup_Update lib){
		screen = lib;
	}
	
	@Override
	public void onClick(View v) {
		screen.alertHelper.showContactUs();
	}
}
