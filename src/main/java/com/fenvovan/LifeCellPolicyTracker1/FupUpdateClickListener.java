/*
 * Click handler that moves a policy's next due date forward and records a ledger entry for the
 * payment. It reads the proposed date and the dates to compare from the Fup_Update screen. It then
 * updates the policy table through PolicyDatabase and inserts into the ledger through
 * LedgerDbHelper, each in its own transaction on that helper's static database handle. On success
 * from the update button it offers to send a receipt, wiring SendReceiptListener and
 * UpdateSuccessListener back to this instance.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.AlertDialog;
import android.view.View;

class FupUpdateClickListener implements View.OnClickListener
{
final Fup_Update updateScreen;
	
	private final PolicyDatabase fupDb;
	private final LedgerDbHelper receiptDb;
	/**
	 * Row values supplied by the caller; indexes 1, 2 and 8 go into the ledger, and index 8 must
	 * parse as a double.
	 */
	private final String[] fupData;

	FupUpdateClickListener(Fup_Update activity, PolicyDatabase db, LedgerDbHelper receiptDb, String[] data) 
	{
		this.updateScreen = activity;                     
        fupDb = db;                                                       
        this.receiptDb = receiptDb;
        fupData = data;
	}
	
	public void onClick(View view) 
	{	
		// Demo gate: at least one of flagG, flagF or flagE must be set before anything is written.
		if(!MyApplication.flagG && !MyApplication.flagF && !MyApplication.flagE)
		{
			updateScreen.showAlert("Information", "This Feature is not available in Demo");
		}
		else
		{
			String op = ""; 
			
			// isoFupDate must have at least 10 characters in the yyyy-MM-dd layout. substring(8)
			// takes the day, 5 to 7 the month and 0 to 4 the year, and a shorter string throws and
			// ends in the alert below.
			try 
			{       
				// yyyy-MM-dd reordered to dd-MM-yyyy
				String dBox = updateScreen.isoFupDate.substring(8)+"-"+updateScreen.isoFupDate.substring(5, 7)+"-"+updateScreen.isoFupDate.substring(0, 4);

				if (!updateScreen.alertHelper.isExternalStorageMounted())                                	                  
				{           	                   
					op = "Memory Card is not Available\n\nPlease Insert Memory Card";
					updateScreen.alertHelper.showMessage("Alert", op);                    
				}                                
				else
				{    	                 			
					// The update goes ahead when compareDates with ">=" finds the last premium
					// date on or after either the new due date in dd-MM-yyyy form or the current
					// due date.
					if(updateScreen.dateComparator.compareDates(updateScreen.lastPremiumDate, dBox, ">=") || updateScreen.dateComparator.compareDates(updateScreen.lastPremiumDate, updateScreen.currentFupDate, ">="))
					{			        		      
						fupDb.open();
						// The policy update is committed and its transaction ended before the
						// ledger transaction starts, so the two writes succeed or fail separately.
						PolicyDatabase.database.beginTransaction();
						fupDb.updatePolicyFupdate(updateScreen.policyNo, updateScreen.isoFupDate);				
						// dateString is read from the paid-date button's text and becomes the last
						// ledger column.
						updateScreen.dateString = (String) updateScreen.btnPaidDate.getText();
						PolicyDatabase.database.setTransactionSuccessful();
						PolicyDatabase.database.endTransaction();
						receiptDb.open();
						LedgerDbHelper.db.beginTransaction();
						// parseDouble throws NumberFormatException for a non-numeric fupData[8];
						// that exception is caught below after the policy row has already been
						// committed.
						receiptDb.insertLedger(updateScreen.policyNo, fupData[1], fupData[2], Double.parseDouble(fupData[8]), updateScreen.currentFupDate, updateScreen.isoFupDate, updateScreen.dateString);
						LedgerDbHelper.db.setTransactionSuccessful();
						LedgerDbHelper.db.endTransaction();
						
						// Only a click on btnUpdate itself brings up the send-receipt prompt; a
						// click from any other view saves without a prompt.
						if(view == updateScreen.btnUpdate)
						{
							new AlertDialog.Builder(updateScreen.context).setTitle("Information").setMessage("FUP Updated Successfully "+" "+"Do You Want to Send Receipt ?").setIcon(R.drawable.alert_icon).setPositiveButton("Send", new SendReceiptListener(this, fupData)).setNegativeButton("Dont Send", new UpdateSuccessListener(this)).show();
						}							
					}
					else
					{
						op = "Next Due is Grater than Last Premium Date";
						updateScreen.alertHelper.showMessage("Information", op);
					}					
				}      							 				 						
    		}
			catch (Exception e) 
			{
				op = e.toString()+" - "+ e.getMessage();             	                        
				updateScreen.alertHelper.showMessage("Alert", op);
			}
			finally 
			{
				// Each helper is closed only while its static database is still open, so a failure
				// before open() skips that close.
				if (PolicyDatabase.database != null && PolicyDatabase.database.isOpen()) fupDb.close();
				if (LedgerDbHelper.db != null && LedgerDbHelper.db.isOpen()) receiptDb.close();
			}			
		}
	}	
}
