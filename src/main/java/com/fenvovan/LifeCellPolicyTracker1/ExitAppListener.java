/*
 * Dialog button handler that finishes the Activity held in AppHelper.appContext; the cast throws
 * if that context is not an Activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	ExitAppListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface dialog, int id) 
    {
		((Activity) AppHelper.appContext).finish(); 
    }	
}
