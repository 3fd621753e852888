/*
 * Shows a title-less screen with a JavaScript-enabled WebView and starts UrlFetchTask for it with
 * no arguments.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class Support extends Activity {
	WebView webView;
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Window features have to be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.support);
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		new UrlFetchTask(this).execute(new String[0]);



	}
}
