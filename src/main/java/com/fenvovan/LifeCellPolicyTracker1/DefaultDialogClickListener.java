package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class DefaultDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity cc;
	
	DefaultDialogClickListener(PolicyHelperActivity cl)
	{
		cc=cl;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
