/*
 * Handles OK on dialogs that showMessage titles Error, including download failures; the click runs
 * no code, so the dialog closes.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity helper;
	
	ErrorDialogClickListener(PolicyHelperActivity helper)
	{
		this.helper=helper;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
