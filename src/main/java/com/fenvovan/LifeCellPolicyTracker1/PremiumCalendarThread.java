/*
 * Runs on the worker thread that PremiumCalendarClickListener starts and sends failures to
 * PremiumCalendarHandler. The cursor field is reused: it first holds the planStore rows being
 * copied, then the queryAllPolicies rows being read. The finally block closes whichever cursor it
 * holds, dismisses the progress dialog and closes localStore.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Rebuilds the stored calendar from queryPlans, then reads it back and hands it to
 * ReportResult as parallel arrays.
 */
class PremiumCalendarThread extends Thread {

	PremiumCalendarThread(PremiumCalendar premiumCalendar, Handler handler) {
		super();
		this.premiumCalendar =  premiumCalendar; 
		this.handler = handler;
	}

	
	@Override
	public void run() {
		
    	try {
			premiumCalendar.localStore.open();
			premiumCalendar.cursor = premiumCalendar.planStore.queryPlans();
			premiumCalendar.checkCursor = premiumCalendar.localStore.queryPlans();
			// Both branches clear the local plan table and refill it from the planStore cursor, so
			// the copy replaces any earlier rows rather than adding to them.
			if(premiumCalendar.checkCursor.getCount() != 0){
				premiumCalendar.localStore.clearPlans();    		
				premiumCalendar.localStore.insertPlans( premiumCalendar.cursor);
			} else {
				 premiumCalendar.localStore.clearPlans();
				 premiumCalendar.localStore.insertPlans( premiumCalendar.cursor); 
			}
			premiumCalendar.cursor.close();
			premiumCalendar.checkCursor.close();
			premiumCalendar.localStore.open();
			premiumCalendar.cursor = premiumCalendar.localStore.queryAllPolicies();
    		 
			int size = premiumCalendar.cursor.getCount();
    		  if(size != 0) {
    			  final String []name =new String[size];
        		  final  String []policyNo =new String[size];
        		  final  String []rdt = new String[size];
        		  final String []pt = new String[size];
        		  final String [] mode = new String[size];
        		  final String [] branch = new String[size];
        		  final String [] prem =new String[size];
        		  final String [] fup =new String[size];
        		  premiumCalendar.cursor.moveToFirst();
        		  // Each row maps column 0 to name, 1 to policy, 2 to rdt, 6 to mode, 7 to
        		  // premium, 8 to FUP and 9 to branch; every array shares the row index.
        		  for(int m=0;m<size;m++) {
    		  		  name[m] = premiumCalendar.cursor.getString(0);
        		  policyNo[m] = premiumCalendar.cursor.getString(1);
                  rdt[m] = premiumCalendar.cursor.getString(2);
                  // PT joins columns 3, 4 and 5: values 20, 15 and 5 give "20 / 15 / 5".
                  pt[m] = (premiumCalendar.cursor.getString(3))+" / "+(premiumCalendar.cursor.getString(4))+" / "+(premiumCalendar.cursor.getString(5));
                  mode[m] = premiumCalendar.cursor.getString(6);
        		  prem[m] = premiumCalendar.cursor.getString(7);
        		  fup[m] = premiumCalendar.cursor.getString(8);
        		  branch[m] = premiumCalendar.cursor.getString(9);
        		  premiumCalendar.cursor.moveToNext();
        		  
        	   }
        		  
        		  // ReportResult receives the arrays together with Size, Id 8 and the report
        		  // title; the return below still runs the finally block.
        		  Intent intent = new Intent(premiumCalendar.getApplicationContext(),ReportResult.class);
        		  intent.putExtra("Id", 8);
        		  intent.putExtra("Report", "Premium Calendar");
        		  intent.putExtra("Size", size);
        		  intent.putExtra("Name", name);
        		  intent.putExtra("Policy", policyNo);
        		  intent.putExtra("Rdt", rdt);
        		  intent.putExtra("PT", pt);
        		  intent.putExtra("Mode", mode);
        		  intent.putExtra("Branch", branch); 
        		  intent.putExtra("PREM", prem); 	
        		  intent.putExtra("FUP", fup);
        		  premiumCalendar.startActivity(intent);
				return;
			} else {

				// No policies sends Result 1, which the handler shows as Record Not Found.
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 1);
				msg.setData(b);
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			// Any failure while copying or reading is sent as Result 2 with the exception message
			// and text.
			Message msg = handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("Result", 2);
			b.putString("Error", e.getMessage()+" - "+e);
			msg.setData(b);
			handler.sendMessage(msg);
		} finally {
			if (premiumCalendar.cursor != null) premiumCalendar.cursor.close();
			premiumCalendar.progressDialog.dismiss();
			premiumCalendar.localStore.close();
		}
	}
	
	final PremiumCalendar premiumCalendar;
	Handler handler;
}
