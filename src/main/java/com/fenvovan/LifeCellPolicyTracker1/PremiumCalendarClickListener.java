/*
 * Starts the premium calendar search on click once external storage is mounted; otherwise it shows
 * an alert and stops.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.view.View;

class PremiumCalendarClickListener implements View.OnClickListener {

	PremiumCalendarClickListener(PremiumCalendar premiumCalendar) {
		this.premiumCalendar = premiumCalendar;
	}

	@Override
	public void onClick(View v) {
		try {
			boolean memory = premiumCalendar.activityHelper.isExternalStorageMounted();
			if (!memory) {					
				premiumCalendar.activityHelper.showMessage("Alert","Memory Card is not Available\n\nPlease Insert Memory Card");
				return;
			} else {
				// The progress dialog is stored before the thread starts because
				// PremiumCalendarThread dismisses it in its finally block.
				premiumCalendar.progressDialog  = ProgressDialog.show(premiumCalendar, "", "Searching....");
				premiumCalendar.thread = new PremiumCalendarThread(premiumCalendar,premiumCalendar.handler);
				premiumCalendar.thread.start();
			}
		} catch (Exception e) {
			// Exceptions raised while starting are shown in an alert.
			premiumCalendar.activityHelper.showMessage("Alert",e.toString()+" - "+e.getMessage());
		}
	}
	
	final PremiumCalendar premiumCalendar;
	

}
