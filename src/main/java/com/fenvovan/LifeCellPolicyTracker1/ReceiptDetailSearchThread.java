/*
 * Runs the receipt search off the UI thread. It opens localStore and ledgerStore and queries one
 * of them. It then either opens ReportResult with the rows as parallel arrays or sends a Result
 * code to ReceiptDetailHandler. Both stores are closed and the progress dialog is dismissed in
 * finally, on every path.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class ReceiptDetailSearchThread extends Thread {
	
	final ReceiptDetail receiptDetail;
	Handler handler;

	ReceiptDetailSearchThread(ReceiptDetail receiptDetail, Handler handler) {
		super();
		this.receiptDetail =  receiptDetail; 
		this.handler = handler;
	}

	
	@Override
	public void run() {
		
            
            
            try {
            	
            	
            	String searchMode = "";
            	
            	receiptDetail.localStore.open();
            	receiptDetail.ledgerStore.open();
            	// The spinner is read again here, so it must still show the position the listener
            	// used to set searchTerm. Positions 0 to 2 each select a ledger search mode.
            	if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 0) {
            		searchMode ="N";
            	}else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 1) {
            		searchMode ="P";

            	}else if(receiptDetail.searchOptionSpinner.getSelectedItemPosition() == 2) {
            		searchMode ="M";
            	}

            	
            	// Position 3 leaves the mode empty, so localStore is searched by searchOption,
            	// which the listener set to date.
            	if(searchMode.length() != 0) {
        		receiptDetail.resultCursor= receiptDetail.ledgerStore.searchLedger(searchMode,receiptDetail.searchTerm);
            	} else {
            		receiptDetail.resultCursor= receiptDetail.localStore.searchByField(receiptDetail.searchTerm,receiptDetail.searchOption);
            	}
            	int size = receiptDetail.resultCursor.getCount();
            	if( size != 0) {
            		final String [] policyNo = new String[size];
            		final String [] fup = new String[size];
            		final String [] prem = new String[size];
            		final String [] name = new String[size];
            		final String [] newFup = new String[size];
            		final String [] mobile = new String[size];
            		final String [] premiumPaidDate = new String[size];
            		 
            		receiptDetail.resultCursor.moveToFirst();
            		// Columns map as 1 policy, 2 name, 3 premium, 4 FUP, 5 new FUP, 6 paid date
            		// and 7 mobile; each array index equals the row index.
            		for(int p=0;p<size;p++) { 
            			
            			policyNo[p] = receiptDetail.resultCursor.getString(1);
            			fup[p] =  receiptDetail.resultCursor.getString(4);
            			prem[p] =  receiptDetail.resultCursor.getString(3);
            			name[p] = receiptDetail.resultCursor.getString(2);
            			newFup[p] = receiptDetail.resultCursor.getString(5);
            			mobile[p] = receiptDetail.resultCursor.getString(7);
            			premiumPaidDate[p] = receiptDetail.resultCursor.getString(6);
            			receiptDetail.resultCursor.moveToNext();
            		}
                	 
            		// Id 7 and the Search title go with the arrays. Returning here skips the
            		// Result 1 message but still runs finally.
            		Intent reportDisplay = new Intent(receiptDetail.getApplicationContext(),ReportResult.class);
                	reportDisplay.putExtra("Id", 7);
                	reportDisplay.putExtra("Report", "Search");
                	reportDisplay.putExtra("Size",  size);
                	reportDisplay.putExtra("Policy", policyNo);
                	reportDisplay.putExtra("NewFup", newFup);
                	reportDisplay.putExtra("FUP",fup);
                	reportDisplay.putExtra("PREM",prem);
                	reportDisplay.putExtra("Name", name);
                	reportDisplay.putExtra("Mobile", mobile);
                	reportDisplay.putExtra("PremiumPaidDate", premiumPaidDate);
                	receiptDetail.startActivity(reportDisplay);
                	return;
                	
            	}
    			// Reached only when the query returned no rows.
    			Message msg = handler.obtainMessage();
    			Bundle b= new Bundle();
    			b.putInt("Result", 1);
    			msg.setData(b);
    			handler.sendMessage(msg);
            	
                
			} catch (Exception e) {
				// Any exception from the stores or the cursor is sent as Result 2 with its message
				// and text.
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 2);
				b.putString("Error", e.getMessage()+" - "+e);
				msg.setData(b);
				handler.sendMessage(msg);
				
            } finally {
				receiptDetail.progressDialog.dismiss();
                receiptDetail.localStore.close();
                receiptDetail.ledgerStore.close();
            }
	}
}
