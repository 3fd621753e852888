/*
 * Looks up one policy number off the UI thread for Policy_Search and reports back through a
 * Handler message whose Result code says what happened. When the PolicySearch extra equals FUP, it
 * reads the full policy row and opens Fup_Update with it. Otherwise it reads a summary row and
 * either sends formatted text or, when there is no single match, opens Policy_Entry to create the
 * record. The finally block dismisses the progress dialog and closes localStore on every path,
 * including the early returns.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class PolicySearchThread extends Thread {

	PolicySearchThread(Policy_Search policySearch, Handler handler) {
		super();
		this.policySearch =  policySearch; 
		this.handler = handler;
	}

	
	@Override
	public void run() {
		try {
			// Non-numeric input makes parseInt throw, and the catch reports that as Result 2.
			policySearch.policyNo = Integer.parseInt(policySearch.policyNoInput.getText().toString());
			policySearch.localStore.open();
			if(policySearch.intentExtras.getString("PolicySearch").equals("FUP")){
				policySearch.resultCursor = policySearch.localStore.queryPolicyInfo(policySearch.policyNo);
				policySearch.matchCount = policySearch.resultCursor.getCount();
				// Only an exact single match goes on; zero or several rows send Result 3.
				if(policySearch.matchCount == 1){
					policySearch.resultCursor.moveToFirst();
					String [] details = new String[policySearch.resultCursor.getColumnCount()];
					
					for(int m=0;m<policySearch.resultCursor.getColumnCount();m++){
						details[m] = policySearch.resultCursor.getString(m);
					}
					// Needs at least 12 columns; a shorter row throws on this index and ends as
					// Result 2.
					if(details[11].equals("Single")){
						Message msg = handler.obtainMessage();
                        Bundle b = new Bundle();
                        b.putInt("Result", 4);
                        b.putString("Message", "Due to Single mode FUP Update is not Possible");        
                        msg.setData(b);
                        handler.sendMessage(msg);
						return;
					} else {
					Intent search = new Intent(policySearch.getApplicationContext(),Fup_Update.class);
     				search.putExtra("FUPDetail",details);
     				policySearch.startActivityForResult(search, 1);
					}
				}  else {
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result", 3);        
					msg.setData(b);
					handler.sendMessage(msg);
					return;
				}
				
			} else {
				policySearch.resultCursor = policySearch.localStore.queryPolicySummary(policySearch.policyNo);
				policySearch.matchCount = policySearch.resultCursor.getCount();
				if(policySearch.matchCount == 1){
					policySearch.resultCursor.moveToFirst();
					String [] details = new String[policySearch.resultCursor.getColumnCount()];
					for(int m=0;m<policySearch.resultCursor.getColumnCount();m++){
						details[m] = policySearch.resultCursor.getString(m);
					}
					String polNo = " Policy No :- "+details[0]+"\n\n";
					String insurer = " Insurer :- "+details[5]+"\n\n";
					String mobile = " Mobile :- "+details[6]+"\n\n";
					String bd = " Birth Date :- "+details[7]+"\n\n";
					// Joins columns 8, 1 and 9: values 20, 5 and 15 give " PT :- 20 / 5 / 15"
					// followed by two newlines.
					String pt = " PT :- "+details[8]+ " / " +details[1]+ " / " +details[9]+"\n\n";
					String sa = " SA :- "+details[2]+"\n\n";
					String prem = " Premium :- "+details[3]+"\n\n";
					String mat = " Mat. Date :- "+details[4]+"\n\n";
					Message msg = handler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("Result", 1);        
					b.putString("Text", polNo+insurer+mobile+bd+pt+sa+prem+mat);
					msg.setData(b);
					handler.sendMessage(msg);
					
				} else {
					
					// Zero or several summary rows open Policy_Entry to save this number. The
					// edit, delete and record views are hidden through runOnUiThread because this
					// code runs on a worker thread.
					Intent search = new Intent(policySearch.getApplicationContext(),Policy_Entry.class);
    				search.putExtra("Policy No",policySearch.policyNo);
    				search.putExtra("Action", "Save");
    				policySearch.startActivityForResult(search, 1);
    				policySearch.runOnUiThread(new Runnable() { public void run() {
    				policySearch.editButton.setVisibility(View.GONE);
    				policySearch.deleteButton.setVisibility(View.GONE);
    				policySearch.recordDisplay.setVisibility(View.GONE);
    				} });
				}
				
			}
			return;
		} catch (Exception e) {
			Message msg = handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("Result", 2);        
			b.putString("Error", e.getMessage()+" - "+e);        
			msg.setData(b);
			handler.sendMessage(msg);
		} finally {
			policySearch.progressDialog.dismiss();
			policySearch.localStore.close();
		}
	}
	
	
	final Policy_Search policySearch;
	Handler handler;

}
