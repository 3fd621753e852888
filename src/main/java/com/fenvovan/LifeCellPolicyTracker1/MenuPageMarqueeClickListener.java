/*
 * Marquee tap on MenuPage that opens the contact-us dialog through the page's alerts helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class MenuPageMarqueeClickListener implements View.OnClickListener
{
	final MenuPage menu;
	
	MenuPageMarqueeClickListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
	{	
		menu.alerts.showContactUs();
	}
}
