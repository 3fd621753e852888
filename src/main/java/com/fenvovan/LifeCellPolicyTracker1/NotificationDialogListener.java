/*
 * Handles the buttons of a dialog on a NotificationDisplay activity: positive starts a download
 * through its alerts helper, and negative clears a notification and closes the activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

class NotificationDialogListener implements DialogInterface.OnClickListener {

	final NotificationDisplay display;

	NotificationDialogListener(NotificationDisplay display) {
		this.display = display;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			display.alerts.startDownload();
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			NotificationManager manager = (NotificationManager) display
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// Only the notification posted with id 0 is removed; any other button value does
			// nothing.
			manager.cancel(0);
			display.finish();
			break;
		}
	}
}
