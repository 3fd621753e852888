/*
 * Handles OK on dialogs that showMessage titles Information; the click runs no code, so pressing
 * OK only closes the dialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class InfoDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity helper;
	
	InfoDialogClickListener(PolicyHelperActivity helper)
	{
		this.helper=helper;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
