/*
 * Builds the main menu screen. onCreate sets the menu layout, creates the AppHelper and
 * PolicyHelperActivity objects, fills the scrolling marquee from MyApplication.marqueeMessage, and
 * gives each wired button, the marquee and the logo its own listener object built with this
 * activity. The back key is intercepted in onKeyDown and routed to showExitDialog, which builds a
 * dialog whose rows and buttons get listener objects of their own. onActivityResult closes this
 * screen whenever a screen it started reports RESULT_CANCELED.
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

public class MenuPage extends Activity implements View.OnClickListener {
	private String text = "";
	private ImageView logoImage;
	private Button searchDetailButton, updateFupButton, maturityReportButton, autoReminderSetupButton,
	exitButton,
	receiptDetailButton, sendReceiptButton,
	reportsButton,
	transactionButton,
	utilityButton,
	cloudDataVaultButton,
	payPremiumOnlineButton,
	readymadeFormButton,
	helpButton;
	private TextView marqueeText;
	PolicyHelperActivity alerts;
	private SharedPreferences settings;
	public AppHelper helper;
	/**
	 * Starts true and is overwritten in onCreate with the connectivity state at that moment;
	 * nothing in this class updates it afterwards.
	 */
	boolean adsEnabled = true;

	/**
	 * A new Dialog is built on every call, so each back press creates a fresh one. The layout is
	 * found by name through getIdentifier at run time instead of a compiled R.layout constant. The
	 * title bar is removed before the content is set, because requestWindowFeature must come
	 * before setContentView.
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
		
		// All six rows get the same listener type, one instance each. The exit button gets its own
		// listener, and only the cancel listener is handed the dialog reference; the others
		// receive just the activity.
		TableRow premcalc = (TableRow) dialog.findViewById(R.id.premcalc);
		TableRow polstatus = (TableRow) dialog.findViewById(R.id.polstatus);
		TableRow poltracker = (TableRow) dialog.findViewById(R.id.poltracker);
		TableRow tablife = (TableRow) dialog.findViewById(R.id.tablife);
		TableRow analizer = (TableRow) dialog.findViewById(R.id.analizer);
		TableRow lifePlus = (TableRow) dialog.findViewById(R.id.lifePlus);
		
		premcalc.setOnClickListener(new ComingSoonListener(MenuPage.this));
		polstatus.setOnClickListener(new ComingSoonListener(MenuPage.this));
		poltracker.setOnClickListener(new ComingSoonListener(MenuPage.this));
		tablife.setOnClickListener(new ComingSoonListener(MenuPage.this));
		analizer.setOnClickListener(new ComingSoonListener(MenuPage.this));
		lifePlus.setOnClickListener(new ComingSoonListener(MenuPage.this));
		exitButton.setOnClickListener(new CloseMenuListener(MenuPage.this));
		cancelButton.setOnClickListener(new DialogDismissListener(MenuPage.this, dialog));
		dialog.show();
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any started screen that ends with RESULT_CANCELED closes the menu too, whatever
		// requestCode it was started with; other result codes leave the menu open.
		if (resultCode == RESULT_CANCELED) {
			finish();
			Intent intent = new Intent();
			setResult(RESULT_CANCELED, intent);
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
		// The layout must be set before the findViewById calls below, or those lookups find no
		// views.
		setContentView(R.layout.menu_page);
		helper = new AppHelper(this, this);
		alerts = new PolicyHelperActivity(MenuPage.this);
		settings = getSharedPreferences("Setting", Context.MODE_PRIVATE);
		helper.setAppTitle();
		helper.setVersionText();
		helper.showAd();
		// Read after showAd, so the flag reflects connectivity at creation time, not at the moment
		// an ad is shown later.
		adsEnabled = AppHelper.isNetworkConnected();
		searchDetailButton = (Button) findViewById(R.id.btnSearchDetail);
		updateFupButton = (Button) findViewById(R.id.btnUpdateFUP);
		utilityButton = (Button) findViewById(R.id.btnUtility);
		maturityReportButton = (Button) findViewById(R.id.btnMaturityReport);
		autoReminderSetupButton = (Button) findViewById(R.id.btnAutoReminderSetup);
		exitButton = (Button) findViewById(R.id.btnExit);
		readymadeFormButton = (Button) findViewById(R.id.btnReadymadeForm);
		payPremiumOnlineButton = (Button) findViewById(R.id.btnPayPremiumOnline);
		cloudDataVaultButton = (Button) findViewById(R.id.btnCloudDataVault);
		reportsButton = (Button) findViewById(R.id.btnReports);
		helpButton = (Button) findViewById(R.id.btnHelp);
		transactionButton = (Button)findViewById(R.id.btnTransaction);		
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		// A marquee TextView scrolls only while it is selected or focused, so selecting it starts
		// the scroll without taking focus.
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new MenuPageMarqueeClickListener(this));
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new LogoClickListener(this));
		helpButton.setOnClickListener(new SupportListener(this));
		searchDetailButton.setOnClickListener(new SearchDetailListener(this));
		cloudDataVaultButton.setOnClickListener(new CloudVaultListener(this));
		payPremiumOnlineButton.setOnClickListener(new PayOnlineListener(this));
		reportsButton.setOnClickListener(new MenuPageReportsClickListener(this));
		transactionButton.setOnClickListener(new MenuPageTransactionClickListener(MenuPage.this));
		autoReminderSetupButton.setOnClickListener(new MenuPageDownloadDataClickListener(MenuPage.this));
		utilityButton.setOnClickListener(new UtilityAdsListener(this));
		exitButton.setOnClickListener(new MenuActionListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key and stops the default handling that would finish
		// the activity, so leaving the menu always goes through the exit dialog; every other key
		// falls through to the superclass.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
				showExitDialog();			
		    return true;        
		}	
		return super.onKeyDown(keyCode, event);
	}
}
