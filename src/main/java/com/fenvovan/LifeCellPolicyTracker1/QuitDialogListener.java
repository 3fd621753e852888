/*
 * Dialog button handler that finishes the Activity stored in AppHelper.appContext, and throws on
 * the cast if that context is not an Activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;

class QuitDialogListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	QuitDialogListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface arg0, int arg1)                   
	{
		((Activity) AppHelper.appContext).finish(); 
	}
}
