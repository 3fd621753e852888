/*
 * Applies the theme chosen on the Change_Theme screen. The first checked option among default,
 * ivory, secondary green and dark pink decides the color resource id saved under "Theme" in the
 * screen's preferences editor. The screen then finishes with RESULT_CANCELED, and the app's launch
 * activity is started with CLEAR_TOP. If no option is checked nothing happens, and any exception
 * is shown through the screen's session helper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ThemeSelectListener implements View.OnClickListener {
	final Change_Theme themeActivity;

	ThemeSelectListener(Change_Theme themeActivity) {
		this.themeActivity = themeActivity;
	}

	public void onClick(View v) {
		try {
			// The checks run in order, so if more than one option were checked, the earliest one
			// would win.
			if (this.themeActivity.themeDefault.isChecked()) {
				// The stored value is a resource id from R.color, not a color value, so readers
				// must resolve it through resources.
				this.themeActivity.prefsEditor.putInt(
						"Theme",
						R.color.BackColor);
				// commit runs before finish and the relaunch, so the restarted activity reads the
				// new value.
				this.themeActivity.prefsEditor.commit();
				Intent intent = new Intent();
				this.themeActivity.setResult(Activity.RESULT_CANCELED, intent);
				this.themeActivity.finish();
				// getLaunchIntentForPackage gives this app's launcher entry; CLEAR_TOP removes
				// activities above it when it is already in the task.
				Intent i = this.themeActivity
						.getBaseContext()
						.getPackageManager()
						.getLaunchIntentForPackage(
								this.themeActivity.getBaseContext()
										.getPackageName());
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.themeActivity.startActivity(i);
			} else if (this.themeActivity.themeIvory.isChecked()) {
				this.themeActivity.prefsEditor.putInt(
						"Theme",
						R.color.ivory);
				this.themeActivity.prefsEditor.commit();
				Intent intent = new Intent();
				this.themeActivity.setResult(Activity.RESULT_CANCELED, intent);
				this.themeActivity.finish();
				Intent i = this.themeActivity
						.getBaseContext()
						.getPackageManager()
						.getLaunchIntentForPackage(
								this.themeActivity.getBaseContext()
										.getPackageName());
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.themeActivity.startActivity(i);
			} else if (this.themeActivity.themeSecondaryGreen.isChecked()) {
				this.themeActivity.prefsEditor.putInt(
						"Theme",
						R.color.SecondaryGreen);
				this.themeActivity.prefsEditor.commit();
				Intent intent = new Intent();
				this.themeActivity.setResult(Activity.RESULT_CANCELED, intent);
				this.themeActivity.finish();
				Intent i = this.themeActivity
						.getBaseContext()
						.getPackageManager()
						.getLaunchIntentForPackage(
								this.themeActivity.getBaseContext()
										.getPackageName());
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.themeActivity.startActivity(i);
			} else if (this.themeActivity.themeDarkPink.isChecked()) {
				this.themeActivity.prefsEditor
						.putInt("Theme",
								R.color.DarkPink);
				this.themeActivity.prefsEditor.commit();
				Intent intent = new Intent();
				this.themeActivity.setResult(Activity.RESULT_CANCELED, intent);
				this.themeActivity.finish();
				Intent i = this.themeActivity
						.getBaseContext()
						.getPackageManager()
						.getLaunchIntentForPackage(
								this.themeActivity.getBaseContext()
										.getPackageName());
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.themeActivity.startActivity(i);
			}
		} catch (Exception e) {
			this.themeActivity.session.showMessage(
					"Error",
					String.valueOf(e.toString()) + " - "
							+ e.getMessage());
		}
	}
}
