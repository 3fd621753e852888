/*
 * Screen for moving one policy's FUP date on by one premium period. onCreate reads a string array
 * from the "FUPDetail" intent extra, shows its fields and loads the current FUP date into
 * dueCalendar. advanceFupDate then moves that date on, shows it on btnNewFup and keeps a
 * yyyy-MM-dd copy in isoFupDate. dueCalendar is shared state: the date pickers start from it and
 * advanceFupDate moves it, so each call shifts the date again. The update button hands the policy
 * and ledger database helpers and the array to FupUpdateClickListener.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Fup_Update extends Activity implements View.OnClickListener {
    
    //widgets
    Button btnPaidDate;
    private ImageView logoView;
    Button btnUpdate;
    private Button btnBack; 
    private Button  btnNewFup;
    
    private TextView displayText, marqueeText;
    
    private String mode;
    
    private String maturityDate;
	private SharedPreferences prefs;
    
    String lastPremiumDate;
    
    LicenseUtil dateComparator;
    
    // premium mode codes
    private final int yearlyCode = 1;
    private final int halfYearlyCode = 2;
    private final int quarterlyCode = 3;
    private final int monthlyCode = 4;
    /**
     * Mode SSS is advanced by one month, the same as Monthly.
     */
    private final int sssCode = 5;
    
    /**
     * Starts at the current time; onCreate replaces the date with the current FUP date but keeps
     * the time of day.
     */
    final Calendar dueCalendar = Calendar.getInstance();
    
    PolicyHelperActivity alertHelper = new PolicyHelperActivity(this);
    private SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
    private SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    Calendar today = Calendar.getInstance();
    
    String currentFupDate;
    String isoFupDate;
    public String dateString;
    /**
     * The current month, 1-based, computed when the activity is built and so before onCreate
     * changes dueCalendar.
     */
    private int  month = dueCalendar.get(Calendar.MONTH) + 1;
    
    Context context = this;
    int policyNo; 
    
    //broadcast receiver for SMS sent
    private BroadcastReceiver smsSentReceiver = new FupSmsSentReceiver(Fup_Update.this);
    
    //broadcast receiver for SMS delivered
    private BroadcastReceiver smsDeliverReceiver = new FupSmsDeliveredReceiver(Fup_Update.this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;
    
    public AppHelper activityHelper;
    
    /**
     * Adds one period of the mode (12, 6, 3 or 1 months) to the current FUP date. Example:
     * 31-03-2020 yearly becomes 31-03-2021.
     */
    public void advanceFupDate(int code) {
    	
    	// Calendar.add clamps to the last valid day, so Monthly from 31-01-2023 gives 28-02-2023.
    	// An unknown code adds nothing but still shows and stores the current date.
    	switch (code) {
			case yearlyCode :
				dueCalendar.add(Calendar.MONTH,12);
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
			case halfYearlyCode :
				dueCalendar.add(Calendar.MONTH,6);
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
			case quarterlyCode :
				dueCalendar.add(Calendar.MONTH,3);
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
			case monthlyCode :
				dueCalendar.add(Calendar.MONTH,1);
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
			case sssCode :
				dueCalendar.add(Calendar.MONTH,1);
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
			default :
				btnNewFup.setText(""+displayFormat.format(dueCalendar.getTime()));
				isoFupDate = isoFormat.format(dueCalendar.getTime());
				break;
    	}
    }

    /**
     * Same multipart send as the registration screen; a failure is shown in an alert.
     */
    public void sendSms(String smsTo,String smsText) {
    	try {
			 SmsManager smsManager = SmsManager.getDefault();
		     ArrayList<String> smsMessages = smsManager.divideMessage(smsText);
		     int i = smsMessages.size();
		     ArrayList<PendingIntent> sentPI = new ArrayList<PendingIntent>();
		       ArrayList<PendingIntent> deliveredPI = new ArrayList<PendingIntent>();
		       if (!receiversRegistered) {
		        registerReceiver(smsSentReceiver, new IntentFilter("SMS_SENT"));
		        registerReceiver(smsDeliverReceiver, new IntentFilter("SMS_DELIVER"));
		        receiversRegistered = true;
		       }
		       // Creates one sent and one delivered intent per part, with request code j, to match
		       // the part list built by divideMessage.
		       for(int j=0;j<i;j++) {
		        Intent sent=new Intent("SMS_SENT");
		        Intent delivered=new Intent("SMS_DELIVER");
		        sentPI.add(PendingIntent.getBroadcast(getApplicationContext(), j, sent,PendingIntent.FLAG_CANCEL_CURRENT));
		        deliveredPI.add(PendingIntent.getBroadcast(getApplicationContext(), j, delivered, PendingIntent.FLAG_CANCEL_CURRENT));
		       }
		       smsManager.sendMultipartTextMessage(smsTo, null, smsMessages, sentPI, deliveredPI);
		  } catch (Exception e) {
			  alertHelper.showMessage("Alert", e.toString()+" - "+e.getMessage());
		  }
    }

	/**
	 * Only an "Information" alert, in any letter case, gets the icon and an OK button wired to
	 * FinishUpdateListener; other types show the title and message with no button.
	 */
	protected void showAlert(String alertType,String msg) {
    	AlertDialog builder = new AlertDialog.Builder(Fup_Update.this).create();
		builder.setTitle(alertType);
		builder.setMessage(msg);
		if(alertType.equalsIgnoreCase("Information")){
			builder.setIcon(R.drawable.information_icon);
			builder.setButton("OK", new FinishUpdateListener(Fup_Update.this));
		}
		builder.show();
    }
    
    @Override
    public void onClick(View arg0) {
    	// The activity is registered on both btnPaidDate and btnUpdate, but onCreate later gives
    	// btnUpdate its own listener, and a view keeps only its last one, so this runs for
    	// btnPaidDate. The picker opens on dueCalendar's date, which by then is the advanced FUP
    	// date.
    	FupDatePickerClickListener paidDateSetListener = new FupDatePickerClickListener(
    			Fup_Update.this);
    	
    	DatePickerDialog dialog = new DatePickerDialog(Fup_Update.this,
    			paidDateSetListener, dueCalendar.get(Calendar.YEAR),
    			dueCalendar.get(Calendar.MONTH),
    			dueCalendar.get(Calendar.DAY_OF_MONTH));
    	dialog.show();

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fupupdate);
        activityHelper =  new AppHelper(this, this);
        
        btnPaidDate = (Button) findViewById(R.id.btnpaiddate);
        btnPaidDate .setOnClickListener(this);
        
	
        // Runs before dueCalendar is loaded from the FUP date, so the button shows today's date as
        // day / month / year, taking the month from the 1-based field.
        btnPaidDate.setText(dueCalendar.get(Calendar.DAY_OF_MONTH) + " / " + month + " / " +       
	               dueCalendar.get(Calendar.YEAR)); 
    	prefs = getSharedPreferences("Setting",MODE_PRIVATE);
        activityHelper.setAppTitle();
        activityHelper.setVersionText();
        activityHelper.showAd();
        logoView = (ImageView) findViewById(R.id.imgLogo);
        logoView.setOnClickListener(new FupLogoClickListener(Fup_Update.this));
        String normalText = (getResources().getString(R.string.app_name));
		this.setTitle(normalText + "  (ver. : " + MyApplication.versionName + ")");
        PolicyDatabase policyDb = new PolicyDatabase(getApplicationContext());
        LedgerDbHelper ledgerDb  = new LedgerDbHelper(getApplicationContext());
        alertHelper = new PolicyHelperActivity(this);
        dateComparator = new LicenseUtil(Fup_Update.this);
        displayText = (TextView) findViewById(R.id.txtDisplayRecord);
        btnNewFup = (Button) findViewById(R.id.btnNewFup);
        btnUpdate = (Button) findViewById(R.id.btnUpdate);
        btnUpdate .setOnClickListener(this);
        btnBack = (Button) findViewById(R.id.btnBack);
        marqueeText = (TextView) findViewById(R.id.MarqueeText);
        marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new ContactUsClickListener(Fup_Update.this));
        
        // The extra must be present and the array must hold at least 14 entries: 0 is the policy
        // number, parsed as an int (NumberFormatException if it is not digits), 9 the maturity
        // date, 10 the current FUP date in dd-MM-yyyy, 11 the mode, 12 the last premium date and
        // 13 the risk date.
        String[] data = getIntent().getExtras().getStringArray("FUPDetail");
        
        policyNo = Integer.parseInt(data[0]);
        maturityDate = data[9];
        
        currentFupDate = data[10];
        mode = data[11]; 
        lastPremiumDate = data[12];

        displayText.setText(" Policy No : " + data[0] + "\n\n Insurer : " + data[1] + 
        		"\n\n Mobile : " + data[2] + "\n\n Birth Date : " + data[3] +
        		"\n\n PT : " + data[4] + "/" + data[5] + "/" + data[6] +
        		"\n\n SA : " + data[7] + "\n\n Premium : " + data[8] +
        		"\n\n Mode : " + data[11] + "\n\n Risk Date : " + data[13] +
        		"\n\n Maturity Date : " + maturityDate +
        		"\n\n Current FUP Date : " + data[10] + "\n\n Last Premium Date : " + data[12]);
        
        // Characters 6 onward give the year, 3 to 5 the month (less 1, since Calendar months start
        // at 0) and 0 to 2 the day, so 15-08-2023 sets 2023, 7, 15.
        dueCalendar.set(Integer.parseInt(currentFupDate.substring(6)),
		       Integer.parseInt(currentFupDate.substring(3,5)) - 1,
		       Integer.parseInt(currentFupDate.substring(0,2)));
        // The mode text must match exactly. Any other text skips advanceFupDate, so btnNewFup
        // keeps its layout text and isoFupDate stays null.
        if(mode.equals("Yearly")) {
        	advanceFupDate(yearlyCode);
        } else if(mode.equals("Half-Yearly")) {
        	advanceFupDate(halfYearlyCode);
        } else if(mode.equals("Quarterly")) {
        	advanceFupDate(quarterlyCode);
        } else if(mode.equals("Monthly")) {
        	advanceFupDate(monthlyCode);
        } else if(mode.equals("SSS")) {
        	advanceFupDate(sssCode);
        }
        
        	btnBack.setOnClickListener(new CloseClickListener(Fup_Update.this));
        btnNewFup.setOnClickListener(new DateDialogClickListener(
        		Fup_Update.this));
        btnUpdate.setOnClickListener(new FupUpdateClickListener(
        		Fup_Update.this,policyDb,ledgerDb,data));
    }
	
	
	/**
	 * Serves the activity's managed dialog calls. The dialog is built once, and onPrepareDialog
	 * resets its date to dueCalendar each time it is shown, so any later change to dueCalendar is
	 * picked up.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		return new DatePickerDialog(Fup_Update.this, dateSetListener, dueCalendar
				.get(Calendar.YEAR), dueCalendar.get(Calendar.MONTH),
				dueCalendar.get(Calendar.DAY_OF_MONTH));
	}
	
	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		((DatePickerDialog) dialog).updateDate(dueCalendar
				.get(Calendar.YEAR), dueCalendar.get(Calendar.MONTH),
				dueCalendar.get(Calendar.DAY_OF_MONTH));
	}
	
	/**
	 * Field initializers run before onCreate wherever they sit, so this listener exists by the
	 * time onCreateDialog uses it.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);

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
