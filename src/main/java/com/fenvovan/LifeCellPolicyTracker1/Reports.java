/*
 * Menu screen of report buttons. Some buttons start a report activity directly; the others hand
 * this activity to their own listener class, and the logo opens the receipt screen. onCreate first
 * sets the shared app title, version text and ad through AppHelper, then wires the buttons. Back
 * finishes the screen.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Reports extends Activity {
	
	private Button dueReportButton;
	private Button moneyBackButton;
	private Button birthdayListButton;
	private Button marriageAnnButton;
	private Button maturityReportButton;
	private Button receiptDetailButton;
	private Button backButton;
	private Button premiumCalendarButton;
	private Button biReportButton;
	private TextView marqueeText;

	private ImageView logoImage;
	
	PolicyHelperActivity alertHelper;
	public AppHelper helper;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reports);
		
		helper = new AppHelper(this, this);
		alertHelper = new PolicyHelperActivity(this);
		
		helper.setAppTitle();

		helper.setVersionText();
		
		
		
		helper.showAd();
		
		dueReportButton=(Button)findViewById(R.id.btnDueReport);
		moneyBackButton=(Button)findViewById(R.id.btnMoneyBackReport);
		birthdayListButton=(Button)findViewById(R.id.btnBirthdayList);
		marriageAnnButton=(Button)findViewById(R.id.btnMarriageAnnList);
		maturityReportButton=(Button)findViewById(R.id.btnMaturityReport);
		receiptDetailButton=(Button)findViewById(R.id.btnRecptDetail);
		backButton=(Button)findViewById(R.id.btnbackreports);
		premiumCalendarButton=(Button)findViewById(R.id.btnPremiumCalendar);
		biReportButton=(Button)findViewById(R.id.btnBIReport);
		marqueeText=(TextView)findViewById(R.id.MarqueeText);
		// The marquee text scrolls only while selected; its message comes from the
		// application-wide marqueeMessage.
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new ReportsMarqueeClickListener(this));
		
		logoImage=(ImageView)findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(), Sendreceipt.class);				
				startActivity(intent);
			}
		});
		
		// These listeners receive only this activity; which screen each one opens is defined in
		// its own class.
		dueReportButton.setOnClickListener(new DueReportOpenListener(this));
		moneyBackButton.setOnClickListener(new MoneyBackReportOpenListener(this));
		maturityReportButton.setOnClickListener(new MaturityReportOpenListener(this));
		birthdayListButton.setOnClickListener(new BirthdayListOpenListener(this));
		marriageAnnButton.setOnClickListener(new MarriageAnnListOpenListener(this));
		premiumCalendarButton.setOnClickListener(new PremiumCalendarOpenListener(this));

		biReportButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				// BIReport is started directly with no extras, unlike the buttons wired through
				// listener classes.
				Intent annList = new Intent(getApplicationContext(), BIReport.class);
				startActivity(annList);				
			}
		});
		receiptDetailButton.setOnClickListener(new ReceiptDetailOpenListener(this));
		
		backButton.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				finish();				
			}
		});
	}

	
}
