/*
 * Shows one of eight policy reports as a multiple-choice list, built in onCreate from parallel
 * string arrays passed in the launching intent's extras and chosen by the "Id" extra. Each row is
 * one multi-line string, and a counter line shows the total and selected rows. Item clicks and the
 * Select All toggle both refresh that counter. The detail button hands its work to a separate
 * listener class, and so does the send button, which reports 6 and 7 make visible. sendSms sends
 * multipart texts and registers the sent and delivered receivers on first use; onDestroy
 * unregisters them only if that happened.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ListActivity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ReportResult extends ListActivity {
    ListView listView;   
    /**
     * Parallel arrays: index i of every array below describes the same record. Only the arrays
     * that the current report reads are filled; the others stay null.
     */
    String[] policyNos;
    String[] maturityDates;
	/**
	 * Row count taken from the "Size" extra; every array read in onCreate must have at least this
	 * many entries, since each loop indexes up to it.
	 */
	int recordCount;

    
    /**
     * Built when the activity object is constructed; sendSms uses it to show failures.
     */
    PolicyHelperActivity alertHelper = new PolicyHelperActivity(this);
    
    private Button viewDetailButton;
    private Button backButton;
    private TextView headerText;
    Button selectAllButton;
	String[] premiums;
	String[] fups;
	String[] names;
	String[] mobileNumbers;
	String[] moneyBackInstallments;
	String[] moneyBackDates;

	private String[] paymentTerms;

	private String[] modes;

	private String[] sumAssured;

	private String[] birthDates;

	private String[] weddingDates;

	private String[] riskDates;
	
	
	
	private BroadcastReceiver smsSentReceiver = new ResultSmsSentReceiver(this);
	private BroadcastReceiver smsDeliveredReceiver = new ResultSmsDeliveredReceiver(this);
	// Set once sendSms has registered the status receivers, so they are registered only once.
	boolean receiversRegistered;

	private Button sendSmsButton;

	private String[] branches;

	private ImageView logoImage;

	public AppHelper helper;
	private TextView marqueeText;
	TextView totalRecordsText;
	private SharedPreferences preferences;
	String[] newFups;
	String[] premiumPaidDates;
	private String[] ecsModes;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportresult);
        helper = new AppHelper(this, this);
		preferences = this.getSharedPreferences("Setting", MODE_PRIVATE);
        
        helper.setAppTitle();

		helper.setVersionText();
		
		
		helper.showAd();
		
        headerText=(TextView)findViewById(R.id.txtHead);
        viewDetailButton=(Button)findViewById(R.id.btnViewDetail);
        sendSmsButton=(Button)findViewById(R.id.btnSendSMS);
        backButton=(Button)findViewById(R.id.btnBack);
        selectAllButton=(Button)findViewById(R.id.btnSelectAll);
        listView = (ListView) findViewById(android.R.id.list);
        totalRecordsText=(TextView)findViewById(R.id.txtTotalRecords);
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new CloseListener());
		logoImage=(ImageView)findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Sendreceipt.class);				
				startActivity(intent);
			}
		});
        
        // The "Id" extra selects which arrays are read and how each row is formatted; an id
        // outside 1 to 8 leaves all recordCount entries of listItems null.
        Bundle bundle = getIntent().getExtras();
		int reportId = bundle.getInt("Id");

		recordCount = bundle.getInt("Size");
		// Name and Mobile are read for every report, though the report 8 row shows only the name.
		names = bundle.getStringArray("Name");
		mobileNumbers = bundle.getStringArray("Mobile");
		// Holds one display string per record, with fields joined by "\n" so each row shows one
		// field per line; a report 4 row, for example, has three lines: Name, Mobile No and Birth
		// Date.
		String [] listItems=new String [recordCount];
		ArrayAdapter<String> adapter;
		switch (reportId) {
		case 1:
			headerText.setText(bundle.getString("Report"));

			policyNos = bundle.getStringArray("Policy");
			paymentTerms = bundle.getStringArray("PT");
			modes = bundle.getStringArray("Mode");
			sumAssured = bundle.getStringArray("SA");
			premiums = bundle.getStringArray("PREM");
			fups = bundle.getStringArray("FUP");
			ecsModes = bundle.getStringArray("ECS_MODE");
			
			for (int i = 0; i < recordCount; i++) {
				listItems[i]="Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nMobile No :- "+mobileNumbers[i]+"\nPT :- "+paymentTerms[i]+"\nMode :- "+modes[i]+"\nSA :- "+sumAssured[i]+"\nPrem. :- "+premiums[i]+"\nFUP :- "+fups[i]+"\nECS :- "+ecsModes[i];
			}
			break;
		case 2:
			headerText.setText(bundle.getString("Report"));

			policyNos = bundle.getStringArray("Policy");
			paymentTerms = bundle.getStringArray("PT");
			moneyBackDates = bundle.getStringArray("MBDate");
			moneyBackInstallments = bundle.getStringArray("MBInst");

			for (int i = 0; i < recordCount; i++) {
				listItems[i] = "Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nMobile No :- "+mobileNumbers[i]+"\nPT :- "+paymentTerms[i]+"\nMB Date :- "+moneyBackDates[i]+"\nMB Inst. :- "+moneyBackInstallments[i];				
			}
			break;
		case 3:
			headerText.setText(bundle.getString("Report"));

			policyNos = bundle.getStringArray("Policy");

			paymentTerms = bundle.getStringArray("PT");
			sumAssured = bundle.getStringArray("SA");
			premiums = bundle.getStringArray("PREM");
			maturityDates = bundle.getStringArray("MAT");

			for (int i = 0; i < recordCount; i++) {
				listItems[i] = "Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nMobile No :- "+mobileNumbers[i]+"\nPT :- "+paymentTerms[i]+"\nSA :- "+sumAssured[i]+"\nPrem. :- "+premiums[i]+"\nMAT :- "+maturityDates[i];				
			}		
			break;
		case 4:
			headerText.setText(bundle.getString("Report"));
			
			birthDates = bundle.getStringArray("BirthDate");		

			for (int i = 0; i < recordCount; i++) {
				listItems[i] = "Name :- "+names[i]+"\nMobile No :- "+mobileNumbers[i]+"\nBirth Date :- "+birthDates[i];				
			}
			break;
		case 5:
			headerText.setText(bundle.getString("Report"));
			
			weddingDates = bundle.getStringArray("WeddingDate");		

			for (int i = 0; i < recordCount; i++) {
				listItems[i] ="Name :- "+names[i]+"\nMobile No :- "+mobileNumbers[i]+"\nWedding Date :- "+weddingDates[i];				
			}
			break;
		case 6:
			headerText.setText(bundle.getString("Report"));
			// Only reports 6 and 7 make the send button visible here and relabel it.
			sendSmsButton.setVisibility(View.VISIBLE);
			sendSmsButton.setText("Send Recpt");
			policyNos=bundle.getStringArray("Policy");
			paymentTerms=bundle.getStringArray("PT");
			// Report 6 reads risk dates from "RDT" and birth dates from "BD", while report 8 reads
			// risk dates from "Rdt", so the keys differ by report.
			riskDates=bundle.getStringArray("RDT");
			sumAssured=bundle.getStringArray("SA");
			fups=bundle.getStringArray("FUP");
			premiums=bundle.getStringArray("PREM");
			birthDates=bundle.getStringArray("BD");
			modes=bundle.getStringArray("Mode");
			
			branches=bundle.getStringArray("Branch");



			for (int i = 0; i < recordCount; i++) {
				listItems[i] = "Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nPT :- "+paymentTerms[i]+"\nMode :- "+modes[i]+"\nRisk Date :- "+riskDates[i]+"\nSA :- "+sumAssured[i]+"\nFUP :- "+fups[i]+"\nPrem. :- "+premiums[i]+"\nBirth Date :- "+birthDates[i]+"\nMobile No :- "+mobileNumbers[i]+"\nBranch :- "+branches[i];				
			}
			break;

		case 7:
			headerText.setText(bundle.getString("Report"));
			sendSmsButton.setVisibility(View.VISIBLE);
			sendSmsButton.setText("Send Recpt");
			policyNos=bundle.getStringArray("Policy");
			fups=bundle.getStringArray("FUP");
			premiums=bundle.getStringArray("PREM");
			newFups=bundle.getStringArray("NewFup");
			names=bundle.getStringArray("Name");
			mobileNumbers=bundle.getStringArray("Mobile");
			premiumPaidDates=bundle.getStringArray("PremiumPaidDate");			



			for (int i = 0; i < recordCount; i++) {
				listItems[i] = "Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nNew Fup :- "+newFups[i]+"\nFUP :- "+fups[i]+"\nPrem. :- "+premiums[i]+"\nMobile No :- "+mobileNumbers[i]+"\nPremium Paid Date :- "+premiumPaidDates[i];				
			}
			break;
		case 8:
			headerText.setText(bundle.getString("Report"));
			policyNos=bundle.getStringArray("Policy");
			fups=bundle.getStringArray("FUP");
			premiums=bundle.getStringArray("PREM");
			paymentTerms=bundle.getStringArray("PT");
			names=bundle.getStringArray("Name");
			modes=bundle.getStringArray("Mode");
			riskDates=bundle.getStringArray("Rdt");
			branches=bundle.getStringArray("Branch");
			
			for (int i = 0; i < recordCount; i++) {
				listItems[i]="Name :- "+names[i]+"\nPolicy No :- "+policyNos[i]+"\nRisk Date :- "+riskDates[i]+"\nPT :- "+paymentTerms[i]+"\nMode :- "+modes[i]+"\nPrem. :- "+premiums[i]+"\nFUP :- "+fups[i]+"\nBranch :- "+branches[i];
			}
			break;
			
		default:
			break;
		}
		// This adapter wraps the same listItems array as the adapter set on the list below, and it
		// is the one passed to the detail-button listener.
		adapter = new ArrayAdapter<String>(this,	android.R.layout.simple_list_item_multiple_choice, listItems);
		setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice,listItems));
		listView = getListView();
		listView.setItemsCanFocus(true);
		// Multiple-choice mode lets getCheckedItemPositions and setItemChecked track any number of
		// rows at once.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Starts at zero selected; item clicks and Select All / Unselect All refresh the count.
		totalRecordsText.setText("Total Records :- " + String.valueOf(listView.getCount() )+"     Selected :- "+"0");
		listView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long id) {
				// The sparse array can keep false entries for rows that were checked and then
				// unchecked, so each value is tested instead of using size(); for example, entries
				// {0:true, 2:false, 3:true} give a count of 2.
				SparseBooleanArray checked = listView.getCheckedItemPositions();	
				int count =0;
				for(int i=0 ;i<checked.size() ;i++){	             
					if(checked.get(checked.keyAt(i))==true){
						count++;						
					}
              
             }

				totalRecordsText.setText("Total Records :- " + String.valueOf(listView.getCount() )+"     Selected :- "+String.valueOf(count));
			}

		});

		viewDetailButton.setOnClickListener(new ResultAdapterClickListener(this, adapter));
			
		selectAllButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View arg0) {
				// The button's own label holds the toggle state: "Select All" checks every row and
				// changes the label to "Unselect All". Any other label unchecks every row and
				// changes the label back.
				if(selectAllButton.getText().toString().equals("Select All")){
				
					selectAllButton.setText("Unselect All");
					for (int i = 0; i < listView.getCount(); i++) {
						listView.setItemChecked(i, true);
					}
				}
				else{
					selectAllButton.setText("Select All");
					for (int i = 0; i < listView.getCount(); i++) {
						listView.setItemChecked(i, false);
					}
				}
				// Here the count comes from getCheckedItemCount, since every row has just been set
				// to the same state.
				totalRecordsText.setText("Total Records :- " + String.valueOf(listView.getCount() )+"     Selected :- "+String.valueOf(listView.getCheckedItemCount()));
			}
		});
		
		backButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				finish();
				
			}
		});

		// The send action receives the report id, the same value that chose the row format above.
		sendSmsButton.setOnClickListener(new ReportItemClickListener(this, reportId));
    }
    /**
     * Attached to the marquee text, so tapping the marquee closes this screen.
     */
    class CloseListener implements OnClickListener {			
		public void onClick(View v) {			
			finish();		
		}	
	}
	
	// Sends the message in parts, reporting sent and delivered status to the registered receivers.
	public void sendSms(String toPhoneNumber,String message)
    {
        try{
            SmsManager smsManager = SmsManager.getDefault();

            // divideMessage splits text longer than one SMS into parts. Each part gets its own
            // sent and delivered intent below, so both intent lists line up index by index with
            // parts.
            ArrayList<String> parts=smsManager.divideMessage(message);
            int size=parts.size();
            ArrayList<PendingIntent> sentPIList = new ArrayList<PendingIntent>();
            ArrayList<PendingIntent> DeliveredPIList =new ArrayList<PendingIntent>();
            
			// The receivers are registered on the first send, under the same action names used
			// by the pending intents below, and unregistered in onDestroy.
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
            // as an alert with the exception text and message instead of being thrown.
            alertHelper.showMessage("Alert",ex.toString()+" - "+ex.getMessage());
        }
         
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
