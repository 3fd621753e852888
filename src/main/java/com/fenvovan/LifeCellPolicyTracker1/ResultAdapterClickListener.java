/*
 * Shows the selected records on click by passing the result list view and the adapter given at
 * construction to the alert helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.ArrayAdapter;

class ResultAdapterClickListener implements View.OnClickListener
{
final ReportResult result;
private final ArrayAdapter adapter ;

ResultAdapterClickListener(final ReportResult Result,final ArrayAdapter Adapter)
{
	
	super();
	result = Result;
	adapter = Adapter ;
}
	
    @Override
public void onClick(View v) 
{
    	
    	(result).alertHelper.showSelectedRecords((result).listView,adapter);
		
	}

}
