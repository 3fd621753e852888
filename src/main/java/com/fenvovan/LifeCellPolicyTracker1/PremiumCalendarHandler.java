/*
 * Turns PremiumCalendarThread result codes into messages: Result 1 shows Record Not Found and
 * Result 2 shows the Error text. Any other value is ignored, including a missing Result, which
 * getInt reads as 0.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.Handler;
import android.os.Message;

class PremiumCalendarHandler extends Handler {

	PremiumCalendarHandler(PremiumCalendar premiumCalendar) {
		super();
		this.premiumCalendar =  premiumCalendar; 
	}

	
	@Override
	public void handleMessage(Message msg) {
		
		int result = msg.getData().getInt("Result");
		if(result == 1) {
			premiumCalendar.activityHelper.showMessage("Information","Record Not Found");
		} else if(result == 2) {
			String error = msg.getData().getString("Error");
			premiumCalendar.activityHelper.showMessage("Error",error);
		} 
		
	}
	
	
	final PremiumCalendar premiumCalendar;
}
