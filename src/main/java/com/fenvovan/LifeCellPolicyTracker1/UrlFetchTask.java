/*
 * Loads the Support activity's web page in the background. A non-cancelable progress dialog
 * appears first, then a fixed server file is read on a worker thread to get the page address. Back
 * on the UI thread the dialog is dismissed and the page is opened. If a mobile number is saved
 * under "RegisteredMobileNumber" in the "Setting" preferences, it is added to the address;
 * otherwise a dialog asks for one through MobileSubmitListener and MobileCancelListener. A failed
 * fetch shows a toast and finishes Support.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class UrlFetchTask extends AsyncTask {
	ProgressDialog progressDialog;
	final Support support;

	UrlFetchTask(Support support) {
		this.support = support;
	}

	// Reads the support page address from the server; null on any failure
	protected String fetchUrl(String[] urls) {
		String weburl = null;
		try {
			URL url = new URL("http://support.example/clinew.txt");

			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();

			InputStream stream = connection.getInputStream();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			// Reads in 1024-byte chunks until read returns -1, so a response of any length is
			// collected whole.
			byte[] buff = new byte[1024];
			int count;
			while ((count = stream.read(buff)) != -1)
				outputStream.write(buff, 0, count);
			stream.close();
			connection.disconnect();
			// The bytes are decoded with the platform default charset, and trim removes
			// surrounding whitespace such as a trailing newline.
			weburl = outputStream.toString().trim();

			return weburl;
		} catch (Exception e) {
		}
		return weburl;
	}

	@SuppressLint("NewApi")
	protected void loadSupportPage(String webUrl) {
		// onPostExecute calls this method, so this super call runs AsyncTask's own onPostExecute.
		super.onPostExecute(webUrl);

		this.progressDialog.dismiss();

		if (webUrl != null) {
			this.support.webView
					.setWebViewClient(new SupportWebViewClient(this.support));

			SharedPreferences settings = this.support.getSharedPreferences(
					"Setting", Context.MODE_PRIVATE);

			// With a saved number N, the page loaded is webUrl + "?Pid=8&Cid=N&type=Tracker". An
			// empty string, the default when nothing is saved, leads to the registration dialog
			// instead.
			if (!settings.getString("RegisteredMobileNumber", "").isEmpty())
				this.support.webView.loadUrl(webUrl + "?Pid=8&Cid="
						+ settings
								.getString("RegisteredMobileNumber",
										"").toString() + "&type=Tracker");
			else {
				Dialog dialog = new Dialog(this.support);
				dialog.setCancelable(true);
				dialog.setContentView(R.layout.mobilereg);

				TextView txtmobile = (TextView) dialog
						.findViewById(R.id.txtmob);

				Button btmsubmit = (Button) dialog.findViewById(R.id.button1);
				Button btmno = (Button) dialog.findViewById(R.id.button2);

				dialog.show();

				// webUrl is passed along so the submit listener can build the same address once a
				// number is entered.
				btmsubmit
						.setOnClickListener(new MobileSubmitListener(this,
								txtmobile, settings, dialog, webUrl));

				btmno.setOnClickListener(new MobileCancelListener(this, dialog));
			}
		} else {
			Toast.makeText(this.support.getApplicationContext(),
					"Service Support Is Temporary Unavailable..!!",
					Toast.LENGTH_SHORT).show();

			this.support.finish();
		}
	}

	protected Object doInBackground(Object[] params) {
		// Runs on a worker thread; its result, which may be null, reaches onPostExecute on the UI
		// thread.
		return fetchUrl((String[]) params);
	}

	protected void onPostExecute(Object result) {
		loadSupportPage((String) result);
	}

	protected void onPreExecute() {
		this.progressDialog = new ProgressDialog(this.support);
		this.progressDialog.setCancelable(false);
		this.progressDialog
				.setMessage("Please Wait...");
		this.progressDialog.show();
		// onPreExecute runs on the UI thread before doInBackground, so the dialog is showing
		// before the fetch starts and loadSupportPage can dismiss it.
		super.onPreExecute();
	}
}
