/*
 * Sets up one of several report screens, chosen by the Report integer in the launching intent,
 * which decides the header text and which panels show. The from and to date buttons display
 * dd-MM-yyyy text, and setDateField keeps yyyy-MM-dd copies in fromDate and toDate. onCreateDialog
 * and onPrepareDialog parse the button text back into the shared calendar before a date picker
 * opens. Picking a date, searching, going back and the header and logo clicks go to listener
 * classes given this activity. The query thread and handler share its package-private fields, such
 * as fromDate, toDate, selectedIndex, the cursors and progressDialog.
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Report extends Activity{

    private  Button fromDateButton, toDateButton, searchButton, backButton;
    private TableLayout dateRangeLayout, modeLayout;
    private TextView headText, fromDateLabel, toDateLabel, dateRangeText, marqueeText;
    /**
     * Shown only for the Due report, case 1 below.
     */
    CheckBox ecsCheck, sssCheck;
    
    /**
     * selectedIndex holds the Report extra. dateFieldIndex tells setDateField which date to update
     * and is 0 during onCreate.
     */
    int selectedIndex, dateFieldIndex;

    PolicyDatabase localStore;
    public PlanDbHelper planStore;
    PolicyHelperActivity activityHelper;
    ProgressDialog progressDialog;
    ReportQueryThread reportTask;
    /**
     * yyyy-MM-dd copies of the two button dates, written by setDateField together with the button
     * text.
     */
    String fromDate, toDate;
    private SharedPreferences settings;
    Cursor resultCursor, countCursor;
    private ImageView logoView;
    
    public AppHelper utils;
    
    /**
     * Shared scratch date: the dialog callbacks load it from a button's text and setDateField
     * formats it, so it must hold the chosen date before setDateField is called.
     */
    Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DatePickerDialog.OnDateSetListener dateSetListener = new ReportDateListener(this);

    //Updates button with new date for selection
    public void setDateField(int dateFieldIndex){
            switch(dateFieldIndex){
            case 1:
                fromDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                fromDate = isoDateFormat.format(calendar.getTime());
                break;
            case 2:
                toDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                toDate = isoDateFormat.format(calendar.getTime());
                break;
            default:
                fromDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                toDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
                fromDate = isoDateFormat.format(calendar.getTime());
                toDate = isoDateFormat.format(calendar.getTime());
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState ) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.report);

            utils = new AppHelper(this,this);
            settings = getSharedPreferences("Setting", MODE_PRIVATE);
            
            //Setting app title and adding AD
            utils.setAppTitle();
            utils.setVersionText();
            utils.showAd();
               
         	activityHelper = new PolicyHelperActivity(this);
         	
        	localStore = new PolicyDatabase(getApplicationContext());
        	
    		planStore = new PlanDbHelper(this);
                   
            //Interface Builders
            fromDateButton = (Button)findViewById(R.id.btnFromDate);
            toDateButton = (Button)findViewById(R.id.btnToDate);
            searchButton = (Button) findViewById(R.id.btnSearch);
            backButton = (Button) findViewById(R.id.btnBack);
            headText = (TextView) findViewById(R.id.txthed);
            fromDateLabel = (TextView) findViewById(R.id.txtFD);
            toDateLabel = (TextView) findViewById(R.id.txtTD);
            dateRangeText = (TextView) findViewById(R.id.txtDateRange);
            dateRangeLayout = (TableLayout) findViewById(R.id.tbrbutton);
            modeLayout = (TableLayout) findViewById(R.id.cbmodebutton);
            ecsCheck = (CheckBox) findViewById(R.id.CBECS);
            sssCheck = (CheckBox) findViewById(R.id.CBSSS);

            //Header Display
            marqueeText = (TextView) findViewById(R.id.MarqueeText);
            // Selecting the marquee makes it scroll without focus.
            marqueeText.setSelected(true);
            marqueeText.setText(MyApplication.marqueeMessage);
            marqueeText.setOnClickListener(new ReportCancelListener(this));

            //Logo click
  			logoView = (ImageView) findViewById(R.id.imgLogo);        
  			logoView.setOnClickListener(new ReportLogoClickListener(this));
  		    
            //getting default date and month and year.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // dateFieldIndex is never set here, so it is 0 and both date buttons start at today's
            // date.
            setDateField(dateFieldIndex);

            //Determines which report the user is running, and updates the textfield accordingly
            Bundle extraction = getIntent().getExtras();
            // getInt returns 0 when the Report key is absent. Then 0 matches no case below, so the
            // header and panels stay as the layout defines them.
            selectedIndex = extraction.getInt("Report");

            // Cases 1 to 5 hide the button table and keep the date range, and only the Due report
            // (1) shows the ECS and SSS mode checkboxes. Case 6 keeps the table but hides the date
            // controls.
            switch(selectedIndex){
            case 1:
                headText.setText("Due Report");
                dateRangeLayout.setVisibility(View.GONE);
                modeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                headText.setText("Money Back Report");
                dateRangeLayout.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);
                break;

            case 3:
                headText.setText("Maturity Report");
                dateRangeLayout.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);

                break;

            case 4:
                headText.setText("Birthday List");
                dateRangeLayout.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);

                break;
            case 5:
                headText.setText("Marriage Ann. List");
                dateRangeLayout.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);

                break;

            case 6:
                headText.setText("Premium Calendar");
                fromDateLabel.setVisibility(View.GONE);
                toDateLabel.setVisibility(View.GONE);
                fromDateButton.setVisibility(View.GONE);
                toDateButton.setVisibility(View.GONE);
                dateRangeText.setVisibility(View.GONE);
                modeLayout.setVisibility(View.GONE);
                break;
            }

            // The date buttons keep their listeners even in case 6, where they are hidden.
            fromDateButton.setOnClickListener(new ReportDialogOneListener(this));
            toDateButton.setOnClickListener(new ReportDialogTwoListener(this));

            backButton.setOnClickListener(new ReportBackClickListener(this));
            searchButton.setOnClickListener(new ReportSearchListener(this));
    }

    @Override
    public Dialog onCreateDialog(int dateFieldIndex){
            Dialog dt = null;
            switch (dateFieldIndex) {
                    case 1:
                            // Parses the button's dd-MM-yyyy text: substring(6) is the year,
                            // substring(3,5) the month and substring(0,2) the day. The month is
                            // lowered by one because Calendar months start at zero, so text month
                            // 12 becomes Calendar month 11.
                            calendar.set(Integer.parseInt(fromDateButton.getText().toString().substring(6)), Integer.parseInt(fromDateButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( fromDateButton.getText().toString().substring(0, 2)));
                            dt = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            break;
                    case 2:
                            calendar.set(Integer.parseInt(toDateButton.getText().toString().substring(6)), Integer.parseInt(toDateButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( toDateButton.getText().toString().substring(0, 2)));
                            dt = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            break;
            }
            return(dt);
    }

    @Override
    public void onPrepareDialog(int dateFieldIndex, Dialog dt){
            switch (dateFieldIndex) {
                    case 1:
                            calendar.set(Integer.parseInt(fromDateButton.getText().toString().substring(6)), Integer.parseInt(fromDateButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( fromDateButton.getText().toString().substring(0, 2)));
                            ((DatePickerDialog) dt).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));
                            break;
                    case 2:
                            calendar.set(Integer.parseInt(toDateButton.getText().toString().substring(6)), Integer.parseInt(toDateButton.getText().toString().substring(3,5)) - 1,Integer.parseInt( toDateButton.getText().toString().substring(0, 2)));
                            ((DatePickerDialog) dt).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),  calendar.get(Calendar.DAY_OF_MONTH));
                            break;
            }
}
	/**
	 * Built with the activity object, before onCreate, and package-private so the query thread and
	 * listeners in this package can reach it.
	 */
	final Handler handler = new ReportHandler(this);
}
