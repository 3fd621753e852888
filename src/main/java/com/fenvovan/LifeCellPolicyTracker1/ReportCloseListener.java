/*
 * View click handler that closes the BIReport screen with RESULT_OK and an empty result intent.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ReportCloseListener implements View.OnClickListener 
{
	final BIReport report;
	
	ReportCloseListener(BIReport activity)         
    {                                            
      	this.report = activity;                      
    }                                             
	
	public void onClick(View v) 
    {                                          	
    	// setResult must run before finish so that the launching activity receives OK in its
    	// result callback.
    	Intent returnIntent = new Intent();         
        report.setResult(Activity.RESULT_OK, returnIntent);     
        report.finish();    
	}
}
