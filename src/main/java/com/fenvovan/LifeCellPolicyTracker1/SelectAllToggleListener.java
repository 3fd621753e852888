/*
 * Toggles every row of the result list between checked and unchecked. The button's own label
 * serves as the toggle state, and the totals line is updated to match.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class SelectAllToggleListener implements View.OnClickListener
{
final ReportResult result;

SelectAllToggleListener(final ReportResult Result)
{
	
	super();
	result = Result;
}
	
	@Override
public void onClick(View v)
{
		
		// The label decides the direction. With 12 rows, Select All checks all of them and shows
		// Total Records :- 12 and Selected :- 12.
		if( (result).selectAllButton.getText().equals("Select All") )
		{
			
			for( int i=0 ; i<(result).listView.getCount() ; i++ )
			{
				
				(result).listView.setItemChecked(i,true);
				
			}
			
			(result).selectAllButton.setText("Deselect All");
			(result).totalRecordsText.setText("Total Records :- "+String.valueOf((result).listView.getCount())+"     Selected :- "+(result).listView.getCount());
			
		}
		else
		{
			
			for( int i=0 ; i<(result).listView.getCount() ; i++ )
			{
				
				(result).listView.setItemChecked(i,false);
				
			}
			
			(result).selectAllButton.setText("Select All");
			(result).totalRecordsText.setText("Total Records :- "+String.valueOf((result).listView.getCount())+"     Selected :- 0");
			
		}
		
	}

}
