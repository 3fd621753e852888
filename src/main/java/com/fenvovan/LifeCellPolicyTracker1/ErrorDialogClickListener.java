package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity cc;
	
	ErrorDialogClickListener(PolicyHelperActivity cl)
	{
		cc=cl;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
