/*
 * View click handler that asks its MenuPage to show the exit confirmation through showExitDialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MenuActionListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	MenuActionListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
    {
		menu.showExitDialog();
    }
}
