/*
 * Keeps link navigation inside the Support web view: each requested url is loaded into the same
 * view, and false is returned to the framework.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SupportWebViewClient extends WebViewClient {
	final Support support;

	SupportWebViewClient(Support support) {
		this.support = support;
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return false;
	}
}
