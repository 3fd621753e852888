/*
 * Dialog button handler with an empty onClick, so pressing its button runs no app code.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	CloseDialogListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface arg0, int arg1) 
    {
	}
}
