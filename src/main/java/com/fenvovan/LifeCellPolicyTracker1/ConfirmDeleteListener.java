/*
 * Runs when the delete dialog is confirmed. In one transaction it reads the searched policy's
 * detail id, deletes the payout rows under that id, then deletes the policy. On success it hides
 * the edit, delete and record views and clears the number input. Any exception is shown as an
 * alert, and because the transaction is then never marked successful, the finally block rolls the
 * deletions back.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.DialogInterface;
import android.view.View;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteConfirmListener parent;
	
	ConfirmDeleteListener(DeleteConfirmListener parent) {
		this.parent = parent;
	}
	
	public void onClick(DialogInterface dlg, int sumthin) {
		try {
			PolicyDatabase localStore = parent.search.localStore;
			
			localStore.open();
			
			localStore.database.beginTransaction();
			
			parent.search.resultCursor = localStore
					.queryPolicyIds(parent.search.policyNo);
			parent.search.resultCursor.moveToFirst();

			// Column 0 is the detail id that keys the payout rows. If the policy number matches no
			// row, this read throws and nothing is deleted.
			int detailId = parent.search.resultCursor.getInt(0);
			parent.search.resultCursor.getInt(1);

			localStore.deleteSbDue(detailId);

			localStore.deletePolicy(parent.search.policyNo);

			localStore.database.setTransactionSuccessful();

			parent.search.activityHelper
					.showMessage("Information", "Record Deleted");
			parent.search.deleteButton
					.setVisibility(View.GONE);
			parent.search.editButton
					.setVisibility(View.GONE);
			parent.search.recordDisplay
					.setVisibility(View.GONE);
			parent.search.policyNoInput
					.setText("");

		} catch (Exception exError) {
			parent.search.activityHelper.showMessage("Alert",
					exError.toString() + " - " + exError.getMessage());
		} finally {
			parent.search.localStore.database.endTransaction();
			parent.search.localStore.close();
		}
	
	}
}
