/*
 * Registration screen for an existing client, whose details are sent by SMS. onCreate fills the
 * destination number from MyApplication.contactIndex and enables or locks that field with the
 * one-shot MyApplication.smsNumberEditable flag. It then hands the buttons, logo and marquee to
 * listener objects. sendSms splits a text into SMS parts and attaches sent and delivered
 * broadcasts, which the two receiver fields handle.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Existing_Client_Registration extends Activity{
    
    //widgets
    EditText mobileNumberInput;
    EditText smsToInput;
    private ImageView logoView;
    Button btnSendSms;
    private Button btnRegister,btnBack;
    private TextView marqueeText;
	private SharedPreferences prefs;
    PolicyHelperActivity alertHelper;
    String clientName;
    String mobileNumber;
    String policyNumber;
    public String deviceModel;
    public AppHelper activityHelper;
    
    
    //broadcast receiver for SMS sent
    private BroadcastReceiver smsSentReceiver = new ExistingClientSmsSentReceiver(Existing_Client_Registration.this);
    
    //broadcast receiver for SMS delivered
    private BroadcastReceiver smsDeliverReceiver = new ExistingClientSmsDeliveredReceiver(Existing_Client_Registration.this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;
    
    /**
     * Sends smsText to smsTo as one multipart message. Any exception, such as one for an empty
     * destination, is caught and shown through alertHelper as the exception text followed by its
     * message.
     */
    public void sendSms(String smsTo,String smsText) {
    	try {
			 SmsManager smsManager = SmsManager.getDefault();
		     // divideMessage returns parts sized for single messages, so a short text gives one
		     // part. Both PendingIntent lists get exactly one entry per part, as
		     // sendMultipartTextMessage expects.
		     ArrayList<String> smsMessages = smsManager.divideMessage(smsText);
		     int i = smsMessages.size();
		     ArrayList<PendingIntent> sentPI = new ArrayList<PendingIntent>();
		       ArrayList<PendingIntent> deliveredPI = new ArrayList<PendingIntent>();
		       // Receivers are registered on the first send and unregistered in onDestroy.
		       if (!receiversRegistered) {
		        registerReceiver(smsSentReceiver, new IntentFilter("SMS_SENT"));
		        registerReceiver(smsDeliverReceiver, new IntentFilter("SMS_DELIVER"));
		        receiversRegistered = true;
		       }
		       for(int j=0;j<i;j++) {
		        Intent sent=new Intent("SMS_SENT");
		        Intent delivered=new Intent("SMS_DELIVER");
		        // Each part has its own request code, so FLAG_CANCEL_CURRENT does not cancel the
		        // earlier parts' intents; the receivers cannot tell parts apart.
		        sentPI.add(PendingIntent.getBroadcast(getApplicationContext(), j, sent,PendingIntent.FLAG_CANCEL_CURRENT));
		        deliveredPI.add(PendingIntent.getBroadcast(getApplicationContext(), j, delivered, PendingIntent.FLAG_CANCEL_CURRENT));
		       }
		       // Passing null as the second argument uses the default service centre.
		       smsManager.sendMultipartTextMessage(smsTo, null, smsMessages, sentPI, deliveredPI);
		  } catch (Exception e) {
			  alertHelper
				.showMessage(
						"Alert",
						e.toString()
								+ " - "
								+ e.getMessage());
		  }
    }

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.existing_client_reg);
        activityHelper = new AppHelper(this, this);
        deviceModel = Build.MODEL;
        alertHelper = new PolicyHelperActivity(this);
        prefs = getSharedPreferences("Setting",MODE_PRIVATE);
        activityHelper.setAppTitle();
        activityHelper.setVersionText();
        activityHelper.showAd();
        btnSendSms = (Button) findViewById(R.id.btnSendSMS);
        btnBack = (Button) findViewById(R.id.btnBack);
        mobileNumberInput = (EditText) findViewById(R.id.editRegMobileNo);
        smsToInput = (EditText) findViewById(R.id.editSMSSendTo);
        marqueeText = (TextView) findViewById(R.id.MarqueeText);
        btnRegister = (Button) findViewById(R.id.btnRegis);
        marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new ExistingMarqueeClickListener(Existing_Client_Registration.this));
		logoView = (ImageView) findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new ExistingLogoClickListener(Existing_Client_Registration.this));
		// A contactIndex outside 0 to 3 leaves the field with whatever the layout sets.
		if (MyApplication.contactIndex == 0) {
			smsToInput.setText(MyApplication.contactOne);
		} else if (MyApplication.contactIndex == 1) {
			smsToInput.setText(MyApplication.contactTwo);
		}else if (MyApplication.contactIndex == 2) {
			smsToInput.setText(MyApplication.contactThree);
		}else if (MyApplication.contactIndex == 3) {
			smsToInput.setText(MyApplication.contactFour);
		}
		
		// The flag is reset to false on both paths, so an editable number lasts for one opening of
		// this screen. The next opening locks the field unless other code sets the flag again.
		if (MyApplication.smsNumberEditable == true) {
			smsToInput.setEnabled(true);
			MyApplication.smsNumberEditable=false;
		} else {
	    	smsToInput.setEnabled(false);
	    	MyApplication.smsNumberEditable=false;
	    }
    	btnBack.setOnClickListener(new BackClickListener(Existing_Client_Registration.this));
    	btnRegister.setOnClickListener(new ClientRegisterClickListener(Existing_Client_Registration.this));
    	btnSendSms.setOnClickListener(new SendSmsClickListener(Existing_Client_Registration.this));
	}

	@Override
	protected void onDestroy() {
		// The status receivers that sendSms registered go with the screen.
		if (receiversRegistered) {
			unregisterReceiver(smsSentReceiver);
			unregisterReceiver(smsDeliverReceiver);
		}
		super.onDestroy();
	}
}
