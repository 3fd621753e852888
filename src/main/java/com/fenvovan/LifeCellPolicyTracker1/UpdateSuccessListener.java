/*
 * Dialog button handler, attached where the receipt is declined, that shows the record-updated
 * message on the Fup_Update screen.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class UpdateSuccessListener implements DialogInterface.OnClickListener
{
	final FupUpdateClickListener parent;
	
	UpdateSuccessListener(FupUpdateClickListener listener)
	{
		this.parent = listener;
	}
	
	public void onClick(DialogInterface dlg, int sumthin) 
	{
		parent.updateScreen.showAlert("Information", "Record Update Successfully");
	}
}
