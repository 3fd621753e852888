/*
 * View click handler that shows a fixed coming-soon text as a long toast on the MenuPage.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.Toast;

class ComingSoonListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	ComingSoonListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
	{
		String toast = "Comming Soon";
		Toast.makeText(menu, toast , Toast.LENGTH_LONG).show();
	}		
}
