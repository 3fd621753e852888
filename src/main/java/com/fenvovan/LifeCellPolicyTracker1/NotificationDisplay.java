/*
 * Shows an update prompt as a dialog over a blurred window. onCreate sets the title from app_name
 * and creates the alerts helper, then builds a Yes/No alert whose two buttons share one
 * NotificationDialogListener.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;

public class NotificationDisplay extends Activity{
	PolicyHelperActivity alerts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		alerts = new PolicyHelperActivity(NotificationDisplay.this);
		setTitle(getResources().getString(R.string.app_name));
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
		WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		 DialogInterface.OnClickListener dialogClickListener = new NotificationDialogListener(NotificationDisplay.this);

		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setTitle("Information");
		    builder.setIcon(R.drawable.information_icon);
		    // Both buttons use the same listener, which receives the pressed button as the which
		    // argument of onClick. setCancelable(false) keeps the back key from dismissing the
		    // dialog, so the user must pick one of the two buttons.
		    builder.setMessage("New Update is  Available..\n\nDo you want to Download?").setPositiveButton("Yes", dialogClickListener)
		    .setNegativeButton("No", dialogClickListener).setCancelable(false).show();
		
	}
	
}
