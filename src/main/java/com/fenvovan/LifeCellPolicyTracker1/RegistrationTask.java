/*
 * Background task that registers a device and its user with the general SOAP service, showing a
 * blocking progress dialog while it runs. onPreExecute shows the dialog, doInBackground calls
 * registerDevice off the main thread, and onPostExecute passes the reply text to the empty
 * onRegistered hook. A failed call logs the exception and yields an empty string, while a
 * successful reply is also stored in PolicyTrackerApp.lastResponse.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

class RegistrationTask extends AsyncTask<String, Integer, String>
{
	/**
	 * Copied from PolicyTrackerApp when the class loads, so later edits to those statics are not
	 * seen here.
	 */
	private static final String namespace = PolicyTrackerApp.soapNamespace;
	private static final String serviceUrl = PolicyTrackerApp.generalServiceUrl;	
	private static final String registrationAction = PolicyTrackerApp.registrationAction;
	private static final String registrationMethod = PolicyTrackerApp.registrationMethod;	
	
	static int taskCount = 0;
	
	String responseText = "";
	
	ProgressDialog progressDialog = null;
		
	/**
	 * PolicyTrackerApp.appContext must already hold an Activity at this point, because a
	 * ProgressDialog needs a window to show in.
	 */
	RegistrationTask()
	{
		progressDialog = new ProgressDialog(PolicyTrackerApp.appContext);		
	}
		
	/**
	 * Expects eight arguments in this order: name, device id, mobile, city, email, key, state,
	 * type. A shorter array throws inside the try and gives an empty result.
	 */
	protected String registerDevice(String... args)
    {
        HttpTransportSE androidHttpTransport = new HttpTransportSE(serviceUrl);
        SoapPrimitive results = null;
        
        try
        {
        	System.out.println("1");
        	
            SoapObject request = new SoapObject(namespace, registrationMethod);
 
 			request.addProperty("name", args[0]); 
 			request.addProperty("imei", args[1]);
 			request.addProperty("mobile", args[2]);
 			request.addProperty("city", args[3]);
 			request.addProperty("email", args[4]);
 			request.addProperty("key", args[5]);
 			request.addProperty("state", args[6]);
 			request.addProperty("type", args[7]);
 			// The product name comes from PolicyTrackerApp, and proversion is always sent empty.
 			request.addProperty("productnm", PolicyTrackerApp.productName); 	
 			request.addProperty("proversion", ""); 	
 			 	
           	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);            
 
            envelope.dotNet = true;
            
            envelope.setOutputSoapObject(request); 
            
            System.out.println("4");
 
            System.out.println("5");
            
             // Turns on request and response dumps on the transport, though the catch below logs
             // only the exception.
             androidHttpTransport.debug = true;
             
             androidHttpTransport.call(registrationAction, envelope);         
             
             System.out.println("6");
             
             // A reply that is not a primitive throws ClassCastException here and ends in the
             // catch.
             results = (SoapPrimitive) envelope.getResponse();
             PolicyTrackerApp.lastResponse = results.toString();	
             
         } 
         catch (Exception e) 
         {
           	Log.e("NEW", "ERROR Dump : "+ e);
         }
         
         String resultData = results == null ? "" : results.toString();
        
         return resultData;
    }
	
	protected String doInBackground(String... args) 
    {
        String response = registerDevice(args);
        
        return response;

    }
    
    protected void onPostExecute(String result) {
        
    	onRegistered(result);
    }
    
    protected void onRegistered(String result) {
    }

    /**
     * Runs on the UI thread before doInBackground; setCancelable(false) stops the back key from
     * closing the dialog.
     */
    @SuppressWarnings("deprecation")
	protected void onPreExecute() {
        
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
