/*
 * Shows the annual upgrade charge reminder screen. onCreate wires the shared helpers and buttons,
 * then builds up to three text blocks chosen by MyApplication.contactIndex and writes them to
 * three TextViews. Only index 0 calls buildDueMessage. That method counts whole years from
 * MyApplication.demoEndDate to the day before MyApplication.updateDate with yearsBetween,
 * multiplies them by MyApplication.buildCode through amountForYears, adds a 5% surcharge and
 * returns an HTML line. buildDueMessage also stores its dates, amounts and message in fields, so
 * those fields hold values only after it has run.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

 public class Due_Message extends Activity {
	private Button btnContinue,btnPaymentSend,btnRegister,btnExit, btnUpgradeKey;
	private TextView dueMessageText,dueMessageText2,blankText, dueMessageText3, marqueeText;
	private SharedPreferences prefs;
	private String dueDateText;
	/**
	 * Set by buildDueMessage: startDate from the demo end date, dueDate from the update date, and
	 * dayBeforeDate one day before dueDate.
	 */
	private Date startDate, cutoffDate, dueDate, dayBeforeDate;
	private LicenseUtil dateComparator = null;
	private String message;
	/**
	 * Filled in by buildDueMessage: the amounts are year counts times buildCode, and the
	 * surcharges are 5% of those amounts.
	 */
	private int baseAmount,upgradeAmount,yearCount,baseSurcharge,upgradeSurcharge;
	PlanDbHelper alertHelper;
	public AppHelper activityHelper;
	private LinearLayout layout;
	
	
	// Counts how many calendar years must be added to startDate to reach the year of endDate
	private int yearsBetween(Date startDate, Date endDate) throws ParseException {
		// Both dates go through a dd-MM-yyyy format and parse, which drops the time of day. Only
		// the year digits at positions 6 to 10 are compared, so months and days do not count:
		// 31-12-2021 to 01-01-2022 gives 1.
		SimpleDateFormat sdf = new SimpleDateFormat ("dd-MM-yyyy");
		int yearCount = 0;
		Calendar calendarDefinedDate = Calendar.getInstance();
		String endDateText = sdf.format(endDate);
		String dateCalculated = sdf.format(endDate);
		Date endDate2 = sdf.parse(dateCalculated);
		int defineDate = Integer.parseInt(dateCalculated.substring(3,5));
		calendarDefinedDate.setTime(endDate2);
		
		Calendar calendar = Calendar.getInstance();
		String dateToBeChanged = sdf.format(startDate);
		String dateToBeChanged2 = sdf.format(startDate);
		Date startDate2 = sdf.parse(dateToBeChanged); 
		int someMonth = Integer.parseInt(dateToBeChanged.substring(3,5));
		
		// Each pass adds one year to the start copy and counts it, until its year text equals the
		// end year. For start 15-04-2019 and end 14-04-2022 the years run 2019, 2020, 2021, 2022,
		// and the result is 3. The loop stops only on an exact year match, so the end year has to
		// be no earlier than the start year.
		while(dateCalculated.substring(6,10).equals(dateToBeChanged.substring(6,10))==false) {
			
			++yearCount;
			calendar.setTime(startDate2);
			String tmpDate = sdf.format(calendar.getTime());
			startDate2 = sdf.parse(tmpDate);
			calendar.add(Calendar.YEAR, 1);
			startDate2 = calendar.getTime();
			calendar.setTime(startDate2);
			dateToBeChanged = sdf.format(startDate2);
		}
		if(dateCalculated.substring(3,10).equals(dateToBeChanged.substring(3,10))==false) {
			dateCalculated = endDateText;
		} else {
			dateCalculated = sdf.format(endDate2);
		}
		
		int definedYear = Integer.parseInt(dateCalculated.substring(6,10));
		int someYear = Integer.parseInt(dateToBeChanged2.substring(6,10));
		return yearCount;
	}
	/**
	 * Multiplies the year count by code; for 3 years and a code of 500 the result is 1500.
	 */
	private int amountForYears(Date startDate, Date endDate, int code) throws ParseException {
		int yearCount = yearsBetween(startDate, endDate);
		return yearCount * code;
	}
	
	/**
	 * Takes a dd-MM-yyyy start date. MyApplication.updateDate must also be dd-MM-yyyy, or the
	 * parse throws ParseException to the caller.
	 */
	private String buildDueMessage(String dueDateText) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		SimpleDateFormat sdf3 = new SimpleDateFormat("MMMM-yyyy");
		startDate = sdf.parse(dueDateText);
		cutoffDate = sdf.parse("31-03-2011");
		String update;
		update = MyApplication.updateDate;

		Calendar calendar1 = Calendar.getInstance();
		dueDate = sdf.parse(update);
		calendar1.setTime(dueDate);
		// The update date's month name and year, such as March-2024, go into the message text.
		String updateDate = sdf3.format(calendar1.getTime());
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dueDate);
		// Field 5 is Calendar.DATE, so this steps back one day and years are counted up to the day
		// before the update date. The field dueDateText is overwritten with that day, while the
		// parameter of the same name keeps the start date.
		calendar.add(5,-1);
		this.dueDateText = sdf.format(calendar.getTime());
		dayBeforeDate = sdf.parse(this.dueDateText);
		
		// When compareDates with ">" holds for the start date against the update date, the message
		// is empty; otherwise the amounts are worked out.
		if (dateComparator.compareDates(dueDateText, update, ">")) {
			message = "";
		} else {
			if(dateComparator.compareDates(dueDateText, update, "<")) {
				baseAmount = amountForYears(startDate, dayBeforeDate, MyApplication.buildCode) ;
				upgradeAmount = amountForYears(startDate, dayBeforeDate, MyApplication.buildCode) ;
			} else {
				baseAmount = amountForYears(startDate, dayBeforeDate, MyApplication.buildCode);
				upgradeAmount = amountForYears(startDate, dayBeforeDate, MyApplication.buildCode);
			}
			yearCount = yearsBetween(startDate, dayBeforeDate);

			// The surcharge is 5% rounded to the nearest unit: an amount of 1500 gives 75 and a
			// total of 1575, while 1510 gives 75.5, which rounds to 76.
			baseSurcharge = (int) Math.round(baseAmount * 0.05);
			upgradeSurcharge =  (int) Math.round(upgradeAmount * 0.05);
			baseAmount = Math.round(baseAmount);
			upgradeAmount = Math.round(upgradeAmount);

			int currentTotal = upgradeAmount + upgradeSurcharge;
			
			// The message is set only when both amounts match; otherwise message keeps whatever it
			// held before, which is null on the first call.
			if (upgradeAmount == baseAmount) {
				message = "                         to " +updateDate+", Amounting is<font color=red> Rs. " +currentTotal +"</font>";
			}
		}
		return message;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		String printer;
		String mailInfo;
		String bankInfo;
		String dueInfo;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.due_message);
		String marqueeMessage;
		dateComparator = new LicenseUtil(getApplicationContext());
		activityHelper = new AppHelper(this, this);
		alertHelper = new PlanDbHelper(this);
		prefs = getSharedPreferences("Setting",MODE_PRIVATE);
		activityHelper.setAppTitle();
		activityHelper.setVersionText();
		activityHelper.showAd();
		blankText = new TextView(getApplicationContext());
		btnPaymentSend = (Button)findViewById(R.id.btnPaymentDetailsend);
		btnContinue = (Button)findViewById(R.id.btnContinue);
		btnUpgradeKey = (Button)findViewById(R.id.btnUpgradekey);
		btnRegister = (Button)findViewById(R.id.btnRegis);
		btnExit = (Button)findViewById(R.id.btnExit);
		dueMessageText = (TextView)findViewById(R.id.txtDueMessage);
		dueMessageText2 = (TextView)findViewById(R.id.txtDueMessage2);
		dueMessageText3 = (TextView)findViewById(R.id.txtDueMessage3);
		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		// Selecting the views lets TextViews that use marquee ellipsizing scroll, since a marquee
		// only runs on a selected or focused view.
		marqueeText.setSelected(true);
		dueMessageText.setSelected(true);
		dueMessageText2.setSelected(true);
		
		marqueeMessage = MyApplication.marqueeMessage;
		marqueeText.setText(marqueeMessage);
		layout = (LinearLayout) findViewById(R.id.Laout);
		marqueeText.setOnClickListener(new DueMessageRefreshListener(Due_Message.this));

		mailInfo = "";
		dueInfo = "";
		bankInfo = "";
		printer = "";

		// Indexes 1, 2 and 3 put the heading, due month, bank details and SMS number all into
		// mailInfo. Index 0 splits them over three blocks, and any other index leaves all three
		// blocks empty.
		if (MyApplication.contactIndex == 1) {
			mailInfo = mailInfo + "MobiGuru Annual Upgrade Charge Reminder" + "\n";
			mailInfo = mailInfo + "\n"
					+ "Your MobiGuru Software Annual Upgrade Charges Due on :- \""
					+ MyApplication.demoEndDate.substring(3) + "\"";
			mailInfo = mailInfo + "\n\n" + "Please Pay by DD/Cheque in BOI Bank " ;
			mailInfo = mailInfo + "\n" + "A/c No. \"00000000000001\" in Favour of";
			mailInfo = mailInfo + "\n" + "\"Example Advisors Co.\"";
			mailInfo = mailInfo + "\n\n" + "Send Payment Detail only By SMS on "
					+ "\"" + MyApplication.contactTwo + "\"" + "\n";
		} else
		if (MyApplication.contactIndex == 2) {
			mailInfo = mailInfo + "Bima Deep Premium Calculator Annual Upgrade Charge Reminder" + "\n";
			mailInfo = mailInfo + "\n"
					+ "Your Bima Deep Software Annual Upgrade Charges Due on :- \""
					+ MyApplication.demoEndDate.substring(3) + "\"";
			mailInfo = mailInfo + "\n\n" + "Please Pay by DD/Cheque in Axis Bank " ;
			mailInfo = mailInfo + "\n" + "A/c No. \"000000000000002\" in Favour of";
			mailInfo = mailInfo + "\n" + "\"Sample Software Co.\"";
			mailInfo = mailInfo + "\n\n" + "Send Payment Detail only By SMS on "
					+ "\"" + MyApplication.contactThree + "\"" + "\n";
		} else
		if (MyApplication.contactIndex == 0) {
			mailInfo = mailInfo	+ "Your Policy Tracker Software Annual Upgrade Charges Due From " +MyApplication.demoEndDate.substring(3);
			
			// A parse failure is only logged, which leaves dueInfo empty so the second text view
			// shows nothing.
			try {
				dueInfo = buildDueMessage(MyApplication.demoEndDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			bankInfo = bankInfo + "\n\n" + "Payment  Cheque/DD/Net Transfer. " ;
			bankInfo = bankInfo + "\n\n" + " Our Bank Details :" + "\n";
			bankInfo = bankInfo + "\n" + "\"Demo Apps" +" Co.\"";
			bankInfo = bankInfo + "\n" + "SBI A/c No. 00000000003 ";
			bankInfo = bankInfo + "\n" + "IFS CODE : SBIN0000000 ";
			bankInfo = bankInfo + "\n" + "Branch : Station Road ";
			
			printer = printer + "\n\n" + "SMS Your Payment Detail on "
					+ "\"" + MyApplication.contactOne + "\"" + "\n";
		} else
		if (MyApplication.contactIndex == 3) {
			mailInfo = mailInfo + "LifeCare Mobile Upgrade Charge Reminder" + "\n";
			mailInfo = mailInfo + "\n"
					+ "Your LifeCare Mobile Software Annual Upgrade Charges Due on :- \""
					+ MyApplication.demoEndDate.substring(3) + "\"";
			mailInfo = mailInfo + "\n\n" + "Please Pay by DD/Cheque in ICICI Bank (Main Branch ) " ;
			mailInfo = mailInfo + "\n" + "A/c No. \"000000000004\" in Favour of";
			mailInfo = mailInfo + "\n" + "\"Placeholder Media Co.\"";
			mailInfo = mailInfo + "\n\n" + "Send Payment Detail only By SMS on "
					+ "\"" + MyApplication.contactFour + "\"" + "\n";
		} 
		dueMessageText.setText(mailInfo);
		// Html.fromHtml is needed to render the red font tag that buildDueMessage puts around the
		// total.
		dueMessageText2.setText(Html.fromHtml(dueInfo),
				TextView.BufferType.SPANNABLE);
		dueMessageText3.setText(bankInfo+printer);
		btnContinue.setOnClickListener(new DueMessageMenuListener(Due_Message.this));
		btnUpgradeKey.setOnClickListener(new UpgradeClickListener(this));
		btnPaymentSend.setOnClickListener(new PaymentSendClickListener(Due_Message.this));
		btnRegister.setOnClickListener(new DueRegisterClickListener(Due_Message.this));
	}
}
