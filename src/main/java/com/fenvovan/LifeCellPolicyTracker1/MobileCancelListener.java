/*
 * Handles the cancel button of the mobile-number dialog shown by UrlFetchTask: it dismisses the
 * dialog, then finishes the Support activity without loading the support page.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Dialog;
import android.view.View;

class MobileCancelListener implements View.OnClickListener {
	final UrlFetchTask urlTask;
	private final Dialog dialog;

	MobileCancelListener(UrlFetchTask urlTask, Dialog dialog) {
		this.urlTask = urlTask;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		this.urlTask.support.finish();
	}
}
