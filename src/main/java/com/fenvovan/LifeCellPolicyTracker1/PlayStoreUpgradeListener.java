/*
 * Dialog button handler that sends the user to the store page for this app so the user can
 * upgrade.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayStoreUpgradeListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	PlayStoreUpgradeListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface dialog, int id) 
    {
    	// The link is chosen by matching the package name with either known package id. When
    	// neither matches, storeLink keeps whatever it held before, which is empty at startup.
    	if(AppHelper.appContext.getPackageName().equals("com.fenvovan.LifeCellPolicyTracker"))
    	{
    		PolicyTrackerApp.storeLink = "http://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker&hl=en";
    	}
        else if(AppHelper.appContext.getPackageName().equals("com.fenvovan.LifeCellPolicyTracker1"))
    	{
    		PolicyTrackerApp.storeLink = "http://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1&hl=en";
    	}
	      
	    // The parsed link is opened from the Activity held in AppHelper.appContext; a non-Activity
	    // context there makes the cast fail.
	    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PolicyTrackerApp.storeLink));
	    ((Activity) AppHelper.appContext).startActivity(appStoreIntent);
    }	
}
