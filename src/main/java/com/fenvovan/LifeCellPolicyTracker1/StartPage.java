/*
 * First screen of the app. onCreate sets the title and shows an ad, raises notices chosen by the
 * "Conf" extra and by PolicyTrackerApp.featureCloud, and records the package version. It then sets
 * brand-specific database names and labels from MyApplication.contactIndex and loads the message
 * templates from the "Setting" preferences into MyApplication. The OK button's
 * StartPageClickListener receives this activity together with the license and alert helpers built
 * here. Back opens the exit dialog instead of closing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

public class StartPage extends Activity {
	public PlanDbHelper planStore;
	private ImageView logoView;
	private Button okButton;
	private SharedPreferences settings;
	private PolicyHelperActivity alerts;
	public AppHelper dialogs;
	
	/**
	 * Must run after onCreate, which creates planStore and alerts. The store is opened with open2
	 * before expired plans are deleted, and a failure in either step is shown as an Error alert
	 * rather than thrown.
	 */
	public void runStartupChecks() 
	{
		try 
		{
			planStore.open2();
			planStore.deleteExpiredPlans();
		} 
		catch(Exception e) 
		{
			alerts.showMessage("Error",e.toString() + " - " + e.getMessage());
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.startpage);
		dialogs=new AppHelper(this, this);
		getResources().getString(R.string.app_name);
		// versionName is set from the package info only further down, so the title shows the value
		// held before this onCreate.
		setTitle("Policy Tracker  (ver. :" +MyApplication.versionName+")");
		dialogs.showAd();
		try {
			// "No" gives the verification dialog tagged "Varify" and "No_Rec" gives the
			// registration notice. When the extra is absent, equals on null throws and the empty
			// catch shows nothing.
			String conf= getIntent().getStringExtra("Conf");
			if (conf.equals("No"))
			{
				dialogs.showDialog("","Your Mobile Is Not Varified\n Please Start Internet  \nAnd Restart Application", "Varify");
			}
			else if (conf.equals("No_Rec")) {
				dialogs.showDialog("","Please Start Inetrnet And \nRestart Application For Improve Service Using \nOnline Registration", "Registration_Notice");
			}
		} catch (Exception e) {
		}
		try {
			// "forced" asks for a required update and "true" offers an optional one; any other
			// value, or null through the caught exception, shows no update dialog.
			if (PolicyTrackerApp.featureCloud.equals("forced")) {
				dialogs.showDialog("Notice","You Need To Update Application Please Update Now","updateForced");
			}
			else if (PolicyTrackerApp.featureCloud.equals("true")) {
				dialogs.showDialog("Notice","New Version Available \n Do You Want To Update Application??","updateNotice");
			}
		} catch (Exception e) {
		}
		ComponentName comp = new ComponentName(this, StartPage.class);
		PackageInfo pinfo;
		try {
			// Stores the installed version in MyApplication for later screens; if the package
			// lookup fails, the earlier values stay.
			pinfo = getPackageManager().getPackageInfo(comp.getPackageName(), 0);
			MyApplication.versionCode=pinfo.versionCode;
			MyApplication.versionName= pinfo.versionName;
		}
		catch(PackageManager.NameNotFoundException e){}            
		final PolicyHelperActivity alertHelper = new PolicyHelperActivity(this);
		// The same alert helper is kept in alerts, so runStartupChecks reports through the helper
		// that the OK button's listener also gets.
		alerts = alertHelper;
		final LicenseCheckActivity policyHelper=new LicenseCheckActivity(this);
		planStore = new PlanDbHelper(this);
		// The same "Setting" file supplies the SMS signatures and message templates read below.
		settings = getSharedPreferences("Setting",MODE_PRIVATE);
		logoView = (ImageView) findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new StartLogoClickListener(this));
		/*Ok button*/
		okButton = (Button) findViewById(R.id.btnOk);
		TelephonyManager tmgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);  
		MyApplication.selectedIndexText = tmgr.getDeviceId();  
		// contactIndex selects the brand: database file names (databaseName, ledgerName), brandName
		// and marquee text. Only index 0 sets ledgerName, and only index 0 leaves marqueeMessage
		// unchanged.
		if(MyApplication.contactIndex==0)
		{

			// Every branch reads both SMS signatures the same way; a contactIndex outside 0 to 3
			// leaves the brand fields and signatures unchanged.
			MyApplication.smsSignature1=settings.getString("SMSSignature1", "");
			MyApplication.smsSignature2=settings.getString("SMSSignature2", "");
			MyApplication.databaseName="lifecellpolicytracker.db";
			MyApplication.ledgerName="lifecellledger.db";
			MyApplication.brandName="LifeCell";
		}
		else  if(MyApplication.contactIndex==2)
		{
			MyApplication.marqueeMessage="Example Partner Co. 00000000000, 00000000000";
			MyApplication.smsSignature1=settings.getString("SMSSignature1", "");
			MyApplication.smsSignature2=settings.getString("SMSSignature2", "");
			MyApplication.databaseName="bimadeeppolicytracker.db";
			MyApplication.brandName="BimaDeep";
		}
		else  if(MyApplication.contactIndex==1)
		{
			MyApplication.marqueeMessage="Sample Agency Co. 000-000 000 00";
			MyApplication.smsSignature1=settings.getString("SMSSignature1", "");
			MyApplication.smsSignature2=settings.getString("SMSSignature2", "");
			MyApplication.databaseName="mobidata.db";
			MyApplication.brandName="MobiData";
		}
		else  if(MyApplication.contactIndex==3)
		{
			MyApplication.marqueeMessage="Demo Services Co.,  000 - 00000000,  0000000000";
			MyApplication.smsSignature1=settings.getString("SMSSignature1", "");
			MyApplication.smsSignature2=settings.getString("SMSSignature2", "");
			MyApplication.databaseName="lifecaretracker.db";
			MyApplication.brandName="LifeCare";
		}		
		// Each template falls back to the built-in text when its key is missing, and keeps its
		// angle-bracket placeholders such as <NAME> and <POLICYNO> as plain text here.
		MyApplication.birthdayFormat = settings.getString("BirthDay","* Birthday Wishes for <NAME> *\nA Birthday is a Million Moments Each Holding a Promise of Fulfillment of Ur Dreams & Accomplishments Of Some Special Plans. \n\nWish U A Very Happy Birthday.");
		MyApplication.moneyBackFormat = settings.getString("MoneyBack","* Money Back Reminder *\n Money Back Installment of Rs. <MBAMT> is receivable on your Policy No. <POLICYNO> on <MBDUEDATE> ");
		MyApplication.maturityFormat = settings.getString("Maturity","* Policy Maturity Reminder *\n Policy No. <POLICYNO> is matured on <MATDATE> ");
		MyApplication.dueFormat = settings.getString("Due","* Premium Intimation *\nName : <NAME> \nPolicy No. <POLICYNO> due as on <FUP> Premium Amount Rs. <PREMIUM>");
		MyApplication.marriageFormat = settings.getString("Marriage","* Marriage Anniversary Wishes for <NAME> *\nA This Day is a Million Moments Each Holding a Promise of Fulfillment of Ur Dreams & Accomplishments Of Some Special Plans. \n\nWish U A Very Many Many Happy Returns of the Day.");
		MyApplication.receiptFormat = settings.getString("PremiumReceiptFormat","Premium Amount * Rs. <PREMIUM> is Received From \n <NAME>\n Against Policy No. <POLICYNO>\n* Due as on <FUP>");
		// Wired last, after the brand fields and templates above are in place.
		okButton.setOnClickListener(new StartPageClickListener(this,policyHelper,alertHelper));
	}	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean stt = true;
		// Back is consumed by returning true and shows the exit dialog instead of finishing; every
		// other key goes to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) 
		{
			dialogs.showExitDialog();
		}
		else 
		{
			stt = super.onKeyDown(keyCode, event);
		}
		return stt;
	}
}
