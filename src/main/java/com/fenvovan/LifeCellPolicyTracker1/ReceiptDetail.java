/*
 * Drives the receipt search screen, where the user picks a search option from a spinner and then
 * types a value or picks one or two dates. Both date buttons show dd-MM-yyyy text, and
 * setDateField also keeps a yyyy-MM-dd copy of each date. onCreateDialog and onPrepareDialog parse
 * the button text back into the shared calendar before a picker opens. The picker listener, the
 * spinner, button and search listeners, the search thread and the handler are separate classes
 * given this activity, and they share its package-private fields such as calendar, dateFieldIndex,
 * resultCursor and progressDialog.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReceiptDetail extends Activity{

    Button searchValueButton, searchValue1Button;
    Spinner searchOptionSpinner;
    EditText searchValueInput,numericSearchInput;
    TextView searchValueText, searchValue1Text;
    String searchOption,searchValue="";
    private String searchValueTwo="";
    String numericValue="", dateValue="", searchValue1Value="", searchTerm="";
    private TextView marqueeText;
    private ImageView logoView;
    /**
     * Spinner positions 0 to 3 follow this order, so any code that acts on the selected position
     * must change along with it.
     */
    private String[] searchOptions = {"Client Name", "Policy No.", "Mobile No.","Date Rang"};
    private Button searchButton, backButton;
    int dateFieldIndex;
    public AppHelper utils;

    PolicyDatabase localStore;
    LedgerDbHelper ledgerStore;
    PolicyHelperActivity activityHelper;
    Cursor resultCursor;

    ReceiptDetailSearchThread taskHelper;
    ProgressDialog progressDialog;
    private SharedPreferences settings;
    /**
     * Shared scratch date: the dialog callbacks load it from a button's text, and setDateField
     * formats whatever it holds, so it must carry the chosen date before setDateField is called.
     */
    Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String isoDateOne = "", isoDateTwo = "";

    public DatePickerDialog.OnDateSetListener dateSetListener = new ReceiptDetailDateSetListener(this);

    //Updates button with new date for selection
    public void setDateField(int dateFieldIndex){
        switch(dateFieldIndex){
            case 1:
                searchValueButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                isoDateOne = isoDateFormat.format(calendar.getTime());
                break;
            case 2:
                searchValue1Button.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                isoDateTwo = isoDateFormat.format(calendar.getTime());
                break;
            default:
                searchValueButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                searchValue1Button.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                isoDateOne = isoDateFormat.format(calendar.getTime());
                isoDateTwo = isoDateFormat.format(calendar.getTime());
        }
    }

    /**
     * Created with the activity object, before onCreate, so it exists before any listener wired in
     * onCreate can run.
     */
    final Handler handler = new ReceiptDetailHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_detail);


        utils = new AppHelper(this, this);

        searchValue1Button = (Button) findViewById(R.id.btnSearchValue1);

        settings = getSharedPreferences("Setting", MODE_PRIVATE);

        utils.setAppTitle();

        utils.setVersionText();

        utils.showAd();

        localStore = new PolicyDatabase(getApplicationContext());
        ledgerStore = new LedgerDbHelper(getApplicationContext());

        activityHelper = new PolicyHelperActivity(this);

        searchButton = (Button) findViewById(R.id.btnSearch);
        backButton = (Button) findViewById(R.id.btnBack);

        searchOptionSpinner = (Spinner) findViewById(R.id.spnrSearchOption);
        searchValueInput = (EditText) findViewById(R.id.editSearchValue);
        // Both date buttons must be found before setDateField runs below, because its default case
        // writes to each of them.
        searchValueButton = (Button) findViewById(R.id.btnSearchValue);

        numericSearchInput = (EditText) findViewById(R.id.editNumericSearchValue);
        searchValueText = (TextView) findViewById(R.id.txtSearchValue);
        searchValue1Text = (TextView) findViewById(R.id.txtSearchValue1);

        //Header Display
        marqueeText = (TextView) findViewById(R.id.MarqueeText);
        // Selecting the marquee makes it scroll without focus.
        marqueeText.setSelected(true);
        marqueeText.setText(MyApplication.marqueeMessage);
        marqueeText.setOnClickListener(new ReceiptDetailMarqueeClickListener(this));

      //Logo click
		logoView = (ImageView) findViewById(R.id.imgLogo);
     	// The logo uses the same listener class as the back button, so both react in the same way.
     	logoView.setOnClickListener(new ReceiptDetailBackClickListener(this));


        //getting default date and month and year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // dateFieldIndex is still 0 here, so the default case runs and both buttons start at
        // today's date.
        setDateField(dateFieldIndex);
        //Populating Spinner
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.select_dialog_item, searchOptions);

        // The closed spinner draws items with select_dialog_item, while the open list uses the
        // standard dropdown row.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchOptionSpinner.setAdapter(adapter);

        //Listeners
        backButton.setOnClickListener(new ReceiptDetailBackClickListener(this));
        searchValueButton.setOnClickListener(new ReceiptDetailDialogOneListener(this));
        searchValue1Button.setOnClickListener(new ReceiptDetailDialogTwoListener(this));
        searchOptionSpinner.setOnItemSelectedListener(new ReceiptDetailSearchTypeListener(this));

        searchButton.setOnClickListener(new ReceiptDetailSearchListener(this));

    }

    @Override
    public Dialog onCreateDialog(int dateFieldIndex){
        Dialog dt = null;
        switch (dateFieldIndex) {
            case 1:
                // Parses the button's dd-MM-yyyy text: substring(6) is the year, substring(3,5)
                // the month and substring(0,2) the day. The month is lowered by one because
                // Calendar months count from zero, so text month 11 becomes 10.
                calendar.set(Integer.parseInt(searchValueButton.getText().toString().substring(6)), Integer.parseInt(searchValueButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( searchValueButton.getText().toString().substring(0, 2)));
                dt = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 2:
                calendar.set(Integer.parseInt(searchValue1Button.getText().toString().substring(6)), Integer.parseInt(searchValue1Button.getText().toString().substring(3,5)) - 1,Integer.parseInt( searchValue1Button.getText().toString().substring(0, 2)));
                dt = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;
        }
        return(dt);
    }

    @Override
    public void onPrepareDialog(int dateFieldIndex, Dialog dt){
        switch (dateFieldIndex) {
            case 1:
                calendar.set(Integer.parseInt(searchValueButton.getText().toString().substring(6)), Integer.parseInt(searchValueButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( searchValueButton.getText().toString().substring(0, 2)));
                ((DatePickerDialog) dt).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));
                break;
            case 2:
                calendar.set(Integer.parseInt(searchValue1Button.getText().toString().substring(6)), Integer.parseInt(searchValue1Button.getText().toString().substring(3,5)) - 1,Integer.parseInt( searchValue1Button.getText().toString().substring(0, 2)));
                ((DatePickerDialog) dt).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));
                break;
        }
    }
}
