/*
 * Holds process-wide values as public static fields that screens read directly, such as the
 * marquee message shown on each screen and the contact numbers used by the registration form. The
 * Application subclass does nothing at startup beyond calling super.onCreate. Static fields live
 * only as long as the process, so after a restart every value is back to its initializer here.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Application;

public class MyApplication extends Application{
	public static String birthdayFormat = "", moneyBackFormat = "", maturityFormat = "", dueFormat = "", marriageFormat = "", sharedTextF = "", smsSignature1 = "",
			smsSignature2 = "", versionName = "", marqueeMessage= "Cell : 9000000001 , 9000000002";
	public static String selectedIndexText = "0";
	public static String textC2 = "";
	public static String textD2 = "";
	public static String textE2 = "";
	public static String textF2 = "";
	public static String brandName = "";
	public static String databaseName = "";
	public static String ledgerName = "";	
	public static String textS = "";
	public static String textW = "";
	public static String textX = "";
	/**
	 * statusA to statusD have no initializer and stay null until assigned, as does receiptFormat
	 * below.
	 */
	public static String statusA;
	public static String statusB;
	public static String statusC;
	public static String statusD;	
	public static String contactOne = "09000000011";
	public static String contactTwo = "09000000012";
	public static String contactThree = "09000000013";
	public static String contactFour = "09000000014";	
	public static String pendingMessage = "", releaseDate = "13-12-2014", demoEndDate = "31-03-2013",
			updateDate = "01-04-2015", 
			versionCheckUrl = "http://vendor.example/download/appversion.txt",
			websiteUrl = "http://www.vendor.example";
	/**
	 * contactIndex picks the default SMS recipient in New_Client_Registration: 0 to 3 select
	 * contactOne to contactFour, and any other value leaves that field unset.
	 */
	public static int contactIndex = 0, fontSize = 14, buildCode = 333;
	public static boolean flagA = false;
	public static boolean flagB = true;
	public static boolean flagC = true;
	public static boolean flagD = false;
	public static boolean flagE = false;
	public static boolean flagF = false;
	public static boolean flagG = false;
	public static boolean flagH = true;
	public static boolean flagI = false;
	public static boolean smsNumberEditable = false;
	public static int versionCode = 1;
	public static String receiptFormat = null;
	public static String titleSuffix = "";

	@Override
	public void onCreate() {
		super.onCreate();
	}	
}
