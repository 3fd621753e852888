/*
 * View click handler that cancels the given Dialog; cancelling also fires any cancel listener set
 * on that dialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener 
{
	final AppHelper host;
	private final Dialog dialog;
	
	DialogCancelListener(AppHelper host, Dialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}
	
	public void onClick(View v) 
    {
    	dialog.cancel();
	}	
}
