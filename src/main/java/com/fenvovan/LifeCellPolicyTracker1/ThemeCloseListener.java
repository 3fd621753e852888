package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;

class ThemeCloseListener implements View.OnClickListener {
	final Change_Theme theme;

	ThemeCloseListener(Change_Theme theme) {
		this.theme = theme;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		this.theme.setResult(-1, intent);
		this.theme.finish();
	}
}
