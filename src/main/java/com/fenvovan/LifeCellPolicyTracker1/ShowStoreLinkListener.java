/*
 * View click handler that only shows a fixed store address as a long toast through
 * AppHelper.appContext, without opening it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.Toast;

class ShowStoreLinkListener implements View.OnClickListener 
{
	final AppHelper host;
	
	ShowStoreLinkListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(View v) 
    {
    	String storeAddress = "https://play.google.com/store/apps/details?id=com.tablifefinal";
    	Toast.makeText(AppHelper.appContext, storeAddress , Toast.LENGTH_LONG).show();
	}		
}
