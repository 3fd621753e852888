/*
 * Recounts the checked rows after each item click and writes the total and selected counts into
 * the summary text.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;
import android.widget.AdapterView;

class SelectionCountListener implements AdapterView.OnItemClickListener
{
final ReportResult result;

SelectionCountListener(final ReportResult Result)
{
	
	super();
	result = Result;
}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		
		int count = 0 ;
		// Each click scans every row instead of adjusting a stored count, so the figure stays
		// right after Select All toggles.
		for( int i=0 ; i<(result).listView.getCount() ; i++ )
		{
			
			if( (result).listView.isItemChecked(i) )
			{
				
				count++ ;
				
			}
			
		}
		
		(result).totalRecordsText.setText("Total Records :- "+String.valueOf((result).listView.getCount())+"     Selected :- "+count);
		
	}

}
