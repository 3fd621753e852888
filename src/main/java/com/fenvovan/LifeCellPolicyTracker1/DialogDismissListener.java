/*
 * View click handler that calls cancel() on its Dialog rather than dismiss(), so any cancel
 * listener on the dialog runs as well.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener 
{
	final MenuPage menu;
	private final Dialog dialog;
	
	DialogDismissListener(MenuPage activity, Dialog dialog) 
    {
		this.menu = activity;
		
		this.dialog = dialog;
    }
	
	public void onClick(View v) 
    {
    	dialog.cancel();
	}	
}
