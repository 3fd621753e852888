/*
 * Background task that sends a mobile number and device id to the general SOAP service's
 * regenerate operation, then hands the text reply to onCodeReceived on the UI thread.
 * doInBackground runs requestCode off the main thread, and onPostExecute passes its result to the
 * empty onCodeReceived hook. Any failure yields an empty string, while a successful reply is also
 * copied to the shared PolicyTrackerApp.lastResponse.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.AsyncTask;
import android.util.Log;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

class CodeRequestTask extends AsyncTask<String, Integer, String>
{
	/**
	 * These are copied from PolicyTrackerApp when this class first loads, so later changes to
	 * those static strings do not reach this task.
	 */
	private static final String namespace = PolicyTrackerApp.soapNamespace;
	private static final String serviceUrl = PolicyTrackerApp.generalServiceUrl;	
	private static final String regenerateAction = PolicyTrackerApp.regenerateAction;
	private static final String regenerateMethod = PolicyTrackerApp.regenerateMethod;	
	
	static int taskCount = 0;
	
	String responseText = "";
		
	CodeRequestTask()
	{
				
	}	
    
    /**
     * Expects args[0] as the mobile number and args[1] as the device id; a shorter array throws
     * inside the try and ends as an empty result.
     */
    protected String requestCode(String... args) 
    {

        HttpTransportSE androidHttpTransport = new HttpTransportSE(serviceUrl);
        SoapPrimitive results = null;
 
        try
        {
        	System.out.println("1");
        	
            SoapObject request = new SoapObject(namespace, regenerateMethod);
 			
 			request.addProperty("mobile", args[0]);
 			request.addProperty("imei", args[1]);			 
 			request.addProperty("productnm", PolicyTrackerApp.productName);
 			 	
           	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);            
 
            // Makes ksoap2 encode the envelope in the form that .NET web services expect.
            envelope.dotNet = true;
            
            envelope.setOutputSoapObject(request); 
            
            System.out.println("4");
 
            System.out.println("5");
            
             // Set before the call so that requestDump holds the outgoing XML for the error log
             // below.
             androidHttpTransport.debug = true;
             
             androidHttpTransport.call(regenerateAction, envelope);         
             
             System.out.println("6");
             
             // A reply that is not a SoapPrimitive throws ClassCastException here, and the catch
             // turns that into an empty result.
             results = (SoapPrimitive) envelope.getResponse();
             PolicyTrackerApp.lastResponse = results.toString();	
             
         } 
         catch (Exception e) 
         {
           	Log.e("NEW", "ERROR Dump : "+ androidHttpTransport.requestDump);
         }
        
         // A null results means the call failed, so callers must treat an empty string as failure.
         return results == null ? "" : results.toString();
    }
    
    protected String doInBackground(String... args) 
    {
        String response = requestCode(args);
        
        return response;

    }
    
    protected void onPostExecute(String result) 
    {
    	onCodeReceived(result);
    }
    
    protected void onCodeReceived(String result) 
    {
    }

	protected void onPreExecute() 
    {
    }
}
