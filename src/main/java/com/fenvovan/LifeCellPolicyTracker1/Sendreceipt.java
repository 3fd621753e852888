/*
 * Form for a premium receipt: policy number, insurer name, premium, mobile number and three dates
 * (current FUP, new FUP and premium paid). Each date button opens a date picker whose result goes
 * to its own listener class, which receives this activity. The Send button is handled by
 * ReceiptClickListener, which is given a LedgerDbHelper. sendSms registers the sent and delivered
 * receivers on first use, and onDestroy unregisters them only if that happened.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;

public class Sendreceipt extends Activity implements View.OnClickListener {
	EditText policyNoEdit;
	EditText insurerNameEdit;
	EditText premiumEdit;
	EditText mobileNoEdit;
	Button newFupDateButton;
	Button premiumPaidDateButton;
	Button currentFupButton;
	/**
	 * Private and only read in this class, so all three pickers open on the date this screen was
	 * created.
	 */
	private final Calendar calendar = Calendar.getInstance();
	/**
	 * Calendar.MONTH is zero-based, so 1 is added for the d / M / yyyy labels; March shows 3.
	 */
	private int currentMonth = calendar.get(Calendar.MONTH) + 1;
	private ImageView logoImage;
	
	String currentFup,
	 newFupDate,
	 premiumPaidDate,
	 insurerName,
	 mobileNo,
	 premium;
	private Button backButton;
	private Button sendButton;
	int policyNo;
	public AppHelper helper;
	
	
	
	private BroadcastReceiver smsSentReceiver = new ReceiptSmsSentReceiver(this);
	private BroadcastReceiver smsDeliveredReceiver = new ReceiptSmsDeliveredReceiver(this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;
	
	PolicyHelperActivity alertHelper = new PolicyHelperActivity(this);
	
	// Sends the message in parts, reporting sent and delivered status to the registered receivers.
	public void sendSms(String toPhoneNumber,String message)
    {
        try{
            SmsManager smsManager = SmsManager.getDefault();

            // Splits the message into SMS-sized parts; the two intent lists get one entry per
            // part, in the same order.
            ArrayList<String> parts=smsManager.divideMessage(message);
            int size=parts.size();
            ArrayList<PendingIntent> sentPIList = new ArrayList<PendingIntent>();
            ArrayList<PendingIntent> DeliveredPIList =new ArrayList<PendingIntent>();
            
			if (!receiversRegistered) {
				IntentFilter intentFilter = new IntentFilter("SMS_SENT");
				registerReceiver(smsSentReceiver, intentFilter);
				intentFilter = new IntentFilter("SMS_DELIVER");
				registerReceiver(smsDeliveredReceiver, intentFilter);
				receiversRegistered = true;
			}
				
            for(int i=0;i<size;i++){
                // Each part has its own request code, so it does not cancel the earlier parts'
                // intents.
                sentPIList.add(PendingIntent.getBroadcast(getApplicationContext(), i,new Intent("SMS_SENT"), PendingIntent.FLAG_CANCEL_CURRENT));
                DeliveredPIList.add(PendingIntent.getBroadcast(getApplicationContext(), i,new Intent("SMS_DELIVER"), PendingIntent.FLAG_CANCEL_CURRENT));
            }

            smsManager.sendMultipartTextMessage(toPhoneNumber, null, parts, sentPIList, DeliveredPIList);
            
        }
        catch(Exception ex){
         
            // Any exception while sending, including one from registering the receivers, is shown
            // as an alert instead of being thrown.
            alertHelper.showMessage("Alert",ex.toString()+" - "+ex.getMessage());
        }
         
    }
	@Override
	public void onClick(View v) {
		// One handler serves several buttons, told apart by reference; the checks are independent
		// ifs, but a view matches at most one of them.
		if (v == currentFupButton) {
			CurrentFupDateListener currentFupDate = new CurrentFupDateListener(this);
					// Opens on the stored calendar date, and the picked date goes to
					// CurrentFupDateListener.
					DatePickerDialog currentFupDialog = new DatePickerDialog(
					this, currentFupDate, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar
							.get(Calendar.DAY_OF_MONTH));
			currentFupDialog.show();

		}
		if (v == newFupDateButton) {
			NewFupDateListener newFupDate = new NewFupDateListener(this);
			DatePickerDialog newFupDialog = new DatePickerDialog(this,
					newFupDate, calendar.get(Calendar.YEAR), calendar
							.get(Calendar.MONTH), calendar
							.get(Calendar.DAY_OF_MONTH));
			newFupDialog.show();

		}
		
		if (v == premiumPaidDateButton) {
			PaidDateListener paidDate = new PaidDateListener(this);
			DatePickerDialog premiumPaidDialog = new DatePickerDialog(this,
					paidDate, calendar.get(Calendar.YEAR), calendar
							.get(Calendar.MONTH), calendar
							.get(Calendar.DAY_OF_MONTH));
			premiumPaidDialog.show();

		}
		
		if (v == backButton) {
			
			// The screen is ended through the alert helper's closeActivity rather than by calling
			// finish here.
			alertHelper.closeActivity();

		}
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendreceipt);
		helper = new AppHelper(this, this);
		
		helper.setAppTitle();

		helper.setVersionText();
		
		
		
		helper.showAd();
		// Created once and passed to the Send button's listener.
		LedgerDbHelper ledgerHelper=new LedgerDbHelper(getApplicationContext());
		
		 
		policyNoEdit = (EditText) findViewById(R.id.editpolicyno);
		insurerNameEdit = (EditText) findViewById(R.id.editinsurername);
		premiumEdit = (EditText) findViewById(R.id.editpremium);
		currentFupButton = (Button) findViewById(R.id.btncurrentfup);
		premiumPaidDateButton = (Button) findViewById(R.id.btnpreimumpaidDate);
		newFupDateButton = (Button) findViewById(R.id.btnnewfupDate);
		mobileNoEdit = (EditText) findViewById(R.id.editmobileno);
		sendButton=(Button)findViewById(R.id.btnSend);
		backButton=(Button)findViewById(R.id.btnBack);
		
		sendButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		currentFupButton.setOnClickListener(this);
		newFupDateButton.setOnClickListener(this);
		premiumPaidDateButton.setOnClickListener(this);
		logoImage=(ImageView)findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				// Tapping the logo starts a new instance of this same screen.
				Intent intent = new Intent(getApplicationContext(), Sendreceipt.class);			
				startActivity(intent);
			}
		});

		
		
		
		// Each date button starts on today's date as d / M / yyyy without zero padding, for
		// example "5 / 3 / 2024".
		currentFupButton.setText(calendar.get(Calendar.DAY_OF_MONTH) + " / "
				+ currentMonth + " / " + calendar.get(Calendar.YEAR));

		newFupDateButton.setText(calendar.get(Calendar.DAY_OF_MONTH) + " / "
				+ currentMonth + " / " + calendar.get(Calendar.YEAR));
		premiumPaidDateButton.setText(calendar.get(Calendar.DAY_OF_MONTH) + " / "
				+ currentMonth + " / " + calendar.get(Calendar.YEAR));
		// Replaces the earlier registration of this activity as the Send listener, since a view
		// keeps only its last click listener.
		sendButton.setOnClickListener(new ReceiptClickListener(this, ledgerHelper));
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
