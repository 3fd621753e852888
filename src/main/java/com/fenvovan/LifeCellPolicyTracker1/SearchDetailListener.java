/*
 * Menu button handler for the search detail screen, guarded by two checks in turn.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class SearchDetailListener implements View.OnClickListener 
{
	final MenuPage menu;
	
	SearchDetailListener(MenuPage activity)
	{
		this.menu = activity;
	}
	
	public void onClick(View v) 
    {
    	// At least one of flagG, flagF, flagE or flagC is required; otherwise the feature is
    	// reported as unavailable before any ads or connectivity check.
    	if(!MyApplication.flagG && !MyApplication.flagF && !MyApplication.flagE && !MyApplication.flagC)
    	{
    		menu.alerts.showMessage("Information", "This Feature is not available");
    	}
    	else if(menu.adsEnabled){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
    		intent.putExtra("key", "SEARCHDETAIL");
    		menu.startActivity(intent);
    	}else if(MyApplication.flagD){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
    		intent.putExtra("key", "SEARCHDETAIL");
    		menu.startActivity(intent);
    	}else
    		menu.alerts.showMessage("Notice", "Internet Connection Required !! \nStart Internet and Restart Application");
    }      	
}
