/*
 * Dialog button handler that stores an AppHelper reference and takes no action when its button is
 * pressed.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	CancelDialogListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(DialogInterface dialog, int id) 
    {
	}	
}
