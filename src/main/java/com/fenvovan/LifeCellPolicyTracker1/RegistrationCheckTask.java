/*
 * Background SOAP call that checks this device's registration and then sends the app to the next
 * screen. doInBackground sends the product name, the userMobile value and the given identifier to
 * the general service, and returns the raw reply text, which is empty on any failure.
 * onPostExecute parses that text as a JSON array and branches on the field count of its first
 * object: 1 leads to online registration, 8 stores feature flags and may lead to code
 * confirmation, and 6 stores flags, saves user info through the helper and opens the start page.
 * Results live in static PolicyTrackerApp fields.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

class RegistrationCheckTask extends AsyncTask<String, String, String> {
	final CheckingRegistration registration;
	
	/**
	 * The field url holds the SOAP namespace and namespace holds the method name, the order in
	 * which SoapObject(url, namespace) takes them.
	 */
	private String  url = PolicyTrackerApp.soapNamespace;
    private String  endpoint = PolicyTrackerApp.generalServiceUrl;
    
    private String  action = PolicyTrackerApp.checkDataAction;
    private String  namespace = PolicyTrackerApp.checkDataMethod;

    int count=0;
    String result=""; 
	
	RegistrationCheckTask(CheckingRegistration registration) {
		this.registration = registration;
	}

	@Override
	protected String doInBackground(String... params) {
		String response = "";
		HttpTransportSE			ste;
		SoapSerializationEnvelope  envelope;
		SoapObject      request;
		SoapPrimitive              sp;
		
		// The transport posts to endpoint, and action goes along as the SOAPAction with the call.
		ste = new HttpTransportSE(endpoint);

		try {
			System.out.println("1");
			request = new SoapObject(url, namespace);

			request.addProperty("productnm", PolicyTrackerApp.productName);
			request.addProperty("ver", PolicyTrackerApp.userMobile);
			request.addProperty("IMEI", params[0]);

			envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			// dotNet set to true makes ksoap2 encode the request the way .NET web services expect.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			System.out.println("4");

			System.out.println("5");
			ste.debug = true;
			ste.call(action, envelope);
			System.out.println("6");
			// The reply must be a single primitive; any other response type throws
			// ClassCastException, which the catch absorbs, so response stays empty.
			sp = (SoapPrimitive) envelope.getResponse();
			response = sp.toString();
		}
		catch (Exception ex) {
		}

		// An empty string means the call failed or returned nothing, and onPostExecute treats that
		// as its retry case.
		return response;		
	}

	protected void onPreExecute() {
	}

	@SuppressLint("NewApi")
	protected void onPostExecute(String response) {
		
		
		// progressDialog is dismissed only in the non-empty branch below, not on this path.
		if (response.isEmpty()) {
			try {
				doInBackground(PolicyTrackerApp.customerCity);
			}
			catch (Exception ex) {
			}
		}
		else {
			try{
				// Malformed JSON or a missing key throws JSONException, which is printed and skips
				// the rest of the branch, while the dialog is still dismissed after the catch.
				JSONArray j = new JSONArray(response);
				// An empty array stores nothing and only leads to the dialog being dismissed.
				if (j.length()> 0){
					JSONObject jo = (JSONObject) j.get(0);

					
					// The field count of the first object selects the outcome; any count other
					// than 1, 8 or 6 stores nothing and starts nothing.
					if(jo.length()==1){
						// Reading Record only checks that the key exists; a missing key jumps to
						// the JSONException handler.
						jo.getString("Record");
						PolicyTrackerApp.licensed=false;
						// appContext must be an Activity, because it is cast and finished before
						// the next screen is started from it.
						Intent i = new Intent(PolicyTrackerApp.appContext, RegistrationOnline.class);
						((Activity) PolicyTrackerApp.appContext).finish();
						PolicyTrackerApp.appContext.startActivity(i);
					}
					else if (jo.length()==8){
						jo.getString("Record");
						// A License of "0" or "1" sets featureSearch to "false" or "true"; any
						// other value leaves featureSearch as it was.
						String remLicense = jo.getString("License");
						PolicyTrackerApp.featureAds = jo.getString("DemoOver");
						PolicyTrackerApp.connectionStatus = jo.getString("mobile");
						PolicyTrackerApp.featureCloud = jo.getString("Update");
						PolicyTrackerApp.activationKey = jo.getString("Sync");
						if (remLicense.equals("0")) {
							PolicyTrackerApp.featureSearch = "false";
						}
						else if (remLicense.equals("1")) {
							PolicyTrackerApp.featureSearch = "true";
						}
						PolicyTrackerApp.lastResponse = jo.getString("Code");
						PolicyTrackerApp.lastError = jo.getString("Verify");
						
						// Only a Verify of "0" opens ConfirmCode; any other value keeps the
						// current screen, with the stored fields already updated.
						if(PolicyTrackerApp.lastError.equals("0")){
							Intent i = new Intent(PolicyTrackerApp.appContext, ConfirmCode.class);
							((Activity) PolicyTrackerApp.appContext).finish();
							PolicyTrackerApp.appContext.startActivity(i);
						}
					}
					else if (jo.length()==6){
						jo.getString("Record");
						String remLicense = jo.getString("License");
						PolicyTrackerApp.featureAds = jo.getString("DemoOver");
						PolicyTrackerApp.connectionStatus = jo.getString("mobile");
						PolicyTrackerApp.featureCloud = jo.getString("Update");
						PolicyTrackerApp.activationKey = jo.getString("Sync");
						
						if (PolicyTrackerApp.activationKey.equals("False")) {
						}
						
						// The License check comes after markVerified inside this try, so an
						// exception from either helper call leaves featureSearch unchanged and is
						// swallowed, and the start page still opens.
						try {
							registration.helper.insertUserInfoIfEmpty(PolicyTrackerApp.customerState, PolicyTrackerApp.customerCity, 
									PolicyTrackerApp.connectionStatus, PolicyTrackerApp.customerEmail, 
									PolicyTrackerApp.licenseStatus, "", "false");
							
							
							registration.helper.markVerified();

							if (remLicense.equals("0")) {
								PolicyTrackerApp.featureSearch = "false";
							}
							else if (remLicense.equals("1")) {
								PolicyTrackerApp.featureSearch = "true";
							}
						}
						catch (Exception e) {
						}
						Intent i = new Intent(PolicyTrackerApp.appContext, StartPage.class);
						((Activity) PolicyTrackerApp.appContext).finish();
						PolicyTrackerApp.appContext.startActivity(i);
					}
				}
			}
			catch (JSONException e){
				e.printStackTrace();
			}
			registration.progressDialog.dismiss();
		}
	}
}
