/*
 * Button handler for the new-update prompt: Yes starts the download through the handler's activity
 * alerts, and No leaves everything as it is.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;

class UpdateDownloadDialogListener implements DialogInterface.OnClickListener {
	final UpdateMessageHandler handler;
	
	UpdateDownloadDialogListener(UpdateMessageHandler handler) {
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
