/*
 * Background task that asks the general SOAP service to verify a mobile number and device id, then
 * passes the text reply to onVerified on the UI thread. doInBackground runs verifyData off the
 * main thread, onPostExecute hands the result to the empty onVerified hook, and any failure gives
 * an empty string. Unlike the other two SOAP tasks, it stores no reply in lastResponse but marks
 * PolicyTrackerApp.licensed true.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

class VerifyDataTask extends AsyncTask<String, Integer, String>
{
	/**
	 * Copied from PolicyTrackerApp when the class loads, so later changes there are not seen.
	 */
	private static final String namespace = PolicyTrackerApp.soapNamespace;
	private static final String serviceUrl = PolicyTrackerApp.generalServiceUrl;	
	private static final String verifyAction = PolicyTrackerApp.verifyAction;
	private static final String verifyMethod = PolicyTrackerApp.verifyMethod;	
	
	static int taskCount = 0;
	
	String responseText = "";
		
	VerifyDataTask()
	{
				
	}	
    
    /**
     * Expects args[0] as the mobile number and args[1] as the device id. This request names the
     * device field "IMEI" in capitals, unlike the other tasks.
     */
    protected String verifyData(String... args) 
    {

        HttpTransportSE androidHttpTransport = new HttpTransportSE(serviceUrl);
        SoapPrimitive results = null;
 
        try
        {
        	System.out.println("1");
        	
            SoapObject request = new SoapObject(namespace, verifyMethod);
 			
 			request.addProperty("mobile", args[0]);			 
 			request.addProperty("productnm", PolicyTrackerApp.productName);
 			request.addProperty("IMEI", args[1]);
 			 	
           	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);            
 
            envelope.dotNet = true;
            
            envelope.setOutputSoapObject(request); 
            
            System.out.println("4");
 
            System.out.println("5");
            
             // Set before the call so that requestDump, which is logged on failure, holds the XML
             // that was sent.
             androidHttpTransport.debug = true;
             
             androidHttpTransport.call(verifyAction, envelope);         
             
             System.out.println("6");
             
             results = (SoapPrimitive) envelope.getResponse();
             // licensed becomes true as soon as a primitive reply arrives, whatever its text says,
             // and this task never sets it back to false.
             PolicyTrackerApp.licensed = true;
         } 
         catch (Exception e) 
         {
           	Log.e("NEW", "ERROR Dump : "+ androidHttpTransport.requestDump);
         }
        
         // An empty string here means the call or the cast failed.
         return results == null ? "" : results.toString();
    }
    
    protected String doInBackground(String... args) 
    {
        String response = verifyData(args);
        
        return response;

    }
    
    protected void onPostExecute(String result) 
    {
    	onVerified(result);
    }
    
    protected void onVerified(String result) 
    {
    }

	protected void onPreExecute() 
    {
    }
}
