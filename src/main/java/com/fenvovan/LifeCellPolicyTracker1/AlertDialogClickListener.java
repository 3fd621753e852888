package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class AlertDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity cc;
	
	AlertDialogClickListener(PolicyHelperActivity cl)
	{
		cc=cl;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
