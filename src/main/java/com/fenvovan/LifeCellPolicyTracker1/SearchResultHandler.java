/*
 * Updates the search screen according to the int sent under "Result". A value of 1 shows the edit,
 * delete and record views with the "Text" string, 2 shows the "Error" string, 3 reports that no
 * record was found, and 4 shows the "Message" string. Any other value is ignored.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SearchResultHandler extends Handler {
	
	final Policy_Search search;
	
	SearchResultHandler(Policy_Search search) {
		this.search = search;
	}
	
	public void handleMessage(Message msg) {
		
		int type = msg.getData().getInt("Result");
		
		if(type == 1) {
			search.editButton.setVisibility(View.VISIBLE);
			search.deleteButton.setVisibility(View.VISIBLE);
			search.recordDisplay.setVisibility(View.VISIBLE);
			
			String text = msg.getData().getString("Text");
			search.recordDisplay.setText(text);
		}
		else if(type == 2) {
			String text = msg.getData().getString("Error");
			
			search.activityHelper.showMessage("Error", text);
		}
		else if(type == 3) {
			search.activityHelper.showMessage("Information", "Record Not Found");
		}
		else if(type == 4) {
			String text = msg.getData().getString("Message");
			search.activityHelper.showMessage("Information", text);
		}
	}
}
