/*
 * Menu button handler that opens SimpleAds with key PAYPREMIUMONLINE when the menu has ads enabled
 * or MyApplication.flagD is set, and otherwise shows the internet-required notice.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class PayOnlineListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	PayOnlineListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
    {
    	// The two branches launch identical intents from the application context, so either
    	// condition alone is enough.
    	if(menu.adsEnabled){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
       		intent.putExtra("key", "PAYPREMIUMONLINE");    		
       		menu.startActivity(intent);
    	}else if(MyApplication.flagD){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
       		intent.putExtra("key", "PAYPREMIUMONLINE");    		
       		menu.startActivity(intent);
    	}else{
    		menu.alerts.showMessage("Notice", "Internet Connection Required !! \nStart Internet and Restart Application");
    	}
    }      	
}
