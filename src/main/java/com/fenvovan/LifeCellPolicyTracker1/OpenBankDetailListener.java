/*
 * Dialog button handler that starts the BankDetail screen from AppHelper.appContext.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;
import android.content.Intent;

class OpenBankDetailListener implements DialogInterface.OnClickListener
{
	final AppHelper host;
	
	OpenBankDetailListener(AppHelper host)
	{
		this.host = host;
	}
	
	public void onClick(final DialogInterface dialog, final int id) 
    {
		// That context should be an Activity, because Android rejects starting an activity from
		// other contexts unless the new-task flag is set.
		Intent intent = new Intent(AppHelper.appContext, BankDetail.class);
		AppHelper.appContext.startActivity(intent);
    }
}
