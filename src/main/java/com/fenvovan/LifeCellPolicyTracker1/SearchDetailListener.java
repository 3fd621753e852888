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
    	if(!MyApplication.trackerPlusEdition && !MyApplication.cashierEdition && !MyApplication.trackerEdition && !MyApplication.basicEdition)
    	{
    		menu.alerts.showAlert("Information", "This Feature is not available");
    	}
    	else if(menu.adsEnabled){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
    		intent.putExtra("key", "SEARCHDETAIL");
    		menu.startActivity(intent);
    	}else if(MyApplication.connectionAvailable){
    		Intent intent = new Intent(menu.getApplicationContext(), SimpleAds.class);
    		intent.putExtra("key", "SEARCHDETAIL");
    		menu.startActivity(intent);
    	}else
    		menu.alerts.showAlert("Notice", "Internet Connection Required !! \nStart Internet and Restart Application");
    }      	
}
