/*
 * Closes the result screen through its alert helper on click and does nothing else.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ResultSendListener implements View.OnClickListener
{
final ReportResult result;

ResultSendListener(final ReportResult Result)
{
	
	super();
	result = Result;
}
	
	@Override
public void onClick(View v) 
{
		(result).alertHelper.closeActivity();
		
	}

}
