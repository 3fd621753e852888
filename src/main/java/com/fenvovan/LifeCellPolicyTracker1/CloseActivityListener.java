/*
 * View click handler that finishes whatever Activity is held in the static AppHelper.appContext.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.view.View;

class CloseActivityListener implements View.OnClickListener 
{
	final AppHelper host;
	
	CloseActivityListener(AppHelper host)
	{
		this.host = host;
	}
	
	/**
	 * The cast throws ClassCastException if appContext holds a context that is not an Activity.
	 */
	public void onClick(View v) 
    {
		((Activity) AppHelper.appContext).finish();
    } 
}
