/*
 * Closes the Change_Theme screen without touching the stored theme, returning RESULT_OK with an
 * empty intent to the caller.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ThemeCloseListener implements View.OnClickListener {
	final Change_Theme theme;

	ThemeCloseListener(Change_Theme theme) {
		this.theme = theme;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		this.theme.setResult(Activity.RESULT_OK, intent);
		this.theme.finish();
	}
}
