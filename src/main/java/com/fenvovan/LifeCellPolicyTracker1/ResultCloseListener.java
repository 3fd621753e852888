/*
 * Closes the result screen through its alert helper when the close button is clicked.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class ResultCloseListener implements View.OnClickListener
{
final ReportResult result;

ResultCloseListener(final ReportResult Result)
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
