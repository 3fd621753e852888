/*
 * Application class that holds the app's global state as public static fields shared by every
 * screen and task. The background tasks read the SOAP endpoint, namespace, action and method names
 * once when their classes load. Other fields carry the user's details, license and edition status,
 * the last server reply and message texts between screens. onCreate only runs the base setup, so
 * every value starts from the initializers here.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PolicyTrackerApp extends Application 
{	
	public static boolean connectionCheckEnabled = true;
	public static boolean serviceEnabled = true;
	
	/**
	 * Service endpoint and SOAP names. CodeRequestTask, RegistrationTask and VerifyDataTask copy
	 * these into static final fields, so any change must happen before those classes load.
	 */
	public static String webServiceUrl = "http://www.webservice.example/webservice1.asmx";
	public static String soapNamespace = "http://tempuri.org/";
	public static String generalServiceUrl = "http://policyservice.example/policystatusgeneral.asmx";
	public static String registrationAction = "http://tempuri.org/Registration";
	public static String regenerateAction = "http://tempuri.org/ReGenerateCode";
	public static String checkDataAction = "http://tempuri.org/CheckingData";
	public static String verifyAction = "http://tempuri.org/VarifyData";
	public static String registrationMethod = "Registration";
	public static String regenerateMethod = "ReGenerateCode";
	public static String checkDataMethod = "CheckingData";
	public static String verifyMethod = "VarifyData";
	public static String productName = "Policy Tracker";	
	
	public static String customerState;
	public static String customerCity;
	public static String connectionStatus;
	public static String customerEmail;
	public static String licenseStatus;
	public static String trackerEdition;
	public static String cashierEdition;	
		
	public static String userMobile = "";
	public static String versionCode = "";
	public static String userEmail = "";	
	/**
	 * Overwritten by CodeRequestTask and RegistrationTask with each successful reply.
	 */
	public static String lastResponse = "";	
	public static String activationKey = "";
	
	/**
	 * Set to true by VerifyDataTask once its call returns a primitive reply.
	 */
	public static boolean licensed = false;
	/**
	 * Must be set before a RegistrationTask is constructed, because its ProgressDialog is built
	 * from this context. This field is separate from AppHelper.appContext, which the listeners
	 * use.
	 */
	public static Context appContext = null;
	public static Activity currentActivity = null;	
	public static boolean demoMode = false;
	
	/**
	 * Feature switches are held as strings starting at "false", so checks must compare text rather
	 * than test a boolean.
	 */
	public static String featureAds = "false";
	public static String featureSearch = "false";
	public static String featureCloud = "false";
	public static String featurePayOnline = "false";
	public static String featureReport = "false";
	public static String featureBackup = "false";
	public static String featureReceipt = "false";
	public static String receiptSubject = "false";
	public static String featureBank = "false";
	public static String featureSupport = "false";
	public static String featureUpdate = "false";
	
	public static String demoExpiredMessage = "Your Demo Is Over !!"+" \n "+"Do You Want To See Full Detail For Purchase";
	public static String demoAppTitle = "Online Policy Status(Demo):-"+" "+"1.0.6";
	public static String licenseTitle = "Online Policy Status(License):-"+" "+"1.0.6";	
	
	public static String lastError = "";
	public static String lastSearch = "";
	public static String lastStatus = "";
	public static String lastMessage = "";
	public static String lastPhone = "";	
	/**
	 * Written by the two store listeners just before they open the link.
	 */
	public static String storeLink = "";
	public static String lastUrl = ""; 	
	
	public void onCreate()
	{
		super.onCreate();
		
	}		
}
