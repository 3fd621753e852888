/*
 * Search form with a spinner that picks the field to match, plus a text box, a numeric box and a
 * date button for the value. The date shown on dateButton is the single source for the picker.
 * updateDateButton writes it as dd-MM-yyyy and also stores the same date as yyyy-MM-dd in isoDate.
 * The dialog callbacks parse that label back into calendar. Search, back, spinner and date clicks
 * go to separate listener classes that receive this activity.
 */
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
 * Searches policies by the selected field; SearchThread passes the matching rows to ReportResult
 * as parallel arrays.
 */
public class Search_Detail extends Activity implements View.OnClickListener {

	private Button searchButton;
	private Button backButton;
	public PlanDbHelper planStore;
	PolicyHelperActivity	alertHelper;
	private SharedPreferences preferences;
	private TextView marqueeText;
	private ImageView logoImage;
	public AppHelper helper;

	/**
	 * Spinner labels in display order; two of the options search risk dates, one by month and year
	 * and one by a fixed date.
	 */
	private String[] searchOptions = { "Client Name", "Policy No.",
			"Mobile No.", "Risk Date (RDT -Month-Year)",
			"Risk Date (RDT -Fix Date)", "Birth Date" };
	Spinner searchOptionSpinner;
	EditText searchEdit;
	EditText numericSearchEdit;
	TextView firstLabel;
	TextView secondLabel;
	Cursor planCursor;
	Cursor countCursor;
	TextView searchValueText;
	TextView searchValue1Text;
	Button dateButton;
	Button todayButton;
	/**
	 * Captured when the activity object is created, so "today" means that moment until
	 * onCreateDialog or onPrepareDialog resets it from the button label.
	 */
	Calendar calendar = Calendar.getInstance();
	private SimpleDateFormat displayDateFormat =new SimpleDateFormat("dd-MM-yyyy");
	private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Calendar.MONTH counts from 0, so 1 is added for display; March gives 3.
	 */
	private int currentMonth = calendar.get(Calendar.MONTH) + 1;
	String searchValue = "";
	String searchText = "";
	String searchNumber = "";

	/**
	 * Holds the chosen date as yyyy-MM-dd, for example 2024-03-05; it is set together with the
	 * label in updateDateButton.
	 */
	String isoDate = "";
	PolicyDatabase dbHelper;
	



	ProgressDialog progressDialog;
	SearchThread searchTask;
	String selectedField;
	Cursor resultCursor;
	

	
	/**
	 * Keeps the label and isoDate in step, since both come from the same calendar instant; for
	 * example, "05-03-2024" and "2024-03-05".
	 */
	public void updateDateButton() {
		dateButton.setText(displayDateFormat.format(calendar.getTime()));
		isoDate = isoDateFormat.format(calendar.getTime());



	}

	/**
	 * Sets calendar to its own year, month and day, which leaves the date unchanged; the call's
	 * effect is to refresh the label and isoDate.
	 */
	public void resetToToday() {
		calendar.set(calendar.get(Calendar.YEAR), calendar
				.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		updateDateButton();
	}

	

	/**
	 * Passed to every DatePickerDialog this activity creates.
	 */
	public DatePickerDialog.OnDateSetListener dateSetListener = new SearchDetailDateSetListener(this);

	final Handler handler = new SearchDetailHandler(this);



	/**
	 * todayButton is registered with this activity as its listener, and this method takes no
	 * action.
	 */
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
		
		
		
		// Uses d / M / yyyy with spaces and no zero padding, for example "5 / 3 / 2024".
		todayButton.setText(calendar.get(Calendar.DAY_OF_MONTH)+" / "+currentMonth+" / "+calendar.get(Calendar.YEAR));
		preferences = this.getSharedPreferences("Setting", MODE_PRIVATE);
		
		
		helper.setAppTitle();

		helper.setVersionText();
		
		
		
		helper.showAd();
		

		dbHelper=new PolicyDatabase(getApplicationContext());
		 alertHelper=new PolicyHelperActivity(this);
		 

		planStore=new PlanDbHelper(this);
		
		
		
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
		marqueeText.setOnClickListener(new SearchDetailMarqueeClickListener(this));
		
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

		
		

		// Must run after dateButton is found, because it writes the label that onCreateDialog
		// later parses.
		resetToToday();
		

		
		
		backButton.setOnClickListener(new SearchDetailBackClickListener(this));
		searchButton.setOnClickListener(new SearchDetailSearchListener(this));
		searchOptionSpinner.setOnItemSelectedListener(new SearchDetailTypeSpinnerListener(this));
		dateButton.setOnClickListener(new SearchDetailDialogListener(this));
	
	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		// Parses the dd-MM-yyyy label by fixed positions. For "05-03-2024", substring(6) gives
		// 2024, substring(3,5) gives 3 (minus 1 for the zero-based month), and substring(0,2)
		// gives 5.
		calendar.set(Integer.parseInt(dateButton.getText().toString().substring(6)),
					Integer.parseInt(dateButton.getText().toString().substring(3,5))-1, 
						Integer.parseInt(dateButton.getText().toString().substring(0,2)));							

		return new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
		calendar.get(Calendar.DAY_OF_MONTH));
	}
	
	@Override
	public void onPrepareDialog(int id, Dialog dialog) {		
			// Runs each time the dialog is shown again, so the picker moves to whatever date the
			// label holds now, parsed the same way as in onCreateDialog.
			calendar.set(Integer.parseInt(dateButton.getText().toString().substring(6)),
				Integer.parseInt(dateButton.getText().toString().substring(3,5))-1, 
					Integer.parseInt(dateButton.getText().toString().substring(0,2)));							
					((DatePickerDialog) dialog).updateDate(calendar
					.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
					.get(Calendar.DAY_OF_MONTH));
	}


}
