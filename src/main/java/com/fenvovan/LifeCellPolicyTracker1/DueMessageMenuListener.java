package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

/**
 * Opens the menu page on click.
 */
class DueMessageMenuListener implements View.OnClickListener{
	
	final Due_Message dueMessage;
	
	DueMessageMenuListener(Due_Message dueMessage1) {
		this.dueMessage = dueMessage1;
	}
	
	/**
	 * Starts the menu page and finishes the current page.
	 */
	public void onClick(View v) {                        
        Intent myWeeklyListIntent = new Intent(dueMessage.getApplicationContext(), MenuPage.class);
        // Finishing right after the start means this screen receives no result, despite the
        // request code.
        dueMessage.startActivityForResult(myWeeklyListIntent, 0);
        dueMessage.finish();
	}
}
