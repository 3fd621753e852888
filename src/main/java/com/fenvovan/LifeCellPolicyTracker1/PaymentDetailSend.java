/*
 * Builds a payment confirmation SMS from a form and sends it to the number typed in the
 * registered-mobile field. The spinner position picks one of three message templates. The date is
 * held in the shared calendar field and shown on dateButton as dd-MM-yyyy. Before the picker
 * opens, the dialog callbacks parse that text back into the calendar, and dateSetListener writes
 * the picked date back to the button. Sending runs the field checks, the network check and then
 * sendMultipartSms, which registers two status receivers on its first call; onDestroy unregisters
 * them.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class PaymentDetailSend extends Activity {
	AppHelper activityHelper;
	PolicyHelperActivity alertHelper;
	Spinner paymentModeSpinner;
	EditText numberEdit, amountEdit, clientNameEdit, depositBranchCityEdit, regMobileEdit,remarkEdit;
	Button dateButton;
	TextView receiptNoText;
	int selectedMode;
	private ImageView logoView;
	Button sendSmsButton;
	private Button backButton;
	/**
	 * The order gives the spinner positions 0, 1 and 2 that become selectedMode, while the send
	 * handler picks its template by comparing these exact strings.
	 */
	String[] paymentModes={"Cheque","DD","Net Transfer"};
	ArrayList selectedItems=new ArrayList();
	/**
	 * The dialog callbacks depend on this fixed layout: day in characters 0-1, month in 3-4, year
	 * from 6 onward.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Shared by the date button text, the picker callbacks and the dialog setup, so it always
	 * holds the last date shown or picked; it starts at the current moment.
	 */
	final Calendar calendar = Calendar.getInstance();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_detail_send);
		activityHelper=new AppHelper(this,this);
		activityHelper.showAd();
		activityHelper.setAppTitle();
		paymentModeSpinner=(Spinner)findViewById(R.id.spnrpaymentMode);
		ArrayAdapter<String> paymentModeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.select_dialog_item, paymentModes);
		paymentModeSpinner.setAdapter(paymentModeAdapter);
		receiptNoText=(TextView)findViewById(R.id.txtNo);
		numberEdit = (EditText) findViewById(R.id.edtnumber);
		amountEdit=(EditText)findViewById(R.id.edtAmount);
		dateButton=(Button) findViewById(R.id.btnDate);
		clientNameEdit=(EditText)findViewById(R.id.edtClientName);
		sendSmsButton=(Button)findViewById(R.id.btnSendsmsdetail);
		backButton=(Button)findViewById(R.id.btnBack);
		depositBranchCityEdit=(EditText)findViewById(R.id.edtDepositeBranchCity);
		regMobileEdit=(EditText)findViewById(R.id.edtRegMobileNumber);
		remarkEdit=(EditText)findViewById(R.id.edtRemark);
		alertHelper=new PolicyHelperActivity(this);
		logoView=(ImageView)findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
			}
		});
		// Setting the calendar to its own year, month and day leaves the date unchanged, so the
		// button starts on today's date.
		final int year=calendar.get(Calendar.YEAR);
		final int month=calendar.get(Calendar.MONTH);
		final int day=calendar.get(Calendar.DAY_OF_MONTH);
		calendar.set(year, month, day);
		// selectedMode is 0 here, so the default branch runs and formats today's date.
		setDateButtonText(selectedMode);
		paymentModeSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener()
		{
			public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
				// The position goes through the view tag and is read straight back, so
				// selectedMode ends up equal to position; choosing "DD" gives 1.
				parent.setTag(position);
				selectedMode = ((Integer)parent.getTag()).intValue();
				// Both branches of setDateButtonText format the same calendar, so changing mode
				// keeps the shown date.
				setDateButtonText(selectedMode);
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		sendSmsButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v) {
				try{
					// The checks run in this order and stop at the first empty field, alerting and
					// focusing it. The mobile number and remark fields are not among them.
					if(numberEdit.getText().toString().equals(""))
					{
						alertHelper.showMessage("Alert", "Please Enter Receipt No.");
						numberEdit.requestFocus();
					}else if(amountEdit.getText().toString().equals(""))
					{
						alertHelper.showMessage("Alert", "Please Enter Amount");
						amountEdit.requestFocus();
					}else if(clientNameEdit.getText().toString().equals(""))
					{
						alertHelper.showMessage("Alert", "Please Enter Client Name");
						clientNameEdit.requestFocus();
					}else if(depositBranchCityEdit.getText().toString().equals(""))
					{
						alertHelper.showMessage("Alert", "Please Enter Deposit Branch City");
						depositBranchCityEdit.requestFocus();
					}else{
					String message = "";
					// The DD template includes the remark in place of the deposit branch city; the
					// "Net Transfer" entry, and any other text, falls to the last template.
					if (paymentModeSpinner.getSelectedItem().toString().equals("Cheque")) {
						message = "Cheque sent by you on "+ dateButton.getText().toString()+ ";Cheque no - " + numberEdit.getText().toString()
						+ ";Value-" + amountEdit.getText().toString()+ ";Name-"+clientNameEdit.getText().toString()+ ";Deposit Branch City - " + depositBranchCityEdit.getText().toString()+ ";Thanks.";
					} else if (paymentModeSpinner.getSelectedItem().toString().equals("DD")) {
						message = "DD receipt sent by you on "	+ dateButton.getText().toString()+ ";DD no - " + numberEdit.getText().toString()
							+ ";Value-" + amountEdit.getText().toString()+ ";Name-"+ clientNameEdit.getText().toString()+ ";Remark - " + remarkEdit.getText().toString()+";Thanks.";
					} else {
						message = "Net Transfer of by you sent on "+ dateButton.getText().toString()	+ ";Receipt no-" + numberEdit.getText().toString()
						+ ";Amount-" + amountEdit.getText().toString()+ ";Name -" + clientNameEdit.getText().toString()+";Deposit City Branch -"+depositBranchCityEdit.getText().toString()+ ";Thanks";
					   }
					// The success alert is shown only when the send call went through. Errors inside
					// sendMultipartSms show their own alert.
					if(AppHelper.isNetworkConnected())
					{
					    if (sendMultipartSms(regMobileEdit.getText().toString(), message))
					    alertHelper.showMessage("Alert", "Message has been sent successfully.");
					}else
						alertHelper.showMessage("Alert", "Network is not available on your phone.");
					}
				}catch (Exception e) {
					// Any exception thrown while reading the fields or building the message
					// becomes an alert showing its type and message.
					alertHelper.showMessage("Alert", e.toString()+" - "+e.getMessage());
				}
			}	
		});
		backButton.setOnClickListener(new PaymentDoneListener(this));
		
		dateButton.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The first showDialog(1) calls onCreateDialog and later calls reuse that dialog
				// through onPrepareDialog, so both must load the button's date into the picker.
				showDialog(1);
			}
		});
	}


	/**
	 * Case 1 and the default branch produce the same text, so the shown date does not depend on
	 * item.
	 */
	public void setDateButtonText(int item)
	{
		switch (item) 
		{
			case 1:
				dateButton.setText(dateFormat.format(calendar.getTime()));
			break;
	
			default:
				String strDate = dateFormat.format(calendar.getTime());
				dateButton.setText(strDate);
			break;
		}
	}

	public DatePickerDialog.OnDateSetListener dateSetListener =new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view,int year, 
	            int monthOfYear, int dayOfMonth) {
	        // monthOfYear comes from the picker zero-based, the same as Calendar, so it is stored
	        // without adjustment.
	        calendar.set(year, monthOfYear, dayOfMonth);
	        setDateButtonText(selectedMode);
	    }
	};

	@Override
	public Dialog onCreateDialog(int id) {
	    switch (id) {
	    
	    case 1:
	    	// Parses the button text back into the calendar. Calendar months are zero-based, so a
	    	// month field of "11" is stored as 10. The text must keep the dd-MM-yyyy layout or
	    	// parseInt throws.
	    	calendar.set(Integer.parseInt(((String) dateButton.getText()).substring(6)),Integer.parseInt(((String) dateButton.getText()).substring(3,5))-1,Integer.parseInt(((String) dateButton.getText()).substring(0,2)));
	    	return new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), 
	                calendar.get(Calendar.MONTH), 
	                calendar.get(Calendar.DAY_OF_MONTH));
		}
	    // Only dialog id 1 is handled; any other id gets no dialog.
	    return null;
	}
	
	@Override
	public void  onPrepareDialog(int id, Dialog  dialog){
	    switch (id) {
	    
	    case 1:
	    	calendar.set(Integer.parseInt(((String) dateButton.getText()).substring(6)),Integer.parseInt(((String) dateButton.getText()).substring(3,5))-1,Integer.parseInt(((String) dateButton.getText()).substring(0,2)));
	    	((DatePickerDialog)dialog).updateDate(
	                calendar.get(Calendar.YEAR), 
	                calendar.get(Calendar.MONTH), 
	                calendar.get(Calendar.DAY_OF_MONTH));
		}
	}
	
	private BroadcastReceiver sentReceiver = new  BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};

	private BroadcastReceiver deliveredReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
	// Set once sendMultipartSms has registered the status receivers, so they are registered only
	// once.
	boolean receiversRegistered;
	
	/**
	 * Splits the text into SMS-sized parts and sends them as one multipart message, with one sent
	 * intent and one delivery intent per part. False when sending failed, after its alert.
	 */
	public boolean sendMultipartSms(String mobileNo, String sms) {
		try {
		   
			SmsManager smsManager=SmsManager.getDefault();
			// divideMessage splits the text into parts that each fit one SMS; n is the number of
			// parts, and both intent lists must have n entries to match them.
			ArrayList<String> messages=smsManager.divideMessage(sms);
			
			int n=messages.size();
			
			 PendingIntent sentPendingItems;
			 PendingIntent deliveryPendingItems;
			 
			 ArrayList<PendingIntent> sentPendingItemsCol = new ArrayList<PendingIntent>();
			 ArrayList<PendingIntent> deliveryPendingItemsCol = new ArrayList<PendingIntent>();
			 
			 // Receivers are registered on the first call and unregistered in onDestroy.
			 if (!receiversRegistered) {
				 // These action strings must match those of the intents built in the loop, or the
				 // receivers would not get the per-part broadcasts.
				 registerReceiver(sentReceiver , new IntentFilter("SMS_SENT"));
				 registerReceiver(deliveredReceiver, new IntentFilter("SMS_DELIVER"));
				 receiversRegistered = true;
			 }
			 
			 Intent in1=null,in2=null;
			 for(int i=0;i<n;i++)
			 {
				 in1=new Intent("SMS_SENT");
			    	in2=new Intent("SMS_DELIVER");
			    	// Each part has its own request code, so FLAG_CANCEL_CURRENT does not replace
			    	// the earlier parts' PendingIntents.
			    	sentPendingItems=PendingIntent.getBroadcast(getApplicationContext(), i, in1, PendingIntent.FLAG_CANCEL_CURRENT);
			    	deliveryPendingItems=PendingIntent.getBroadcast(getApplicationContext(), i, in2, PendingIntent.FLAG_CANCEL_CURRENT);
			    	sentPendingItemsCol.add(sentPendingItems);
			        deliveryPendingItemsCol.add(deliveryPendingItems);
			 }
			 // A null service-centre address makes SmsManager use the device default.
			 smsManager.sendMultipartTextMessage(mobileNo, null, messages, sentPendingItemsCol, deliveryPendingItemsCol);
			 return true;
		} catch (Exception e) {
			alertHelper.showMessage("Alert", e.toString()+" - "+e.getMessage());
		}
		// Reached only after an exception was caught and shown.
		return false;
	}

	@Override
	protected void onDestroy() {
		// The status receivers that sendMultipartSms registered go with the screen.
		if (receiversRegistered) {
			// Both receivers are unregistered together because sendMultipartSms registers them
			// together.
			unregisterReceiver(sentReceiver);
			unregisterReceiver(deliveredReceiver);
		}
		super.onDestroy();
	}
}
