/*
 * Lets the user pick a background colour theme from four radio buttons. The chosen colour resource
 * id is kept in the private "Setting" preferences under "Theme", with R.color.BackColor as the
 * default. onCreate paints the window with that colour and checks the matching radio button.
 * Applying and closing are left to ThemeSelectListener and ThemeCloseListener, which receive this
 * activity, and the back key finishes with RESULT_OK.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class Change_Theme extends Activity {

	private Button btnBack, btnApply;
	private TextView marqueeText;
	RadioButton themeDefault,themeIvory, themeSecondaryGreen, themeDarkPink;
	
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	PolicyHelperActivity session;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_theme);
		session = new PolicyHelperActivity(this);
		prefs = getSharedPreferences("Setting", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// The stored value is a colour resource id, not a colour. A saved id that the switch below
		// does not list still paints the window but leaves every radio button unchecked.
		int colorId = prefs.getInt("Theme", R.color.BackColor);
		getWindow().setBackgroundDrawableResource(colorId);

		String titleName = getResources().getString(R.string.app_name);
		// The title reads as the app name followed by the version, for example "App  (ver. :
		// 1.0)".
		setTitle(titleName + "  " + "(ver. : " + MyApplication.versionName + ")");

		btnApply = (Button) findViewById(R.id.btnApply);
		btnBack = (Button) findViewById(R.id.btnBack);
		themeDefault = (RadioButton) findViewById(R.id.RBthmDefault);
		themeIvory = (RadioButton) findViewById(R.id.RBthmIvory);
		themeSecondaryGreen = (RadioButton) findViewById(R.id.RBthmSecondaryGreen);
		themeDarkPink = (RadioButton) findViewById(R.id.RBthmB1);
		marqueeText = (TextView) findViewById(R.id.MarqueeText);

		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);

		marqueeText.setOnClickListener(new ThemeClickListener(this));

		switch (colorId) {
		case R.color.BackColor:

			themeDefault.setChecked(true);

			break;
		case R.color.ivory:
			themeIvory.setChecked(true);
			break;
		case R.color.SecondaryGreen:
			themeSecondaryGreen.setChecked(true);
			break;
		case R.color.DarkPink:
			themeDarkPink.setChecked(true);
			break;

		}
		btnBack.setOnClickListener(new ThemeCloseListener(this));
		btnApply.setOnClickListener(new ThemeSelectListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK, new Intent());
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
