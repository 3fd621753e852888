/*
 * View click handler that finishes the MenuPage it was built with.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class CloseMenuListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	CloseMenuListener(MenuPage activity) 
    {
		this.menu = activity;		
    }
	
	public void onClick(View v) 
    {
		menu.finish();
    }  
}
