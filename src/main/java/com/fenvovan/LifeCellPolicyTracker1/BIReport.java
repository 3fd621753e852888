/*
 * Shows a remote benefit illustration page inside a WebView, framed by the title, version, ad,
 * marquee and logo handling that AppHelper and the listener classes provide. The page loads only
 * when a network is present and MyApplication.flagC is false. In either other case a dialog is
 * shown and the WebView stays empty. The back button is wired in every case.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class BIReport extends Activity {

	private WebView webView;
	private TextView marqueeText;
	private Button backButton;
	private ImageView logoView;

	public AppHelper helper;
	PolicyHelperActivity session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bireport);

		helper = new AppHelper(BIReport.this, this);

		session = new PolicyHelperActivity(this);

		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		backButton = (Button) findViewById(R.id.btnBackbireport);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);

		webView = (WebView) findViewById(R.id.webViebireport);

		marqueeText.setOnClickListener(new BIReportMarqueeListener(this));

		helper.setAppTitle();

		helper.setVersionText();

		helper.showAd();

		logoView = (ImageView) findViewById(R.id.imgLogo);

		logoView.setOnClickListener(new BIReportLogoListener(this));

		if (AppHelper.isNetworkConnected()) {

			// When flagC is set the feature is refused with a demo dialog, and no page is loaded.
			if (MyApplication.flagC) {

				helper.showDialog("Exit", "This Feature is not available in Demo", "Exit");

			} else {

				// JavaScript and zoom are set before loadUrl so the first page load already uses
				// them.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setBuiltInZoomControls(true);

				webView.loadUrl("http://203.0.113.10/BeneFitIllustration/");
			}

		} else {
			helper.showDialog("Exit","Please Start Internet","Exit");

		}

		backButton.setOnClickListener(new ReportCloseListener(this));

	}
}
