/*
 * Utilities menu. onCreate wires the marquee, the logo and ten buttons to listeners built with
 * this activity. sendSms sends a text in parts and asks for sent and delivered broadcasts. The
 * receivers for those broadcasts are registered on the first sendSms call and unregistered in
 * onDestroy, both guarded by receiversRegistered. Leaving with the Back key returns RESULT_OK,
 * while a child screen that comes back canceled closes this one too.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Utility extends Activity {

	private Button smsSettingsButton,upgradeKeyButton,surrenderButton,orderNowButton,updateSoftwareButton,themeButton,aboutUsButton,contactUsButton,backButton;
	public AppHelper dialogs;
	private ImageView logoView;
	private TextView marqueeText;
	private SharedPreferences settings;
	Intent intent;
	PolicyHelperActivity alerts;
	private Button bankDetailButton;
	String appName =  "";
	/**
	 * Built with the activity, but registered only by sendSms, for the "SMS_SENT" and
	 * "SMS_DELIVER" actions that its pending intents broadcast.
	 */
	private BroadcastReceiver smsSentReceiver = new UtilitySmsReceiver(this);
	private BroadcastReceiver smsDeliveredReceiver = new UtilitySmsDeliveredReceiver(this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;
	String fullName;
	String city;
	ProgressDialog progressDialog;
	UpdateCheckThread updateThread;
	int latestVersion;
	final Handler handler = new UpdateMessageHandler(this);
	String updateUrl;
	public void sendSms(String contact,String message) 
	{
		try
		{
			SmsManager smsManager = SmsManager.getDefault();
			// divideMessage splits text longer than one SMS into parts, and the part count sets
			// how many pending intents are built below.
			ArrayList<String> parts = smsManager.divideMessage(message);
			int length = parts.size();
			ArrayList<PendingIntent> sentPIs = new ArrayList<PendingIntent>();
			ArrayList<PendingIntent> deliveredPIs = new ArrayList<PendingIntent>();
			// Registering before the first send means the status broadcasts for that send already
			// have a receiver.
			if (!receiversRegistered) {
				registerReceiver(smsSentReceiver,new IntentFilter("SMS_SENT"));  
				registerReceiver(smsDeliveredReceiver,new IntentFilter("SMS_DELIVER"));  
				receiversRegistered = true;
			}
			// One sent and one delivered intent per part, so the lists match the parts in size; a
			// message split into 3 parts gets 3 of each, told apart by their request codes.
			for (int x = 0; x < length; x++) 
			{
				// FLAG_CANCEL_CURRENT cancels any pending intent left from an earlier send with
				// the same request code and action before making the new one.
				sentPIs.add(PendingIntent.getBroadcast(getApplicationContext(),x, new Intent("SMS_SENT"), PendingIntent.FLAG_CANCEL_CURRENT));
				deliveredPIs.add(PendingIntent.getBroadcast(getApplicationContext(),x, new Intent("SMS_DELIVER"), PendingIntent.FLAG_CANCEL_CURRENT));
			}
			smsManager.sendMultipartTextMessage(contact,null, parts,  sentPIs, deliveredPIs);
		}       
		catch(Exception e)
		{
			// SmsManager errors, such as IllegalArgumentException for an empty destination, end up
			// here as an alert. alerts is only set in onCreate.
			alerts.showMessage("Alert",e.toString() + " - " + e.getMessage());
		}         
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
	{
		super.onActivityResult(requestCode, resultCode, intent);
		// No requestCode is checked, so this applies to every child started for a result from
		// here. A child that finishes without setting a result also returns RESULT_CANCELED.
		if(resultCode == RESULT_CANCELED) 
		{
			finish();			
			setResult(Activity.RESULT_CANCELED, new Intent());
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.utilitiy);
		dialogs=new AppHelper(this, this);
		settings = getSharedPreferences("Setting",MODE_PRIVATE);
		dialogs.setAppTitle();
		dialogs.setVersionText();
		dialogs.showAd();
		alerts = new PolicyHelperActivity(this);
		smsSettingsButton = (Button) this.findViewById(R.id.btnSMSOtherSettings);
		upgradeKeyButton = (Button) this.findViewById(R.id.btnUpgradeKey);
		surrenderButton = (Button) this.findViewById(R.id.btnSurrenderLicese);
		orderNowButton = (Button) this.findViewById(R.id.btnOrderNow);
		updateSoftwareButton = (Button) this.findViewById(R.id.btnUpdateSoftware);
		themeButton = (Button) this.findViewById(R.id.btnChangeTheme);
		aboutUsButton = (Button) this.findViewById(R.id.btnAboutUs);
		contactUsButton = (Button) this.findViewById(R.id.btnContactUs);
		backButton = (Button) this.findViewById(R.id.btnBack);
		marqueeText = (TextView) this.findViewById(R.id.MarqueeText);
		bankDetailButton=(Button) this.findViewById(R.id.btnBankDetail);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new UtilityMarqueeClickListener(this));
		logoView = (ImageView) this.findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new UtilityLogoClickListener(this));
		smsSettingsButton.setOnClickListener(new SmsFormatClickListener(this));
		upgradeKeyButton.setOnClickListener(new UtilityUpgradeKeyClickListener(this));
		bankDetailButton.setOnClickListener(new BankDetailClickListener(this));
		surrenderButton.setOnClickListener(new SurrenderLicenseClickListener(this));
		orderNowButton.setOnClickListener(new OrderNowListener(this));
		updateSoftwareButton.setOnClickListener(new UpdateCheckListener(this));
		themeButton.setOnClickListener(new ChangeThemeClickListener(this));
		aboutUsButton.setOnClickListener(new AboutUsClickListener(this));
		contactUsButton.setOnClickListener(new UtilityContactUsClickListener(this));
		backButton.setOnClickListener(new FinishWithOkClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{  
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			// Back reports RESULT_OK to the caller before finishing.
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
		// Returns true for every key code, so keys other than Back are also consumed and get no
		// default handling.
		return true;
	}

	@Override
	protected void onDestroy() {
		// The status receivers that sendSms registered go with the screen.
		if (receiversRegistered) {
			// unregisterReceiver throws IllegalArgumentException for a receiver that was never
			// registered, which is why the flag is checked first.
			unregisterReceiver(smsSentReceiver);
			unregisterReceiver(smsDeliveredReceiver);
		}
		super.onDestroy();
	}
}
