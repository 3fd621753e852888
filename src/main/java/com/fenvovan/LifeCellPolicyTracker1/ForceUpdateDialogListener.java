/*
 * Button handler for the "already updated" dialog: the positive button, labelled Force to
 * Download, starts a download through the handler's activity alerts, and the negative button does
 * nothing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class ForceUpdateDialogListener implements DialogInterface.OnClickListener {
	final UpdateMessageHandler handler;
	
	ForceUpdateDialogListener(UpdateMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which){
	    case DialogInterface.BUTTON_POSITIVE:
	    	handler.activity.alerts.startDownload();
	        break;

	    case DialogInterface.BUTTON_NEGATIVE:
	        break;
	    }
	}
}
