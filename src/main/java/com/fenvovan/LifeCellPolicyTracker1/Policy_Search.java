/*
 * Sets up the policy search screen. It builds the helpers and the local policy database, fills the
 * scrolling header, and gives each button its own listener object built with this activity. When
 * the launching intent's PolicySearch extra is FUP, the header reads FUP Update. The search, edit
 * and delete work happens in those listener classes and in the search thread and handler, which
 * use this activity's package-private fields. onRestart hides the edit, delete and record views so
 * that a result from before the pause does not stay on screen.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Policy_Search extends Activity{
	
	EditText policyNoInput;
	private ImageView logoView;
	private Button searchButton;
	Button editButton, deleteButton;  
	private TextView marqueeText,headText;
	TextView recordDisplay;

	PolicyDatabase localStore;
	Bundle intentExtras;
	
	
	/**
	 * Package-private, like the dialog, cursor and count below, so the listener, thread and
	 * handler classes in this package can set and read them through the activity.
	 */
	PolicySearchThread taskHelper;
	ProgressDialog progressDialog;
	Cursor resultCursor;

	int matchCount;
	
	int policyNo;
        private SharedPreferences settings;
	public AppHelper utils;
	PolicyHelperActivity activityHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy_search);
		utils = new AppHelper(this,this);	
		
		activityHelper = new PolicyHelperActivity(this);
		localStore = new PolicyDatabase(getApplicationContext());
					
		settings = getSharedPreferences("Setting", MODE_PRIVATE);			
			
		//Setting app title and adding AD
		utils.setAppTitle();

		utils.setVersionText();

		utils.showAd();
		
		searchButton = (Button) findViewById(R.id.btnSearch);
		editButton = (Button) findViewById(R.id.btnEdit);
		deleteButton = (Button) findViewById(R.id.btnDelete);
		recordDisplay = (TextView) findViewById(R.id.txtDisplayRecord);	
		
		headText = (TextView) findViewById(R.id.txtHead);
		policyNoInput = (EditText) findViewById(R.id.editPolicyNo);
		//Header Display
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		// A marquee TextView only scrolls while it is selected, so this starts the scroll without
		// giving the view focus.
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new PolicySearchMarqueeClickListener(this));
		
		//Logo click
		logoView = (ImageView) findViewById(R.id.imgLogo);		
		logoView.setOnClickListener(new PolicySearchLogoClickListener(this));

		intentExtras = getIntent().getExtras();
		// Any other value keeps the header text from the layout.
		if(intentExtras.getString("PolicySearch").equals("FUP")){
			headText.setText("FUP Update");
		}
		searchButton.setOnClickListener(new SearchClickListener(this));
		editButton.setOnClickListener(new EditPolicyListener(this));
		deleteButton.setOnClickListener(new DeleteConfirmListener(this));


		
	}
	@Override
	protected void onRestart(){
		super.onRestart();
		editButton.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		recordDisplay.setVisibility(View.GONE);
	}
	/**
	 * Built when the activity object is constructed, before onCreate runs, so it already exists
	 * when any listener wired in onCreate fires.
	 */
	final Handler handler = new SearchResultHandler(this);
	
	
	
}
