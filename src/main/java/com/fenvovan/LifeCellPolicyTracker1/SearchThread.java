/*
 * Runs a policy search off the UI thread for the Search_Detail activity. It opens the activity's
 * database helper, replaces the stored plans with those from planStore, then picks a query by the
 * search-option spinner position and runs it with searchValue and selectedField. A non-empty
 * result is copied column by column into string arrays and passed to ReportResult through an
 * intent. An empty result or an exception is reported to the handler instead, and the progress
 * dialog is dismissed and the database closed on every exit.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SearchThread extends Thread {
	/**
	 * Receives the outcome only when no report is opened: Result 1 for no match, 2 for an error.
	 */
	Handler handler;
	final Search_Detail detail;

	SearchThread(Search_Detail detail, Handler handler) {
		this.detail = detail;
		this.handler = handler;
	}

	public void run() {
		try {
			this.detail.dbHelper.open();

			this.detail.planCursor = this.detail.planStore.queryPlans();

			this.detail.countCursor = this.detail.dbHelper.queryPlans();

			// Both branches run the same clear-then-insert, so the plan count decides only which
			// branch runs, not what happens.
			if (this.detail.countCursor.getCount() != 0) {
				this.detail.dbHelper.clearPlans();
				this.detail.dbHelper.insertPlans(this.detail.planCursor);
			} else {
				this.detail.dbHelper.clearPlans();
				this.detail.dbHelper.insertPlans(this.detail.planCursor);
			}

			// Positions 3, 4 and 5 select the birthday-by-field, maturity and birthday queries.
			// Positions 1 and 2, and any other position including 0, fall through to
			// searchParties.
			if ((this.detail.searchOptionSpinner.getSelectedItemPosition() == 1)
					|| (this.detail.searchOptionSpinner.getSelectedItemPosition() == 2))
				this.detail.resultCursor = this.detail.dbHelper.searchParties(
						this.detail.searchValue, this.detail.selectedField);
			else if (this.detail.searchOptionSpinner.getSelectedItemPosition() == 3)
				this.detail.resultCursor = this.detail.dbHelper.queryBirthdayPoliciesByField(
						this.detail.searchValue, this.detail.selectedField);
			else if (this.detail.searchOptionSpinner.getSelectedItemPosition() == 4)
				this.detail.resultCursor = this.detail.dbHelper.queryMaturityOn(
						this.detail.searchValue, this.detail.selectedField);
			else if (this.detail.searchOptionSpinner.getSelectedItemPosition() == 5)
				this.detail.resultCursor = this.detail.dbHelper.queryBirthdayPolicies(
						this.detail.searchValue, this.detail.selectedField);
			else {
				this.detail.resultCursor = this.detail.dbHelper.searchParties(
						this.detail.searchValue, this.detail.selectedField);
			}

			int size = this.detail.resultCursor.getCount();

			if (size != 0) {
				String[] policy = new String[size];
				String[] pt = new String[size];
				String[] rdt = new String[size];
				String[] sa = new String[size];
				String[] fup = new String[size];
				String[] prem = new String[size];
				String[] name = new String[size];
				String[] bd = new String[size];
				String[] mobile = new String[size];
				String[] mode = new String[size];
				String[] branch = new String[size];

				// moveToFirst before the loop and moveToNext at the end of each pass keep the
				// cursor row in step with index i for all size rows.
				this.detail.resultCursor.moveToFirst();

				for (int i = 0; i < size; i++) {
					policy[i] = this.detail.resultCursor.getString(0);
					// Columns 1, 2 and 3 are joined with "/", so the values "15", "20" and "35"
					// give pt "15/20/35".
					pt[i] = (this.detail.resultCursor.getString(1) + "/"
							+ this.detail.resultCursor.getString(2) + "/" + this.detail.resultCursor.getString(3));
					rdt[i] = this.detail.resultCursor.getString(4);
					sa[i] = this.detail.resultCursor.getString(5);
					fup[i] = this.detail.resultCursor.getString(6);
					prem[i] = this.detail.resultCursor.getString(7);
					name[i] = this.detail.resultCursor.getString(8);
					bd[i] = this.detail.resultCursor.getString(9);
					mobile[i] = this.detail.resultCursor.getString(10);
					mode[i] = this.detail.resultCursor.getString(11);
					branch[i] = this.detail.resultCursor.getString(12);
					this.detail.resultCursor.moveToNext();
				}

				// Each array has size entries and travels under its own key, alongside Id 6,
				// Report "Search" and Size.
				Intent intent = new Intent(this.detail.getApplicationContext(),
						ReportResult.class);
				intent.putExtra("Id", 6);
				intent.putExtra("Report", "Search");
				intent.putExtra("Size", size);
				intent.putExtra("Policy", policy);
				intent.putExtra("PT", pt);
				intent.putExtra("RDT", rdt);
				intent.putExtra("SA", sa);
				intent.putExtra("FUP", fup);
				intent.putExtra("PREM", prem);
				intent.putExtra("Name", name);
				intent.putExtra("BD", bd);
				intent.putExtra("Mobile", mobile);
				intent.putExtra("Mode", mode);
				intent.putExtra("Branch", branch);

				this.detail.startActivity(intent);

				// Returning here skips the handler message; the finally block still dismisses the
				// dialog and closes the database.
				return;
			}

			// No matching policies: report an empty result to the handler
			Message msg = this.handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("Result", 1);
			msg.setData(b);
			this.handler.sendMessage(msg);

			return;
		} catch (Exception e) {
			// Any failure, including database or cursor errors, is sent as Result 2 with the
			// exception text under Error.
			Message msg = this.handler.obtainMessage();
			Bundle b = new Bundle();
			b.putInt("Result", 2);
			b.putString("Error",
					e.getMessage() + " - " + String.valueOf(e));
			msg.setData(b);
			this.handler.sendMessage(msg);

			return;
		} finally {
			// Runs after every return above, so the dialog closes whichever path was taken.
			this.detail.progressDialog.dismiss();
			this.detail.dbHelper.close();
		}
	}
}
