/*
 * Dialog button handler whose onClick is empty, so choosing it runs no app code.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	IgnoreDialogListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface dialog, int arg1) 
    {
	}
}
