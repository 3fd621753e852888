/*
 * Edits a single insurance policy record in a form, either loading an existing one or starting
 * with default dates. The launching intent's "Action" extra becomes the main button label. When it
 * is "Update", the row for "Policy No" is read from PolicyDatabase and copied into the widgets by
 * fixed column index; otherwise all seven date buttons start at today. Each date is kept twice: as
 * dd-MM-yyyy on its button and as yyyy-MM-dd in the matching Iso field, and setDateField writes
 * both from the shared calendar for the slot chosen by dialogMode (1-7). Dialog ids 1-7 use the
 * same numbering, parse the matching button's text into the calendar and open a picker whose
 * result goes to PolicyDateSetListener. Saving, going back and opening each date picker are
 * handled by separate listener classes built with this activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Policy_Entry extends Activity {
	private ImageView logoView;
	private Button backButton,bocDateButton,marriageDateButton,birthDateButton,riskDateButton,fupDateButton;
	Button addButton,maturityDateButton,lastPremDateButton;
	EditText insurerNameEdit,mobileNoEdit,planNoEdit,maturityTermEdit,premTermEdit,basicSAEdit,dabSAEdit,trSAEdit,cirSAEdit,nomineeEdit,proposerAgeEdit,bocNoEdit,agencyEdit,premiumEdit,branchEdit;
	RadioButton ecsYesRadio,pwbYesRadio;
	private RadioButton ecsNoRadio,pwbNoRadio;
	Spinner modeSpinner;
	private Cursor policyCursor=null;
	Cursor selectedCursor=null;
	String branch,premium,insurerName,mobileNo,cirSumAssured,bocNo,basicSumAssured,trSumAssured,mode,ecsMode,premiumWaiver,birthDateIso,riskDateIso,fupDateIso,maturityDateIso,agencyNo,bocDateIso,planNo,maturityTerm,premiumTerm,proposerAge,dabSumAssured,marriageDateIso,lastPremDateIso,nominee;
	/**
	 * dialogMode starts at 0, and 0 reaches the default branch of setDateField, which sets every
	 * date at once.
	 */
	int dialogMode,policyRecordCount,policyNo;
	private TextView marqueeText;
	/**
	 * The spinner selection for a loaded record is found by matching the stored mode text against
	 * these exact strings.
	 */
	private String[] premiumModes = { "Yearly", "Half-Yearly", "Quarterly", "Monthly", "SSS","Single"};
	PolicyHelperActivity alertHelper;
	/**
	 * A single calendar serves all seven date fields. It is overwritten from a button's text each
	 * time a picker is created or prepared, so it only reflects the field being edited.
	 */
	Calendar calendar = Calendar.getInstance();
	private SimpleDateFormat displayDateFormat =new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * The Iso fields use this format, while the buttons use the display format above.
	 */
	private SimpleDateFormat isoDateFormat =new SimpleDateFormat("yyyy-MM-dd");
	private SharedPreferences settings;
	public AppHelper activityHelper;
	public PlanDbHelper planStore;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy_entry);
		activityHelper=new AppHelper(this,this);
		alertHelper=new PolicyHelperActivity(this);
		// Opened here only on the update path; the same instance is handed to AddClickListener.
		PolicyDatabase policyDatabase=new PolicyDatabase(getApplicationContext());
		planStore=new PlanDbHelper(getApplicationContext());
		// Loaded from the private preference file named "Setting".
		settings=getSharedPreferences("Setting",MODE_PRIVATE);
		activityHelper.setAppTitle();
		activityHelper.setVersionText();
		activityHelper.showAd();
		birthDateButton= (Button) findViewById(R.id.btnBirthDate);
		riskDateButton= (Button) findViewById(R.id.btnRiskDate);
		fupDateButton= (Button) findViewById(R.id.btnFUPDate);
		maturityDateButton= (Button) findViewById(R.id.btnMaturityDate);
		lastPremDateButton= (Button) findViewById(R.id.btnLastPremDate);
		addButton= (Button) findViewById(R.id.btnAdd);
		backButton= (Button) findViewById(R.id.btnBack);
		bocDateButton= (Button) findViewById(R.id.btnBOCDate);
		marriageDateButton= (Button) findViewById(R.id.btnMarriageDate);
		insurerNameEdit=(EditText)findViewById(R.id.editInsurerName);
		mobileNoEdit=(EditText)findViewById(R.id.editMobileNo);
		planNoEdit=(EditText)findViewById(R.id.editPlanNo);
		maturityTermEdit=(EditText)findViewById(R.id.editMaturityTerm);
		premTermEdit=(EditText)findViewById(R.id.editPremTerm);
		basicSAEdit=(EditText)findViewById(R.id.editBasicSA);
		dabSAEdit=(EditText)findViewById(R.id.editDABSA);
		trSAEdit=(EditText)findViewById(R.id.editTRSA);
		cirSAEdit=(EditText)findViewById(R.id.editCIRSA);
		proposerAgeEdit=(EditText)findViewById(R.id.editProposerAge);
		agencyEdit=(EditText)findViewById(R.id.editAgency);
		premiumEdit=(EditText)findViewById(R.id.editPremium);
		nomineeEdit=(EditText)findViewById(R.id.editNominee);
		bocNoEdit=(EditText)findViewById(R.id.editBOCNo);
		branchEdit=(EditText)findViewById(R.id.editBranch);
		ecsYesRadio=(RadioButton)findViewById(R.id.RBECSYes);
		ecsNoRadio=(RadioButton)findViewById(R.id.RBECSNo);
		pwbYesRadio=(RadioButton)findViewById(R.id.RBPWBYes);
		pwbNoRadio=(RadioButton)findViewById(R.id.RBPWBNo);
		modeSpinner=(Spinner) findViewById(R.id.spnrMode);
		marqueeText = (TextView) (findViewById(R.id.MarqueeText));
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new PolicyActionListener(this));
		logoView=(ImageView)findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
			}
		});
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, premiumModes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		modeSpinner.setAdapter(adapter);
		
		// The launching intent must carry extras with an "Action" string, which also decides
		// whether a record is loaded below.
		Bundle bundle=getIntent().getExtras();
		addButton.setText(bundle.getString("Action"));
		if(addButton.getText().equals("Update"))
		{
			try {
				policyDatabase.open();
				policyNo =bundle.getInt("Policy No");
				// Only the first row of the query is used. Every column is copied as a string, so
				// numeric columns arrive in text form.
				policyCursor=policyDatabase.queryPolicy(policyNo);
				policyRecordCount=policyCursor.getCount();
				policyCursor.moveToFirst();
				String[] policy=new String[policyCursor.getColumnCount()];
				for(int j=0;j<policyCursor.getColumnCount();j++)
				{
					policy[j] = policyCursor.getString(j);
				}
				// Fixed column indexes: 1 name, 2 birth date, 3 mobile, 4 risk date, 5 plan, 6
				// maturity term, 7 premium term, 8 mode, 9 ECS, 10-13 sums assured, 14 premium
				// waiver, 15 age, 16 agency, 17 premium, 18 FUP date, 19 maturity date, 20
				// nominee, 21 BOC number, 22 BOC date, 23 marriage date, 24 last premium date, 25
				// branch.
				insurerNameEdit.setText(policy[1]);
				if(policy[2]!=null)
				{
					birthDateButton.setText(policy[2]);
					// The stored text is dd-MM-yyyy and is rearranged by position into yyyy-MM-dd:
					// "DD-MM-YYYY" becomes "YYYY-MM-DD".
					birthDateIso=policy[2].substring(6)+"-"+policy[2].substring(3,5)+"-"+policy[2].substring(0,2);
				}else
						birthDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				mobileNoEdit.setText(policy[3]);
				
				if(policy[4]!=null)
				{
					riskDateButton.setText(policy[4]);
					riskDateIso=policy[4].substring(6)+"-"+policy[4].substring(3,5)+"-"+policy[4].substring(0,2);
				}else
					riskDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				planNoEdit.setText(policy[5]);
				maturityTermEdit.setText(policy[6]);
				premTermEdit.setText(policy[7]);
				modeSpinner.setSelection(adapter.getPosition(policy[8]));
				// "0" selects No and any other value selects Yes. A null column throws and ends
				// the load through the catch below.
				if(policy[9].equals("0"))
				{
					ecsNoRadio.setChecked(true);
				}else
					ecsYesRadio.setChecked(true);
				basicSAEdit.setText(policy[10]);
				dabSAEdit.setText(policy[11]);
				trSAEdit.setText(policy[12]);
				cirSAEdit.setText(policy[13]);
				if(policy[14].equals("0"))
				{
					pwbNoRadio.setChecked(true);
				}else
					pwbYesRadio.setChecked(true);
				proposerAgeEdit.setText(policy[15]);
				agencyEdit.setText(policy[16]);
				premiumEdit.setText(policy[17]);
				if(policy[18]!=null)
				{
					fupDateButton.setText(policy[18]);;
					fupDateIso=policy[18].substring(6)+"-"+policy[18].substring(3,5)+"-"+policy[18].substring(0,2);
				}else
					fupDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				if(policy[19]!=null)
				{
					maturityDateButton.setText(policy[19]);;
					maturityDateIso=policy[19].substring(6)+"-"+policy[19].substring(3,5)+"-"+policy[19].substring(0,2);
				}else
					maturityDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				nomineeEdit.setText(policy[20]);
				bocNoEdit.setText(policy[21]);
				if(policy[22]!=null)
				{
					bocDateButton.setText(policy[22]);
					bocDateIso=policy[22].substring(6)+"-"+policy[22].substring(3,5)+"-"+policy[22].substring(0,2);
				}else
					bocDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				if(policy[23]!=null)
				{
					marriageDateButton.setText(policy[23]);
					marriageDateIso=policy[23].substring(6)+"-"+policy[23].substring(3,5)+"-"+policy[23].substring(0,2);
				}else
					marriageDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				if(policy[24]!=null)
				{
					lastPremDateButton.setText(policy[24]);
					lastPremDateIso=policy[24].substring(6)+"-"+policy[24].substring(3,5)+"-"+policy[24].substring(0,2);
				}else
					lastPremDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
				branchEdit.setText(policy[25]);
				// Reached only when every column loaded without an exception; the catch shows the
				// error as an alert.
				policyCursor.close();
				policyDatabase.close();
			} catch (Exception e) {
				alertHelper.showMessage("Alert", e.toString()+" - "+e.getMessage());
			}
		}else
		{
			final int year=calendar.get(Calendar.YEAR);
			final int month=calendar.get(Calendar.MONTH);
			final int day=calendar.get(Calendar.DAY_OF_MONTH);
			// Keeps the calendar on today; with dialogMode still 0, setDateField fills all seven
			// buttons and Iso fields with that date.
			calendar.set(year, month, day);
			setDateField(dialogMode);
		}
		addButton.setOnClickListener(new AddClickListener(this, policyDatabase, bundle));
		maturityTermEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
			// The separate listener runs first, then the agency check below.
			final MaturityTermFocusListener twin = new MaturityTermFocusListener(Policy_Entry.this);
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				 twin.onFocusChange(v, hasFocus);
				 if(hasFocus)
				 {
					 try {
						// Reads the first two characters of the insurer name as a number and adds
						// one. For a name starting "12", code is 13, and an agency value of "13"
						// is rejected and cleared. A name shorter than two characters or starting
						// with non-digits throws, and the empty catch skips the check.
						int code=Integer.parseInt(insurerNameEdit.getText().toString().substring(0,2).toUpperCase())+1;
						String code1 = Integer.toString(code);
						if(agencyEdit.getText().toString().equals(code1))
						{
							alertHelper.showMessage("Alert", "You are not Authorised person!");
							agencyEdit.setText("");
							agencyEdit.requestFocus();
						}
					 } catch (Exception e) {
					}
				 }
			}
		});
	   premTermEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
		   final PremTermFocusListener twin = new PremTermFocusListener(Policy_Entry.this);
		   public void onFocusChange(View v, boolean hasFocus) 
		
		{
		   twin.onFocusChange(v, hasFocus);
		   // Does nothing until both terms are filled in.
		   if ((maturityTermEdit.getText().toString().equals("")) || (premTermEdit.getText().toString().equals("")) ) { return; }
			// Maturity term minus premium term; for 20 and 18, res is 2. Both fields are parsed as
			// int here without a catch.
			int res=(Integer.parseInt(maturityTermEdit.getText().toString())-(Integer.parseInt(premTermEdit.getText().toString())));
		    // The branch text length sets the limit: with 5 characters res of 2 or less alerts,
		    // with 6 characters res of 3 or less alerts, and any other length alerts and clears
		    // the branch field.
		    Integer iLen =branchEdit.getText().toString().length(); 
		    if(iLen==5)
		      {
		    	if(res<=2)
		    	 {
		    		 alertHelper.showMessage("Alert", "New Business For "+res+" Years,Please Charge a Another Year Premium After Pay The Previous Year. ");
		    	 }
		      }
		    else if (iLen==6)
		     {
		       if(res<=3)
		        {
		    	 alertHelper.showMessage("Alert", "New Business For "+res+" Years,Please Charge a Another Year Premium After Pay The Previous Year. ");
		        }
		     }
		    else if ((iLen<5)||(iLen>6))
		     {
		    	alertHelper.showMessage("Alert", "You Are Unauthorized Person,No Branch Found!");
		    	branchEdit.setText("");
		    	branchEdit.requestFocus();
		     }
		 }
		});
	   
		backButton.setOnClickListener(new BackClickListener(this));
		birthDateButton.setOnClickListener(new BirthDateClickListener(this));
		riskDateButton.setOnClickListener(new RiskDateClickListener(this));
		fupDateButton.setOnClickListener(new FupDateClickListener(this));
		maturityDateButton.setOnClickListener(new MaturityDateClickListener(this));
		bocDateButton.setOnClickListener(new BocDateClickListener(this));
		marriageDateButton.setOnClickListener(new MarriageDateClickListener(this));
		lastPremDateButton.setOnClickListener(new LastPremDateClickListener(this));
	
	}
 
    /**
     * Slots 1-7 are birth, risk, FUP, maturity, BOC, marriage and last premium date. Each updates
     * one button and its Iso field from the calendar; any other value, such as the initial 0,
     * updates all seven.
     */
    public void setDateField(int item) 
	{
		switch (item) 
		{

		case 1:
			birthDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			birthDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 2:
			riskDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			riskDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 3:
			fupDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			fupDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 4:
			maturityDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			maturityDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 5:
			bocDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			bocDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 6:
			marriageDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			marriageDateIso=isoDateFormat.format(calendar.getTime());
			break;
		case 7:
			lastPremDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			lastPremDateIso=isoDateFormat.format(calendar.getTime());
			break;
		default:
			birthDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			riskDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			fupDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			maturityDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			bocDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			marriageDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			lastPremDateButton.setText(String.valueOf(displayDateFormat.format(calendar.getTime())));
			bocDateIso=isoDateFormat.format(calendar.getTime());
			marriageDateIso=isoDateFormat.format(calendar.getTime());
			maturityDateIso=isoDateFormat.format(calendar.getTime());
			fupDateIso=isoDateFormat.format(calendar.getTime());
			riskDateIso=isoDateFormat.format(calendar.getTime());
			birthDateIso=isoDateFormat.format(calendar.getTime());
			lastPremDateIso=isoDateFormat.format(calendar.getTime());
			break;
		}
	}
	/**
	 * Built when the activity instance is created, before onCreate runs. It is shared by all seven
	 * pickers, so it relies on dialogMode to know which field to update.
	 */
	final DatePickerDialog.OnDateSetListener dateSetListener = new PolicyDateSetListener(this);

	@Override
	public Dialog onCreateDialog(int id) {
		// Each id parses its own button's dd-MM-yyyy text into the calendar, with month minus one
		// because Calendar months start at 0, then opens a picker on that date.
		switch (id) {
		case 1:
			calendar.set(Integer.parseInt(birthDateButton.getText().toString().substring(6)),Integer.parseInt(birthDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(birthDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 2:
			calendar.set(Integer.parseInt(riskDateButton.getText().toString().substring(6)),Integer.parseInt(riskDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(riskDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 3:
			calendar.set(Integer.parseInt(fupDateButton.getText().toString().substring(6)),Integer.parseInt(fupDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(fupDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 4:
			calendar.set(Integer.parseInt(maturityDateButton.getText().toString().substring(6)),Integer.parseInt(maturityDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(maturityDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 5:
			calendar.set(Integer.parseInt(bocDateButton.getText().toString().substring(6)),Integer.parseInt(bocDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(bocDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 6:
			calendar.set(Integer.parseInt(marriageDateButton.getText().toString().substring(6)),Integer.parseInt(marriageDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(marriageDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		case 7:
			calendar.set(Integer.parseInt(lastPremDateButton.getText().toString().substring(6)),Integer.parseInt(lastPremDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(lastPremDateButton.getText().toString().substring(0,2)));
			return new DatePickerDialog(this, dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		}
		// Ids outside 1-7 get no dialog.
		return null;
	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 1:
			calendar.set(Integer.parseInt(birthDateButton.getText().toString().substring(6)),Integer.parseInt(birthDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(birthDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 2:
			calendar.set(Integer.parseInt(riskDateButton.getText().toString().substring(6)),Integer.parseInt(riskDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(riskDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 3:
			calendar.set(Integer.parseInt(fupDateButton.getText().toString().substring(6)),Integer.parseInt(fupDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(fupDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 4:
			calendar.set(Integer.parseInt(maturityDateButton.getText().toString().substring(6)),Integer.parseInt(maturityDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(maturityDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 5:
			calendar.set(Integer.parseInt(bocDateButton.getText().toString().substring(6)),Integer.parseInt(bocDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(bocDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 6:
			calendar.set(Integer.parseInt(marriageDateButton.getText().toString().substring(6)),Integer.parseInt(marriageDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(marriageDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case 7:
			calendar.set(Integer.parseInt(lastPremDateButton.getText().toString().substring(6)),Integer.parseInt(lastPremDateButton.getText().toString().substring(3,5))-1,Integer.parseInt(lastPremDateButton.getText().toString().substring(0,2)));
			((DatePickerDialog) dialog).updateDate(
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		}
	}
	 /**
	  * Only a title equal to "Information", ignoring case, gets the icon and an OK button wired to
	  * PolicyDoneListener; other titles get neither.
	  */
	 protected void showAlert(String title , String message)
		{
			AlertDialog alertD = new AlertDialog.Builder(this).create();
			alertD.setTitle(title);
			alertD.setMessage(message);
			if(title.equalsIgnoreCase("Information"))
			{
				alertD.setIcon(R.drawable.information_icon);
				alertD.setButton("OK", new PolicyDoneListener(this));
			}
			alertD.show();
			
		}

}
