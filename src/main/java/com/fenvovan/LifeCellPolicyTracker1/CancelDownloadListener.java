/*
 * Cancel button of the download progress dialog. Dismissing the dialog reaches
 * ApkDownloadTask.onDismiss, which cancels a download whose status is not Success. The hosting
 * Activity then finishes unless its class is named Utility, and any exception is recorded in
 * failed and status.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener
{
    final  ApkDownloadTask task;
    
    CancelDownloadListener(ApkDownloadTask task)
    {
        this.task = task;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
    	//Dismiss the progress dialog box
    	try { 
    		task.activity.progressDialog.dismiss();
    		if(!task.activity.context.getClass().getSimpleName().toString().equals("Utility"))
        	{	((Activity) task.activity.context).finish(); }
    	    }
    	catch (Exception e) {
    		task.activity.failed = true;
    		task.activity.status = e.toString() + " - " + e.getMessage();
    	}
    }
}
