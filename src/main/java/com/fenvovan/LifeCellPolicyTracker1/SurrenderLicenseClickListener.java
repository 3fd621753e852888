/*
 * Click handler that asks for confirmation before surrendering the license: Yes goes to
 * SurrenderConfirmListener, which clears the stored keys, and No goes to SurrenderCancelListener,
 * which does nothing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.View;

class SurrenderLicenseClickListener implements View.OnClickListener {
	final Utility activity;
	
	SurrenderLicenseClickListener(Utility activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		alertDialog.setTitle("Surrender License");
		alertDialog.setMessage("Do You want to Surrender License?");
		
		// Both listeners keep a reference to this object so they can reach its activity.
		SurrenderConfirmListener confirmListener = new SurrenderConfirmListener(this);
		alertDialog.setButton("Yes", confirmListener);

		alertDialog.setButton2("No", new SurrenderCancelListener(this));

		alertDialog.show();	
	}

}
