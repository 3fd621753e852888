/*
 * Runs a report query off the UI thread for the Report screen. It first refreshes the local store
 * from the plan store, then picks one of six queries from the screen's selected index, date range
 * and checkboxes. A non-empty result is unpacked column by column into parallel string arrays and
 * sent to ReportResult as intent extras. An empty result is reported to the Handler with result
 * code 1 and an exception with code 2. It writes resultCursor and countCursor, which are fields of
 * the Report activity, and dismisses the progress dialog that the search listener opened.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ReportQueryThread extends Thread
{
final Report report;
/**
 * Receives result messages, which run on the thread the handler was bound to, so the dialogs they
 * open stay off this thread.
 */
Handler handler ;

ReportQueryThread(final Report report,final Handler handler)
{
	
	super();
	this.report = report;
	this.handler = handler ;
}
	
	/**
	 * Runs on the new thread started by ReportSearchListener. It reads Report's selectedIndex,
	 * date strings and checkboxes without locking, so these must be set before the thread starts.
	 */
	public void run()
	{
		
		// Refresh the local copy of the records before querying
		(report).localStore.open() ;
		(report).resultCursor = (report).planStore.queryPlans();
		(report).countCursor = (report).localStore.queryPlans() ;
		// Both branches clear the local plans and insert the rows just read from the plan store,
		// so the reports below see the same rows whatever the earlier count was.
		if( !( (report).countCursor.getCount() == 0 ) )
		{
			(report).localStore.clearPlans() ;
			(report).localStore.insertPlans((report).resultCursor);
		}
		else
		{
			(report).localStore.clearPlans() ;
			(report).localStore.insertPlans((report).resultCursor) ;
		}
		
		// Only the report section is inside this try. The finally block dismisses the progress
		// dialog and closes the local store on every exit from it, including the return in the
		// catch.
		try 
		{
			
			(report).localStore.open() ;
			// Row count of the chosen query; zero leads to the not-found message instead of a
			// result screen.
			int size = 0 ;
			// Index 1 to 6 picks the report. Any other value falls to default, which does nothing,
			// so only the finally block runs and no message is sent.
			switch( (report).selectedIndex )
			{
			
			case 1:
				
				// The two checkboxes pick one of four queries: both checked gives
				// queryNonEcsModeReport, only ecsCheck gives queryNonEcsPending, only sssCheck
				// gives queryModeReport, and neither gives queryUpdatedPolicies. All of them take
				// the same from and to dates.
				if( (report).ecsCheck.isChecked() )
				{
					
					if( (report).sssCheck.isChecked() )
					{
						(report).resultCursor = (report).localStore.queryNonEcsModeReport((report).fromDate,(report).toDate);
					}
					else
					{
						(report).resultCursor  = (report).localStore.queryNonEcsPending((report).fromDate,(report).toDate);
					}
					
				}
				else
				{
					
					if( (report).sssCheck.isChecked() )
					{
						(report).resultCursor  = (report).localStore.queryModeReport((report).fromDate,(report).toDate);
					}
					else
					{
						(report).resultCursor  = (report).localStore.queryUpdatedPolicies((report).fromDate,(report).toDate);
					}
					
				}
				
				size = (report).resultCursor.getCount() ;
				if( !(size == 0) )
				{
					// One array per output column, each of length size; index i in every array
					// describes the same row.
					String []Name = new String[size];
		    		String []PolicyNo = new String[size];
		    		String []MobileNo = new String[size];
		    		String []PaymentTerm = new String[size];
		    		String []Mode = new String[size];
		    		String []SumAssured = new String[size];
		    		String []Premium = new String[size];
		    		String []FupDate = new String[size];
		    		String []EcsMode = new String[size];
		    		(report).resultCursor.moveToFirst();
		    	    // The cursor is moved to the first row before the loop and advanced once per
		    	    // pass, so pass i reads row i. Column indexes 0 to 10 rely on the column order
		    	    // that each of the four queries returns.
		    	    for(int i=0; i<size; i++)
		    	    {
		    	    	
		    	    	Name[i] = (report).resultCursor.getString(0);
		    	    	PolicyNo[i] = (report).resultCursor.getString(1);
		    	    	MobileNo[i] =  (report).resultCursor.getString(2);
		    	    	// Columns 3, 4 and 5 are joined with slashes, so the values 2010, 20 and
		    	    	// 15 become 2010 / 20 / 15.
		    	    	String term = (report).resultCursor.getString(3) +" / "+ (report).resultCursor.getString(4) + " / " + (report).resultCursor.getString(5);
		    	    	PaymentTerm[i] = term;
		    	    	Mode[i] = (report).resultCursor.getString(6);
		    	    	SumAssured[i] = (report).resultCursor.getString(7);
		    	    	Premium[i] = (report).resultCursor.getString(8);
		    	    	FupDate[i] = (report).resultCursor.getString(9) ;
		    	    	EcsMode[i] = (report).resultCursor.getString(10) ;
		    	    	(report).resultCursor.moveToNext();
		    	    	
		    	    }
		    		
		    	    // Each array travels under its own key together with the id, title and row
		    	    // count. The activity is started from this background thread through the
		    	    // Report activity.
		    	    Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
		    	    intent.putExtra("Id", 1) ;
		    	    intent.putExtra("Report","Due Report") ;
		    	    intent.putExtra("Size",size);
		    	    intent.putExtra("Name", Name);
		    	    intent.putExtra("Policy", PolicyNo);
		    	    intent.putExtra("Mobile", MobileNo);
		    	    intent.putExtra("PT", PaymentTerm);
		    	    intent.putExtra("Mode", Mode);
		    	    intent.putExtra("SA", SumAssured);
		    	    intent.putExtra("PREM", Premium);
		    	    intent.putExtra("FUP", FupDate);
		    	    intent.putExtra("ECS_MODE", EcsMode);
		    		(report).startActivity(intent);
					
				}
				else
				{
					
					// Result code 1 makes ReportHandler show the not-found notice. A message is
					// used because this thread is not the UI thread.
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
				
				break ;
				
			// Money back report: it uses the same date range, but a different column layout and
			// extras for the date and the installment.
			case 2:
				
				(report).resultCursor  = (report).localStore.queryDueInstallments((report).fromDate,(report).toDate);
				size = (report).resultCursor.getCount();
				if( !(size==0) )
				{
					String[] Name = new String[size];
					String[] MobileNo = new String[size];
					String[] PolicyNo = new String[size];
					String[] PaymentTerm = new String[size];
					String[] Date = new String[size];
					String[] Installment = new String[size];
					(report).resultCursor.moveToFirst();
					// In this layout the mobile number is the last column, 7, after the date in 5
					// and the installment in 6, unlike the due report where it is column 2.
					for(int i=0; i<size; i++)
					{
						
						Name[i] = (report).resultCursor.getString(0);
						PolicyNo[i] = (report).resultCursor.getString(1);
						String term = (report).resultCursor.getString(2) +" / "+ (report).resultCursor.getString(3) + " / "+ (report).resultCursor.getString(4);
						PaymentTerm[i] = term;
						Date[i] = (report).resultCursor.getString(5);
						Installment[i] = (report).resultCursor.getString(6);
						MobileNo[i] = (report).resultCursor.getString(7);
						(report).resultCursor.moveToNext();
						
					}
					Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
					intent.putExtra("Id",2);
					intent.putExtra("Report","Money Back Report") ;
					intent.putExtra("Size",size);
					intent.putExtra("Name",Name);
					intent.putExtra("Mobile",MobileNo);
					intent.putExtra("Policy", PolicyNo);
					intent.putExtra("PT", PaymentTerm);
					intent.putExtra("MBDate", Date);
					intent.putExtra("MBInst", Installment);
					(report).startActivity(intent);
					
				}
				else
				{
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
				
				break;
				
			// Maturity report: columns 6, 7 and 8 fill SumAssured, Premium and Maturity, which are
			// sent under SA, PREM and MAT.
			case 3:
				
				(report).resultCursor = (report).localStore.queryMaturities((report).fromDate,(report).toDate);
				size = (report).resultCursor.getCount() ;
				if( !(size == 0) )
				{
					String []Name = new String[size];
					String []PolicyNo = new String[size];
					String []MobileNo = new String[size];
					String []PaymentTerm = new String[size];
					String []SumAssured = new String[size];
					String []Premium = new String[size] ;
					String []Maturity = new String[size] ;
					(report).resultCursor.moveToFirst();
					for(int i = 0;i<size;i++)
					{
						Name[i] = (report).resultCursor.getString(0);
						PolicyNo[i] = (report).resultCursor.getString(1);
						MobileNo[i] = (report).resultCursor.getString(2);
						String pterm = (report).resultCursor.getString(3) +" / "+ (report).resultCursor.getString(4) + " / "+ (report).resultCursor.getString(5);
						PaymentTerm[i] = pterm;
						SumAssured[i] = (report).resultCursor.getString(6);
						Premium[i] = (report).resultCursor.getString(7);
						Maturity[i] = (report).resultCursor.getString(8);
				    	(report).resultCursor.moveToNext();
					}
					Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
					intent.putExtra("Id", 3) ;
					intent.putExtra("Report","Maturity Report") ;
					intent.putExtra("Size",size);
					intent.putExtra("Name", Name);
					intent.putExtra("Policy", PolicyNo);
					intent.putExtra("Mobile", MobileNo);
					intent.putExtra("PT", PaymentTerm);
					intent.putExtra("SA", SumAssured);
					intent.putExtra("PREM", Premium);
					intent.putExtra("MAT", Maturity);
					(report).startActivity(intent);
					
				}
				else
				{
					
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
				
				break ;
				
			// Birthday list: three columns, name, mobile and birth date, for the same date range.
			case 4:
				
				(report).resultCursor = (report).localStore.queryBirthdays((report).fromDate,(report).toDate);
				size = (report).resultCursor.getCount() ;
				if( !(size == 0) ){
					String []Name = new String[size];
					String []MobileNo = new String[size];
					String []DOB = new String[size];
					(report).resultCursor.moveToFirst();
					for(int i = 0;i<size;i++){
						Name[i] = (report).resultCursor.getString(0);
						MobileNo[i] = (report).resultCursor.getString(1);
						DOB[i] = (report).resultCursor.getString(2);
				    	(report).resultCursor.moveToNext();
					}
					
					Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
					intent.putExtra("Id", 4) ;
					intent.putExtra("Report","Birthday List") ;
					intent.putExtra("Size",size);
					intent.putExtra("Name", Name);
					intent.putExtra("Mobile", MobileNo);
					intent.putExtra("BirthDate", DOB);
					(report).startActivity(intent);
					
				}
				else
				{
					
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
			
				break ;
				
			// Anniversary list: the same three-column shape as the birthday list, with the date
			// sent under WeddingDate.
			case 5:
				
				(report).resultCursor = (report).localStore.queryWeddingAnniversaries((report).fromDate,(report).toDate);
				size = (report).resultCursor.getCount() ;
				if( !(size == 0) ){
					String []Name = new String[size];
					String []MobileNo = new String[size];
					String []MarrDate = new String[size];
					(report).resultCursor.moveToFirst();
					for(int i = 0;i<size;i++){
						Name[i] = (report).resultCursor.getString(0);
						MobileNo[i] = (report).resultCursor.getString(1);
						MarrDate[i] = (report).resultCursor.getString(2);
				    	(report).resultCursor.moveToNext();
					}
					
					Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
					intent.putExtra("Id",5) ;
					intent.putExtra("Report","Marriage Ann. List") ;
					intent.putExtra("Size",size);
					intent.putExtra("Name", Name);
					intent.putExtra("Mobile", MobileNo);
					intent.putExtra("WeddingDate", MarrDate);
					( report).startActivity(intent);
					
				}
				else
				{
					
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
				
				break ;
				
			// The premium calendar reads every policy and does not use fromDate or toDate.
			case 6:
				
				(report).resultCursor = (report).localStore.queryAllPolicies();
				size = (report).resultCursor.getCount() ;
				if( !(size == 0) )
				{
					String []Name = new String[size];
		    		String []PolicyNo = new String[size];
		    		String []RiskDate = new String[size];
		    		String []PaymentTerm = new String[size];
		    		String []Mode = new String[size];
		    		String []Premium = new String[size];
		    		String []FupDate = new String[size];
		    		String []Branch = new String[size] ;
		    		(report).resultCursor.moveToFirst();
		    	    for(int i=0; i<size; i++)
		    	    {
		    	    	
		    	    	Name[i] = (report).resultCursor.getString(0);
		    	    	PolicyNo[i] = (report).resultCursor.getString(1);
		    	    	RiskDate[i] =  (report).resultCursor.getString(2);
		    	    	String term = (report).resultCursor.getString(3) +" / "+ (report).resultCursor.getString(4) + " / " + (report).resultCursor.getString(5);
		    	    	PaymentTerm[i] = term;
		    	    	Mode[i] = (report).resultCursor.getString(6);
		    	    	Premium[i] = (report).resultCursor.getString(7);
		    	    	FupDate[i] = (report).resultCursor.getString(8) ;
		    	    	Branch[i] = (report).resultCursor.getString(9) ;
		    	    	(report).resultCursor.moveToNext();
		    	    	
		    	    }
		    		
		    	    Intent intent = new Intent((report).getApplicationContext(),ReportResult.class);
		    	    // The id sent for this report is 8, not the case number 6.
		    	    intent.putExtra("Id", 8) ;
		    	    intent.putExtra("Report","Premium Calendar") ;
		    	    intent.putExtra("Size",size);
		    	    intent.putExtra("Name", Name);
		    	    intent.putExtra("Policy", PolicyNo);
		    	    intent.putExtra("Rdt", RiskDate);
		    	    intent.putExtra("PT", PaymentTerm);
		    	    intent.putExtra("Mode", Mode);
		    	    intent.putExtra("Branch", Branch);
		    	    intent.putExtra("PREM", Premium);
		    	    intent.putExtra("FUP", FupDate);
		    		(report).startActivity(intent);
					
				}
				else
				{
					
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result",1);
					msg.setData(b);
					handler.sendMessage(msg);
					
				}
				
				break ;
				
			default:
				
				break ;
				
			}
			
		} 
		catch (Exception e) 
		{
			
			// Any exception from the queries or the unpacking loops becomes result code 2, with
			// its message and its string form joined by a dash as the text ReportHandler shows.
			Message msg = handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("Result",2);
			b.putString("Error",e.getMessage()+" - "+String.valueOf(e));
			msg.setData(b);
			handler.sendMessage(msg);
			// Returning here still runs the finally block, so the dialog is dismissed and the
			// store is closed.
			return ;
			
		}
		finally
		{
			
			(report).progressDialog.dismiss();
			(report).localStore.close() ;
			
		}
		
	}

}
