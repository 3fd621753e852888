/*
 * Dialog button handler that closes the Fup_Update screen with RESULT_OK and an empty result
 * intent, so the launching activity's result callback reports success.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class FinishUpdateListener implements DialogInterface.OnClickListener
{
	final Fup_Update updateScreen;
	
	FinishUpdateListener(Fup_Update activity)
	{
		this.updateScreen = activity;
	}
	
	public void onClick(DialogInterface dialog, int id) 
	{
		Intent returnIntent = new Intent();
		updateScreen.setResult(Activity.RESULT_OK, returnIntent);	
		updateScreen.finish();
	}
}
