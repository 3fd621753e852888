/*
 * Sets up the premium calendar screen. It creates the helpers, the policy database and the plan
 * database, shows the title, version and ad, and hands the search and back buttons to listener
 * objects built with this activity. The package-private database, dialog, cursor and thread fields
 * are left for those listener objects and the handler to reach.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class PremiumCalendar extends Activity {

	private Button searchButton,backButton;
	private RadioButton familyRadio, partyRadio;
	private RadioGroup yesNoGroup;

	PolicyDatabase localStore;
	ProgressDialog progressDialog;
        Cursor cursor, checkCursor;
		
	
	PremiumCalendarThread thread;
	
	public AppHelper utils;	
	public PlanDbHelper planStore;
	PolicyHelperActivity activityHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premiumcalendar);

		utils = new AppHelper(this, this);																
		activityHelper = new PolicyHelperActivity(this);
		localStore = new PolicyDatabase(getApplicationContext());
		planStore = new PlanDbHelper(this);
		
		utils.setAppTitle();
		utils.setVersionText();
		utils.showAd();

		searchButton = (Button) findViewById(R.id.btnSearchcalendar);
		backButton = (Button) findViewById(R.id.btnBackcalendar);
		familyRadio = (RadioButton) findViewById(R.id.RBFamily);
		partyRadio = (RadioButton) findViewById(R.id.RBParty);
		yesNoGroup = (RadioGroup) findViewById(R.id.RBYesNo);

		searchButton.setOnClickListener(new PremiumCalendarClickListener(this));
		backButton.setOnClickListener(new PremiumCalendarBackListener(this));
	}

        /**
         * Created with the activity object, before onCreate runs, and package-private so helper
         * classes in the package can reach it.
         */
        final Handler handler = new PremiumCalendarHandler(this);

}
