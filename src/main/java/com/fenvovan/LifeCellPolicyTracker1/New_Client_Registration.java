/*
 * Runs a client registration form whose details go out as text messages. onCreate wires the form
 * fields, prefills the recipient from MyApplication.contactIndex and the phone model from the
 * device, and fills the agent spinner. The send and back buttons get listener objects built with
 * this activity. appendSmsPart packs pieces of text into at most five parts held in smsParts.
 * sendSms splits a message with SmsManager and sends it with one sent and one delivery
 * PendingIntent per piece, reported to receivers that stay registered until onDestroy.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class New_Client_Registration extends Activity {
	String branchName;
	String dealerMobile;
	String clientEmail;
	String remark;
	String smsSendTo;
	String agentDo;	
	private Button backButton;	
	EditText firstNameField;
	EditText middleNameField;
	EditText lastNameField;
	EditText cityField;
	EditText mobileNoField;
	EditText orderFormNoField;
	EditText salesAmountField;
	private ImageView logoImage;
	private TextView marqueeText;
	PolicyHelperActivity alerts;
	private SharedPreferences settings;
	public AppHelper helper;
	EditText phoneModelField;
	EditText branchNameField;
	EditText dealerMobileField;
	EditText clientEmailField;
	EditText remarkField;
	EditText smsSendToField;
	Button sendSmsButton;
	Spinner agentDoSpinner;
	String firstName, middleName, lastName, city, mobileNo, orderFormNo, salesAmount, phoneModel;
	/**
	 * Labels for agentDoSpinner, shown in this order, so the spinner position equals the index in
	 * this array.
	 */
	private String[] agentOptions = {"Agent", "D.O.", "Other"};
	
	/**
	 * Five slots for packed text, all null at first; appendSmsPart treats a null slot as empty by
	 * catching the NullPointerException.
	 */
	String smsParts[] = new String[5];
	/**
	 * Added only when a slot receives its first text, never when text is appended to a slot that
	 * already has some.
	 */
	String smsPartPrefix = "";
	
	// Append SMS text
	final void appendSmsPart(String smsString){
		int smsStringLength = 0;
		String thisSmsPart = "";
		int index;
		int lengthParts = smsParts.length;
		// Walks the slots in order and stores the text in the first one that can take it. For a
		// filled slot, the test is the slot's current text plus the new text, which must not
		// exceed 146 characters. Example: slot 0 holds 140 characters and the text has 10, so 150
		// fails and the text goes to slot 1, which starts as prefix plus text. If no slot passes,
		// the text is not stored anywhere.
		for (index = 0; index <= lengthParts - 1; ++index) {
			try {
				smsStringLength = smsParts[index].toString().length();
				if (smsStringLength == 0){
					// an empty part always takes the text
					thisSmsPart = "";
				} else {
					thisSmsPart = "" + smsParts[index].toString() + smsString;
				}
			} catch (NullPointerException e) {
				// A null slot ends up here: it counts as empty, and the length test uses the new
				// text alone.
				smsStringLength = 0;
				thisSmsPart = "" + smsString;
			}
			if (thisSmsPart.length() > 146) continue;
			if (smsStringLength == 0){
				smsParts[index] = "" + smsPartPrefix + smsString;
			} else smsParts[index] = smsParts[index] + smsString;
			// Stops after the first slot that accepts the text, so each piece is stored at most
			// once.
			break;
		}
	}
	
	/**
	 * Both receivers are built when the activity object is created, but they are registered only
	 * inside sendSms.
	 */
	private BroadcastReceiver smsSentReceiver = new NewClientSmsSentReceiver(New_Client_Registration.this);
	
	private BroadcastReceiver smsDeliveredReceiver =  new NewClientSmsDeliveredReceiver(New_Client_Registration.this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;
	
	// Method for Sending SMS
	public void sendSms(String phoneNumber, String message){
		try {
			SmsManager smsManager = SmsManager.getDefault();

			// divideMessage returns pieces that each fit one SMS; the loop below creates exactly
			// one sent intent and one delivery intent per piece, so all three lists have the same
			// size.
			ArrayList<String> listParts = smsManager.divideMessage(message);
			
			int listPartsSize = listParts.size();
			
			ArrayList<PendingIntent> sentIntentArray = new ArrayList<PendingIntent>();
			ArrayList<PendingIntent> deliveryIntentArray = new ArrayList<PendingIntent>();

			// Receivers are registered on the first call and unregistered in onDestroy.
			if (!receiversRegistered) {
				registerReceiver(smsSentReceiver, new IntentFilter("SMS_SENT"));
				registerReceiver(smsDeliveredReceiver, new IntentFilter("SMS_DELIVER"));
				receiversRegistered = true;
			}

			for (int index = 0; index < listPartsSize; index++)
			{
			    Intent sendIntent;
			    sendIntent = new Intent("SMS_SENT");
			    // Each part has its own request code, so FLAG_CANCEL_CURRENT does not cancel the
			    // earlier parts' intents.
			    PendingIntent sentPI = PendingIntent.getBroadcast(this.getApplicationContext(), index, sendIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			    sentIntentArray.add(sentPI);
			    Intent deliverIntent;
			    deliverIntent = new Intent("SMS_DELIVER");
			    PendingIntent deliverPI = PendingIntent.getBroadcast(this.getApplicationContext(), index, deliverIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			    deliveryIntentArray.add(deliverPI);
			}
			
			// All pieces go out as one multipart message, and each piece's sent and delivered
			// broadcasts reach the receivers registered above.
			smsManager.sendMultipartTextMessage(phoneNumber, null, listParts, sentIntentArray, deliveryIntentArray);
		} catch (Exception ex) {
			// Any exception while building or sending is shown as an alert with its class and
			// message and is not rethrown, so the caller gets no failure signal.
			alerts.showMessage("Alert", ex.toString()+" - "+ex.getMessage());
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_client_reg);
		helper = new AppHelper(this, this);
		alerts = new PolicyHelperActivity(New_Client_Registration.this);
		settings = getSharedPreferences("Setting", MODE_PRIVATE);
		helper.setAppTitle();
		helper.setVersionText();
		helper.showAd();
		sendSmsButton = (Button)findViewById(R.id.btnSendSMS);
		backButton = (Button)findViewById(R.id.btnBack);
		firstNameField = (EditText)findViewById(R.id.editFirstName);
		middleNameField = (EditText)findViewById(R.id.editMiddleName);
		lastNameField = (EditText)findViewById(R.id.editLastName);
		cityField = (EditText)findViewById(R.id.editClientCity);
		mobileNoField = (EditText)findViewById(R.id.editClientMobileNo);		
		orderFormNoField = (EditText)findViewById(R.id.editOrderFormNo);
		salesAmountField = (EditText)findViewById(R.id.editSalesAmount);
		phoneModelField = (EditText)findViewById(R.id.editPhoneModel);
		branchNameField = (EditText)findViewById(R.id.editBranchName);
		dealerMobileField = (EditText)findViewById(R.id.editDealerMobile);
		clientEmailField = (EditText)findViewById(R.id.editClientEmailID);
		remarkField = (EditText)findViewById(R.id.editRemark);
		smsSendToField = (EditText)findViewById(R.id.editSMSSendTo);
		agentDoSpinner = (Spinner) findViewById(R.id.spnrAgentDO);
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new NewClientMarqueeClickListener(
				New_Client_Registration.this));
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new NewClientLogoClickListener(New_Client_Registration.this));
		
		// Fills the recipient from the contact chosen by MyApplication.contactIndex; an index
		// outside 0 to 3 leaves whatever text the layout supplies.
		if (MyApplication.contactIndex == 0){
			smsSendToField.setText(MyApplication.contactOne);
		} else if (MyApplication.contactIndex == 1){
			smsSendToField.setText(MyApplication.contactTwo);
		}  else if (MyApplication.contactIndex == 2){
			smsSendToField.setText(MyApplication.contactThree);
		} else if (MyApplication.contactIndex == 3){
			smsSendToField.setText(MyApplication.contactFour);
		}
		
		// Prefills the phone model as the device brand and model joined by one space; the user can
		// still edit it.
		phoneModelField.setText(Build.BRAND+" "+Build.MODEL);
		
		// The adapter uses the platform's simple spinner layouts for the closed view and for the
		// drop-down list.
		ArrayAdapter<String> agentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, agentOptions);
		agentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		agentDoSpinner.setAdapter(agentAdapter);				
		
		backButton.setOnClickListener(new NewClientBackClickListener(New_Client_Registration.this));
		
		// The send button gets a listener object built with this activity.
		sendSmsButton.setOnClickListener(new SubmitFormListener(New_Client_Registration.this));
	}	
	

	@Override
	protected void onDestroy() {
		// The status receivers that sendSms registered go with the screen.
		if (receiversRegistered) {
			unregisterReceiver(smsSentReceiver);
			unregisterReceiver(smsDeliveredReceiver);
		}
		super.onDestroy();
	}
}
