/*
 * Handles OK on dialogs that showMessage receives with the title SMS, which it shows as
 * Information; the click runs no code.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class SmsDialogClickListener implements DialogInterface.OnClickListener
{
	final PolicyHelperActivity helper;
	
	SmsDialogClickListener(PolicyHelperActivity helper)
	{
		this.helper=helper;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
			// here you can add functions
	}
}
