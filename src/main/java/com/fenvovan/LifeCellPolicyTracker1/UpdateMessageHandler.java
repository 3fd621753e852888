/*
 * Turns the Result codes posted by UpdateCheckThread into UI on the thread whose Looper this
 * Handler was created with: 1 shows the Error text through the activity's alerts, 2 offers the new
 * update for download, and 3 reports that the app is current but still offers a forced download.
 * Both dialogs send their button presses to listeners that call alerts.startDownload on the
 * positive button.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class UpdateMessageHandler extends Handler {
	final Utility activity;

	UpdateMessageHandler(Utility activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		
		// A message without "Result" reads as 0 and is ignored, since only 1, 2 and 3 are handled.
		int result = msg.getData().getInt("Result");
		if (result == 1){
			String error = msg.getData().getString("Error");
			activity.alerts.showMessage("Error", error);
		}
		else if (result == 2){
			UpdateDownloadDialogListener dialogClickListener = new UpdateDownloadDialogListener(this);
			AlertDialog.Builder softwareDialog = new AlertDialog.Builder(activity);
			softwareDialog.setTitle("Information");
			softwareDialog.setIcon(R.drawable.information_icon);
			// One listener serves both buttons and tells them apart by the which value it
			// receives.
			softwareDialog.setMessage("New Update is  Available..\n\nDo you want to Download?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
			
		}
		else if (result == 3){
			ForceUpdateDialogListener dialogClickListener=new ForceUpdateDialogListener(this);
			AlertDialog.Builder softwareDialog = new AlertDialog.Builder(activity);
			softwareDialog.setIcon(R.drawable.information_icon);
			softwareDialog.setTitle("Information");
			softwareDialog.setMessage("Your Application is Updated\n\nNo need to update").setPositiveButton("Force to Download", dialogClickListener).setNegativeButton("Ok", dialogClickListener).show();
		}
	}
}
