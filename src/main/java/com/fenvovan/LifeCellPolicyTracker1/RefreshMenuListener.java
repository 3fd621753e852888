package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class RefreshMenuListener implements View.OnClickListener
{
	final MenuPage menu;
	
	RefreshMenuListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
	{	
		menu.alerts.showContactUs();
	}
}
