/*
 * Shows a menu screen with a custom window title. onCreate requests the title feature, sets the
 * content layout, installs the title layout, creates the helper objects and fills the scrolling
 * marquee. It then attaches one listener instance, each built with this activity, to the marquee,
 * the logo, a clickable text view and the wired buttons. The back key opens showExitDialog instead
 * of closing the screen. A started screen that returns RESULT_CANCELED closes this screen as well.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

public class MenuPageRegNow extends Activity implements View.OnClickListener {
	private String text = "";
	private ImageView logoImage;
	private Button searchDetailButton, updateFupButton, maturityReportButton, autoReminderSetupButton, exitButton,
	receiptDetailButton, sendReceiptButton, payPremiumOnlineButton, transactionButton, reportsButton, utilityButton, policyEntryButton,
	cloudDataVaultButton, helpButton, readymadeFormButton;
	private TextView marqueeText, regNowText;
	PolicyHelperActivity alerts;
	private SharedPreferences settings;
	public AppHelper helper;
	/**
	 * Set in onCreate from the connectivity state at that moment; it keeps its initial true only
	 * until then.
	 */
	boolean adsEnabled = true;
	Intent intent;

	/**
	 * Builds a new untitled dialog on each call from a layout looked up by name at run time. The
	 * title feature is dropped before setContentView, which is the order Dialog requires.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		int id = getResources().getIdentifier("exitdialogwithadvertisement", "layout", getPackageName());
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup container = (ViewGroup) inflater.inflate(id, null);
		dialog.setContentView(container);

		Button exitButton = (Button) dialog.findViewById(R.id.exit12);
		Button cancelButton = (Button) dialog.findViewById(R.id.cancel12);							
		
		TableRow premcalc = (TableRow) dialog.findViewById(R.id.premcalc);
		TableRow polstatus = (TableRow) dialog.findViewById(R.id.polstatus);
		TableRow poltracker = (TableRow) dialog.findViewById(R.id.poltracker);
		TableRow tablife = (TableRow) dialog.findViewById(R.id.tablife);
		TableRow analizer = (TableRow) dialog.findViewById(R.id.analizer);
		TableRow lifePlus = (TableRow) dialog.findViewById(R.id.lifePlus);
		
		// Each of the six rows gets its own instance of the same listener class, so all of them
		// behave alike whichever row is tapped.
		premcalc.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		polstatus.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		poltracker.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		tablife.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		analizer.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		lifePlus.setOnClickListener(new MenuPageRegNowComingSoonClickListener(MenuPageRegNow.this));
		exitButton.setOnClickListener(new MenuPageRegNowFinishClickListener(MenuPageRegNow.this));			
		// The cancel listener is the only one given the dialog itself; the exit listener gets only
		// the activity.
		cancelButton.setOnClickListener(new MenuPageRegNowDialogCancelClickListener(MenuPageRegNow.this, dialog));
		dialog.show();
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores requestCode: any started screen that reports RESULT_CANCELED also ends this
		// screen, and any other result keeps it open.
		if (resultCode == Activity.RESULT_CANCELED) {
			finish();
			Intent intent = new Intent();
			setResult(Activity.RESULT_CANCELED, intent);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == sendReceiptButton) {
			startActivity(new Intent(getApplicationContext(), Sendreceipt.class));
		} else if (v == receiptDetailButton) {
			startActivity(new Intent(getApplicationContext(), ReceiptDetail.class));
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// A window feature cannot be requested once content is set; doing so after setContentView
		// throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); // Should at beginning
		setContentView(R.layout.menu_page_regnow);
		helper = new AppHelper(this, this);
		// Completes the custom-title sequence: the feature is requested, then the content is set,
		// then setFeatureInt installs mytitle as the title layout.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mytitle);
		alerts = new PolicyHelperActivity(MenuPageRegNow.this);
		settings = getSharedPreferences("Setting", Context.MODE_PRIVATE);
		helper.setAppTitle();
		helper.setVersionText();
		helper.showAd();
		// Captured after showAd runs; later changes in connectivity are not picked up by this
		// field.
		adsEnabled = AppHelper.isNetworkConnected();
		regNowText = (TextView)findViewById(R.id.btnregnow1);		
		searchDetailButton = (Button) findViewById(R.id.btnSearchDetail);
		policyEntryButton = (Button)findViewById(R.id.btnPolicyEntry);
		updateFupButton = (Button) findViewById(R.id.btnUpdateFUP);
		utilityButton = (Button) findViewById(R.id.btnUtility);
		maturityReportButton = (Button) findViewById(R.id.btnMaturityReport);
		exitButton = (Button) findViewById(R.id.btnExit);
		readymadeFormButton = (Button) findViewById(R.id.btnReadymadeForm);
		autoReminderSetupButton = (Button) findViewById(R.id.btnAutoReminderSetup);
		reportsButton = (Button) findViewById(R.id.btnReports);
		transactionButton = (Button) findViewById(R.id.btnTransaction);
		helpButton = (Button) findViewById(R.id.btnHelp);
		payPremiumOnlineButton = (Button) findViewById(R.id.btnPayPremiumOnline);
		
		cloudDataVaultButton = (Button) findViewById(R.id.btnCloudDataVault);		
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		// Selecting the TextView is what lets a marquee scroll without focus.
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		
		marqueeText.setOnClickListener(new MenuPageRegNowMarqueeClickListener(MenuPageRegNow.this));		
		
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new RegNowLogoClickListener(MenuPageRegNow.this));		
		
		helpButton.setOnClickListener(new MenuPageRegNowSupportClickListener(MenuPageRegNow.this));		
		
		// The text view found under btnregnow1 is clickable and gets its own listener, separate
		// from the buttons.
		regNowText.setOnClickListener(new MenuPageRegNowExistingClientClickListener(MenuPageRegNow.this));		
		
		searchDetailButton.setOnClickListener(new MenuPageRegNowSearchDetailClickListener(MenuPageRegNow.this));		
		
		cloudDataVaultButton.setOnClickListener(new MenuPageRegNowCloudVaultClickListener(MenuPageRegNow.this));		
		
		payPremiumOnlineButton.setOnClickListener(new MenuPageRegNowPayPremiumClickListener(MenuPageRegNow.this));		
		
		autoReminderSetupButton.setOnClickListener(new MenuPageRegNowDownloadDataClickListener(MenuPageRegNow.this));		
		
		reportsButton.setOnClickListener(new MenuPageRegNowReportsClickListener(MenuPageRegNow.this));		
		transactionButton.setOnClickListener(new MenuPageRegNowTransactionClickListener(MenuPageRegNow.this));
		
		utilityButton.setOnClickListener(new MenuPageRegNowUtilityClickListener(MenuPageRegNow.this));
		exitButton.setOnClickListener(new MenuPageRegNowExitClickListener(MenuPageRegNow.this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and shows the exit dialog; returning true stops the default finish, and
		// other keys go to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK) {	// Exiting			
				showExitDialog();					
		    return true;        
		}	
		return super.onKeyDown(keyCode, event);
	}
	
	
	
	
}
