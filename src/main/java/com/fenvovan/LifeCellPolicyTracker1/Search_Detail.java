package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Searches policies by the selected field and passes the matching rows to MyPolicy as parallel
 * arrays.
 */
public class Search_Detail extends Activity implements View.OnClickListener {

	private Button searchButton;
	private Button backButton;
	public PlanDbHelper reportHelper;
	PolicyHelperActivity	alertHelper;
	private SharedPreferences preferences;
	private TextView marqueeText;
	private ImageView logoImage;
	public AppHelper helper;

	/**
	 * Positions here drive both the search switch and the visibility switch, so the order must
	 * stay in step with both.
	 */
	private String[] searchOptions = { "Client Name", "Policy No.",
			"Mobile No.", "Risk Date (RDT -Month-Year)",
			"Risk Date (RDT -Fix Date)", "Birth Date" };
	Spinner searchOptionSpinner;
	EditText searchEdit;
	EditText numericSearchEdit;
	TextView firstLabel;
	TextView secondLabel;
	Cursor firstCursor;
	Cursor secondCursor;
	TextView searchValueText;
	TextView searchValue1Text;
	Button dateButton;
	Button todayButton;
	Calendar calendar = Calendar.getInstance();
	private SimpleDateFormat displayDateFormat =new SimpleDateFormat("dd-MM-yyyy");
	private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Calendar months are zero-based, so one is added for display; for example MONTH 0 shows as 1.
	 */
	private int currentMonth = calendar.get(Calendar.MONTH) + 1;
	String nameFilter = "";
	String policyFilter = "";
	String mobileFilter = "";

	String isoDate = "";
	PolicyDatabase dbHelper;
	



	ProgressDialog progressDialog;
	SearchThread searchTask;
	String selectedField;
	Cursor resultCursor;
	

	
	/**
	 * Keeps the button's dd-MM-yyyy text and isoDate in step; the date dialog parses that exact
	 * button text back.
	 */
	public void updateDateButton() {
		dateButton.setText(displayDateFormat.format(calendar.getTime()));
		isoDate = isoDateFormat.format(calendar.getTime());



	}

	public void resetToToday() {
		// Sets the calendar to its own current fields, so it stays on the date it already holds.
		calendar.set(calendar.get(Calendar.YEAR), calendar
				.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		updateDateButton();
	}

	

	public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int years, int monthOfYear,
				int dayOfMonth) {
			calendar.set(years, monthOfYear, dayOfMonth);

			updateDateButton();
		}
	};

	final Handler handler = new SearchHandler(this);



	@Override
	public void onClick(View v) {

	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_detail);
		helper = new AppHelper(this, this);
		todayButton = (Button) findViewById(R.id.btnSearchValue1);
		todayButton.setOnClickListener(this);
		
		
		
		// Uses d / M / yyyy with spaces and no zero padding, for example "5 / 3 / 2024", and this
		// exact text is what risk-date search sends.
		todayButton.setText(calendar.get(Calendar.DAY_OF_MONTH)+" / "+currentMonth+" / "+calendar.get(Calendar.YEAR));
		preferences = this.getSharedPreferences("Setting", MODE_PRIVATE);
		
		
		helper.setAppTitle();

		helper.setVersionText();
		
		
		
		helper.showAd();
		

		dbHelper=new PolicyDatabase(getApplicationContext());
		 alertHelper=new PolicyHelperActivity(this);
		 

		reportHelper=new PlanDbHelper(this);
		
		
		
		searchButton = (Button) findViewById(R.id.btnSearch);
		backButton = (Button) findViewById(R.id.btnBack);
		searchOptionSpinner = (Spinner) findViewById(R.id.spnrSearchOption);
		searchEdit = (EditText) findViewById(R.id.editSearchValue);
		dateButton = (Button) findViewById(R.id.btnSearchValue);
		todayButton = (Button) findViewById(R.id.btnSearchValue1);
		numericSearchEdit = (EditText) findViewById(R.id.editNumericSearchValue);
		firstLabel = (TextView) findViewById(R.id.tv1);
		secondLabel = (TextView) findViewById(R.id.tv2);
		searchValueText = (TextView) findViewById(R.id.txtSearchValue);
		searchValue1Text = (TextView) findViewById(R.id.txtSearchValue1);
		marqueeText=(TextView)findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent());				
				finish();					
			}
		});
		
		 logoImage=(ImageView)findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Sendreceipt.class);				
				startActivity(intent);
			}
		});

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.select_dialog_item, searchOptions);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		searchOptionSpinner.setAdapter(spinnerArrayAdapter);

		
		

		resetToToday();
		

		
		
		backButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent());				
				finish();
				
			}
		});
		
		
		
		

		searchButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				Cursor  reportCursor = null ;
				
				switch ((int)searchOptionSpinner.getSelectedItemId()) {
				
				case 0:
					reportCursor = dbHelper.searchByName(searchEdit.getText().toString());
					
					break;
				case 1:
					reportCursor = dbHelper.searchByPolicyNo(searchEdit.getText().toString());
					
					break;
				case 2:
					reportCursor = dbHelper.searchByMobileNo(searchEdit.getText().toString());
					
					break;
				case 3:
					// substring(3) drops the "dd-" prefix, so "05-03-2024" searches on "03-2024".
					reportCursor = dbHelper.searchByRisk(dateButton.getText().toString().substring(3));
					
					break;
				case 4:
					reportCursor = dbHelper.searchByRiskDate(todayButton.getText().toString());
					
					break;
				case 5:
					reportCursor = dbHelper.searchByBirthDate(dateButton.getText().toString());
					
					break;
					
				default:
					break;
				
				}
				
				
				// A null cursor comes from an unmatched option; it and an empty result both show
				// the no-records message.
				if (reportCursor != null && reportCursor.getCount() > 0 ) {

					Intent intent = new Intent(Search_Detail.this, MyPolicy.class);
					String[] names = new String[reportCursor.getCount()];
					String[] policyNos = new String[reportCursor.getCount()];
					String[] policyTypes = new String[reportCursor.getCount()];
					String[] paymentTerms = new String[reportCursor.getCount()];
					String[] modes = new String[reportCursor.getCount()];
					String[] planNos = new String[reportCursor.getCount()];
					
					String[] sumAssureds = new String[reportCursor.getCount()];
					String[] currentFups = new String[reportCursor.getCount()];
					String[] newFups = new String[reportCursor.getCount()];					
					String[] premiums = new String[reportCursor.getCount()];					
					String[] rdts = new String[reportCursor.getCount()];
					String[] addresses = new String[reportCursor.getCount()];
					String[] branches = new String[reportCursor.getCount()];
					String[] dateOfBirths = new String[reportCursor.getCount()];
					String[] phones = new String[reportCursor.getCount()];
					String[] mobileNos = new String[reportCursor.getCount()];
					String[] faxNos = new String[reportCursor.getCount()];
					String[] emails = new String[reportCursor.getCount()];
					String[] nominees = new String[reportCursor.getCount()];
					String[] moneyBackOn = new String[reportCursor.getCount()];					
					String[] weddingDates = new String[reportCursor.getCount()];
					

					// The arrays are put in the bundle before they are filled; the filled values
					// still travel because the bundle holds the same array objects until the
					// intent is built.
					Bundle bundle = new Bundle();
					bundle.putInt("size", reportCursor.getCount());
					bundle.putStringArray("reportPolicyNo", policyNos );
					bundle.putStringArray("reportName", names );
					// This repeats the "reportPolicyNo" entry put two lines above.
					bundle.putStringArray("reportPolicyNo",policyNos);
					bundle.putStringArray("reportPlanNo",planNos);
					bundle.putStringArray("reportAddress",addresses);
					bundle.putStringArray("reportPaymentTerm",paymentTerms);
					bundle.putStringArray("reportPolicyType",policyTypes);
					bundle.putStringArray("reportMode",modes);
					bundle.putStringArray("reportCurrentFup",currentFups);
					bundle.putStringArray("reportNewFup",newFups);
					bundle.putStringArray("reportSumAssured",sumAssureds);
					bundle.putStringArray("reportPremium",premiums);
					bundle.putStringArray("reportRdt",rdts);
					bundle.putStringArray("reportPhone",phones);
					bundle.putStringArray("reportMobileNo",mobileNos);
					bundle.putStringArray("reportDateOfBirth",dateOfBirths);
					bundle.putStringArray("reportBranch",branches);
					bundle.putStringArray("reportFaxNo",faxNos);
					bundle.putStringArray("reportEmail",emails);
					bundle.putStringArray("reportNominee",nominees);
					bundle.putStringArray("reportWeddingDate",weddingDates);
					bundle.putStringArray("reportMoneyBackOn",moneyBackOn);

					// Cursor rows are copied in order so that one index refers to the same policy
					// in every array.
					if (reportCursor.moveToFirst()) {
						for (int index = 0; index < reportCursor.getCount(); index++) {
							names[index] = reportCursor.getString(
									reportCursor.getColumnIndex("name"));
							policyNos[index] = reportCursor.getString(
									reportCursor.getColumnIndex("policyNo"));
							policyTypes[index] = reportCursor.getString(
									reportCursor.getColumnIndex("policyType"));
							paymentTerms[index] = reportCursor.getString(
									reportCursor.getColumnIndex("paymentTerm"));
							modes[index] = reportCursor.getString(
									reportCursor.getColumnIndex("mode"));
							planNos[index] = reportCursor.getString(
									reportCursor.getColumnIndex("planNo"));
							sumAssureds[index] = reportCursor.getString(
									reportCursor.getColumnIndex("sumAssured"));
							currentFups[index] = reportCursor.getString(
									reportCursor.getColumnIndex("currentFup"));
							newFups[index] = reportCursor.getString(
									reportCursor.getColumnIndex("newFup"));
							premiums[index] = reportCursor.getString(
									reportCursor.getColumnIndex("premium"));
							rdts[index] = reportCursor.getString(
									reportCursor.getColumnIndex("rdt"));
							addresses[index] = reportCursor.getString(
									reportCursor.getColumnIndex("address"));
							branches[index] = reportCursor.getString(
									reportCursor.getColumnIndex("branch"));
							dateOfBirths[index] = reportCursor.getString(
									reportCursor.getColumnIndex("dateOfBirth"));
							phones[index] = reportCursor.getString(
									reportCursor.getColumnIndex("phone"));
							mobileNos[index] = reportCursor.getString(
									reportCursor.getColumnIndex("mobileNo"));
							faxNos[index] = reportCursor.getString(
									reportCursor.getColumnIndex("faxNo"));
							emails[index] = reportCursor.getString(
									reportCursor.getColumnIndex("email"));
							nominees[index] = reportCursor.getString(
									reportCursor.getColumnIndex("nominee"));
							weddingDates[index] = reportCursor.getString(
									reportCursor.getColumnIndex("weddingDate"));
							moneyBackOn[index] = reportCursor.getString(
									reportCursor.getColumnIndex("moneyBackon"));
							
							
							reportCursor.moveToNext();

						}
					}

					intent.putExtras(bundle);
					startActivity(intent);
				} else {
					alertHelper.showMessage("Report", "No Records found");
				}

			}
		});
		
		
		
		searchOptionSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {			
			public void onItemSelected(AdapterView<?> parent, View v,int pos, long id) {

							
				switch (pos) {
				case 0:
					searchEdit.setVisibility(View.VISIBLE);
					searchValueText.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					break;
				case 1:
					searchEdit.setVisibility(View.VISIBLE);
					searchValueText.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					break;
				case 2:
					searchEdit.setVisibility(View.VISIBLE);
					searchValueText.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					break;
				case 3:
					searchEdit.setVisibility(View.GONE);
					dateButton.setVisibility(View.VISIBLE);
					searchValueText.setVisibility(View.GONE);
					searchValue1Text.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					secondLabel.setText("");
					break;
					
				case 4:
					todayButton.setVisibility(View.VISIBLE);
					dateButton.setVisibility(View.GONE);
					searchEdit.setVisibility(View.GONE);
					searchValueText.setVisibility(View.GONE);
					searchValue1Text.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					secondLabel.setText("");
					break;
				case 5:
					searchEdit.setVisibility(View.GONE);
					dateButton.setVisibility(View.VISIBLE);
					searchValueText.setVisibility(View.GONE);
					searchValue1Text.setVisibility(View.VISIBLE);
					firstLabel.setText("");
					secondLabel.setText("");
					break;
				
				
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
								
			}
			
		});
		
		dateButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				showDialog(0);

			}
		});
		


	
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		// Parses the dd-MM-yyyy button text by fixed offsets, for example "05-03-2024" gives year
		// 2024, month index 2, day 5; any other text format throws NumberFormatException.
		calendar.set(Integer.parseInt(dateButton.getText().toString().substring(6)),
					Integer.parseInt(dateButton.getText().toString().substring(3,5))-1, 
						Integer.parseInt(dateButton.getText().toString().substring(0,2)));							

		return new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
		calendar.get(Calendar.DAY_OF_MONTH));
	}
	
	@Override
	public void onPrepareDialog(int id, Dialog dialog) {		
			// The dialog is reused, so it is moved to the date currently shown on the button each
			// time it opens.
			calendar.set(Integer.parseInt(dateButton.getText().toString().substring(6)),
				Integer.parseInt(dateButton.getText().toString().substring(3,5))-1, 
					Integer.parseInt(dateButton.getText().toString().substring(0,2)));							
					((DatePickerDialog) dialog).updateDate(calendar
					.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
					.get(Calendar.DAY_OF_MONTH));
	}


}
