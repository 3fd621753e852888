/*
 * Dialog button handler with an empty onClick, so pressing it runs no app code.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class SkipDialogListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	SkipDialogListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface arg0, int arg1) 
    {
	}
}
