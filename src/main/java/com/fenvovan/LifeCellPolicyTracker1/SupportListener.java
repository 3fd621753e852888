/*
 * View click handler that starts the Support screen with an explicit intent from its MenuPage.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class SupportListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	SupportListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
    {
		Intent intent = new Intent(menu, Support.class);
		menu.startActivity(intent);
    }  
}
