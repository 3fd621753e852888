/*
 * Acts as a pass-through screen. onCreate sets up a banner and an interstitial ad, then reads the
 * string extra "key" and starts the screen that key names. onResume then finishes this activity,
 * so it does not stay open once it has handed off. Keys that lead to the Report screen differ only
 * in the integer "Report" extra. A key that matches no branch starts nothing.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SimpleAds extends  Activity{
	/**
	 * Loaded with the same request as the banner in onCreate, and shown only through
	 * showInterstitialAd.
	 */
	private InterstitialAd interstitialAd;
	LicenseCheckActivity policyHelper;
	private AppHelper dialogs;
	/**
	 * Shows the interstitial only once it has finished loading; a call made earlier does nothing
	 * and is not retried here.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_ads);
		dialogs = new AppHelper(this,this);
		policyHelper = new LicenseCheckActivity(this);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// One request serves both the banner and the interstitial; registering the emulator as a
		// test device makes it receive test ads.
		AdRequest adRequest = new AdRequest.Builder()
		 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		 .addTestDevice("")
		 .build();
		adView.loadAd(adRequest);
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new SimpleAdsListener(this));
		Intent intent = getIntent();
		// The branches compare the "key" extra in order, and the first match decides which screen
		// starts.
		if (intent.getStringExtra("key").equals("SEARCHDETAIL"))
		{
			Intent i1=new Intent(getApplicationContext(),Search_Detail.class);
			startActivity(i1);
		}
		else
			if (intent.getStringExtra("key").equals("CLOUDVAULT"))
			{

				Intent i1=new Intent(getApplicationContext(),CloudDataVault.class);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("PAYPREMIUMONLINE"))
			{
				Intent i1=new Intent(getApplicationContext(),PayPremiumOnline.class);
				startActivity(i1);
			}
			
			else if(intent.getStringExtra("key").equals("REPORTS"))
			{
				Intent i1=new Intent(getApplicationContext(),Reports.class);
				// Reports is told which form to show through the "FormName" extra.
				i1.putExtra("FormName", "Plan Information");
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("TRANSACTION"))
			{
				Intent i1=new Intent(getApplicationContext(),Transaction.class);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("DOWNLOADDATA"))
			{
				Intent i1=new Intent(getApplicationContext(),DownloadData.class);
				startActivity(i1);
			}
			
			else if(intent.getStringExtra("key").equals("UTILITY"))
			{
				Intent i1=new Intent(getApplicationContext(),Utility.class);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("PAYPREMIUMONLINE"))
			{
				Intent i1=new Intent(getApplicationContext(),PayPremiumOnline.class);
				startActivity(i1);
			}
			
			else if(intent.getStringExtra("key").equals("DUEREPORT"))
			{
				// Report picks its list from the "Report" extra: 1 for due, 2 for money back, 3
				// for maturity, 4 for birthdays and 5 for marriage anniversaries, matching the
				// keys below.
				Intent i1=new Intent(getApplicationContext(),Report.class);
				i1.putExtra("Report", 1);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("MONEYBACKREPORT"))
			{
				Intent i1=new Intent(getApplicationContext(),Report.class);
				i1.putExtra("Report", 2);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("MATURITYREPORT"))
			{
				Intent i1=new Intent(getApplicationContext(),Report.class);
				i1.putExtra("Report", 3);
				startActivity(i1);
			}

			else if(intent.getStringExtra("key").equals("BIRTHDAYLIST"))
			{
				Intent i1=new Intent(getApplicationContext(),Report.class);
				i1.putExtra("Report", 4);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("MARRIAGEANNLIST"))
			{
				Intent i1=new Intent(getApplicationContext(),Report.class);
				i1.putExtra("Report", 5);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("BIREPORT"))
			{
				Intent i1=new Intent(getApplicationContext(),BIReport.class);

				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("RECEIPTDETAIL"))
			{
				Intent i1=new Intent(getApplicationContext(),ReceiptDetail.class);

				startActivity(i1);
			}
			else  if (intent.getStringExtra("key").equals("POLICYSEARCH"))
			{
				// POLICYSEARCH and FUP open the same Policy_Search screen, told apart by the
				// "PolicySearch" extra, "Policy" or "FUP".
				Intent i1=new Intent(getApplicationContext(),Policy_Search.class);
				i1.putExtra("PolicySearch", "Policy");
				startActivity(i1);
			}
			else  if (intent.getStringExtra("key").equals("FUP"))
			{
				Intent i1=new Intent(getApplicationContext(),Policy_Search.class);
				i1.putExtra("PolicySearch", "FUP");
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("SENDRECEIPT"))
			{
				Intent i1=new Intent(getApplicationContext(),Sendreceipt.class);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("SMSFORMATE"))
			{
				Intent i1=new Intent(getApplicationContext(),SMS_Formate.class);
				startActivity(i1);
			}
			else if(intent.getStringExtra("key").equals("UTILITY"))
			{
				Intent i1=new Intent(getApplicationContext(),Utility.class);
				startActivityForResult(i1, 0);
			}
			else if(intent.getStringExtra("key").equals("REGISTRATIONKEY"))
			{
				// Started for a result with request code 0, unlike most branches here, which use a
				// plain startActivity.
				Intent i1=new Intent(getApplicationContext(),RegistrationKey.class);
				startActivityForResult(i1, 0);
			}
			else if(intent.getStringExtra("key").equals("UPDATESOFTWARE"))
			{
				// No screen is started for this key; AppHelper handles it through
				// openStoreListing.
				dialogs.openStoreListing();
			}
			else if(intent.getStringExtra("key").equals("EXIT"))
			{
				
				
			}
	}
	/**
	 * This also runs right after the first onCreate, so the activity closes as soon as it has
	 * started its target and is not left on the back stack.
	 */
	@Override
	protected void onResume() {
		finish();
		super.onResume();
	}
}
