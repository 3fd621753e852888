/*
 * Shows an online premium payment form inside a WebView. AppHelper sets up the title, version text
 * and ad, the marquee shows the shared message, and the marquee, logo and back button each get a
 * listener object built with this activity.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class PayPremiumOnline extends Activity{
	
	private Button backButton;
	PolicyHelperActivity alerts;
	private TextView marqueeText;
	private ImageView logoImage;
	private WebView paymentWebView;
	public AppHelper helper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.pay_premium_online);		
		helper = new AppHelper(this,this);
		alerts = new PolicyHelperActivity(PayPremiumOnline.this);
		marqueeText = (TextView)findViewById(R.id.MarqueeText);
		backButton = (Button)findViewById(R.id.btnBackprem);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		paymentWebView = (WebView)findViewById(R.id.webViewpaypremiumonline);
		marqueeText.setOnClickListener(new PayPremiumClickListener(PayPremiumOnline.this));
		helper.setAppTitle();
		helper.setVersionText();
		helper.showAd();
		logoImage = (ImageView) findViewById(R.id.imgLogo);
		logoImage.setOnClickListener(new PayPremiumLogoClickListener(PayPremiumOnline.this));
		// A WebView runs no JavaScript by default, so it is turned on here for the loaded form's
		// scripts to work; built-in zoom adds pinch zoom and on-screen zoom controls.
		paymentWebView.getSettings().setJavaScriptEnabled(true);		
		paymentWebView.getSettings().setBuiltInZoomControls(true);
		paymentWebView.loadUrl("https://customer.onlinelic.in/MobileWeb/PayPremiumForm.jsp");
		backButton.setOnClickListener(new PayPremiumDoneListener(PayPremiumOnline.this));
	}
	
}
