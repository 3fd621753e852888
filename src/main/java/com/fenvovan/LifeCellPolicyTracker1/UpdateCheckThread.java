/*
 * Background update check. It downloads the text at MyApplication.versionCheckUrl, takes the first
 * number that follows an '=' as the latest version, and compares it with the installed package
 * whose label matches the app name. The outcome goes to the Handler as a Bundle with an int
 * "Result": 1 plus an "Error" text on failure, 2 when a newer version exists, and 3 when the
 * installed one is current. If no label matches, no message is sent. In every case the Utility
 * activity's progressDialog is dismissed in finally, so it must exist before the thread starts.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

class UpdateCheckThread extends Thread {
	final Utility utility;
	Handler handler;

	UpdateCheckThread(Utility utility, Handler handler) {
		this.utility = utility;
		this.handler = handler;
	}
	
	/**
	 * When includeSystemPackages is false, packages with a null versionName are skipped; each
	 * remaining package becomes an InstalledAppInfo holding its loaded label and its versionCode.
	 */
	private ArrayList collectInstalledApps(boolean includeSystemPackages) {
		ArrayList result;
		List<PackageInfo> installApps;
		int index;


		result = new ArrayList();
		installApps = utility.getPackageManager().getInstalledPackages(0);
		for (index = 0; index < installApps.size(); ++index) {
			PackageInfo info;
			InstalledAppInfo target;

			info = installApps.get(index);
			if (!includeSystemPackages && info.versionName == null)
				continue;
			target = new InstalledAppInfo(utility);
			target.label = 
					info.applicationInfo.loadLabel(utility.getPackageManager()).toString();
			target.versionCode = info.versionCode;
			result.add(target);
		}

		return result;
	}

	@Override
	public void run() {
		try {
			// This label must equal the installed package's label, ignoring case, for Result 2 or
			// 3 to be sent.
			utility.appName = "LifeCell Policy Tracker";
			utility.updateUrl = MyApplication.versionCheckUrl;
			try {

				URL url = new URL(utility.updateUrl.toString());
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.setDoOutput(true);
				urlConnection.connect();

				InputStream in = new BufferedInputStream(url.openStream());
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				int n = 0;
				// Reads the whole body into memory, 1024 bytes at a time, until the end of the
				// stream.
				while (-1!=(n=in.read(buf)))
				{
					out.write(buf, 0, n);
				}
				in.close();
				urlConnection.disconnect();

				String sj=out.toString();

				// Collects the digits and dots that follow each '=' into a space-separated list
				String ver = "";
				// Trace for sj "v = 12;": the pass skips the space after '=', copies "12", stops
				// at ';' and cuts sj there, so ver becomes "12 " and s[0] below is "12".
				for (int i=0;i<sj.length();i++){
					int idx =sj.indexOf("=");
					int j=idx+1;
					while (sj.charAt(j)==' '){
						j++;
					}
					while (sj.charAt(j)!=';' && ((sj.charAt(j)>='0' && sj.charAt(j)<='9') || sj.charAt(j)=='.')){
						ver= ver.toString().concat(Character.toString(sj.charAt(j)));
						j++;
					}
					sj = sj.substring(j);
					ver = ver + " ";
					i = j;
				}

				
				String[] s = ver.split(" ");
				// Only the first collected number is used; an empty entry or one containing a dot,
				// such as "1.2", throws NumberFormatException, which the general catch reports as
				// Result 1.
				utility.latestVersion = Integer.parseInt(s[0].toString());

				out.close();

				ArrayList installedApps;
				int index, sz;
				installedApps = collectInstalledApps(false);
				sz = installedApps.size();

				// The loop stops at the first package whose label matches appName.
				for (index = 0; index < sz; ++index) {
					if (((InstalledAppInfo)installedApps.get(index)).label.toString().equalsIgnoreCase(utility.appName.toString())){
						// For example, latestVersion 5 against an installed versionCode 4 sends
						// Result 2, while a versionCode of 5 or 6 sends Result 3.
						if(utility.latestVersion > ((InstalledAppInfo)installedApps.get(index)).versionCode){
							Message msg = handler.obtainMessage();
							Bundle b = new Bundle();
							b.putInt("Result", 2);
							msg.setData(b);
							handler.sendMessage(msg);
							break;
						}
						else if(utility.latestVersion <= ((InstalledAppInfo)installedApps.get(index)).versionCode){
							Message msg = handler.obtainMessage();
							Bundle b = new Bundle();
							b.putInt("Result", 3);
							msg.setData(b);
							handler.sendMessage(msg);
							break;
						}

					}
				}
			}
			catch (UnknownHostException e) {
				// Each known failure type gets a fixed Error text, while any other exception
				// reports its own text.
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 1);
				b.putString("Error", "Failed to Connect Internet\n\nInternet Connection not Available");
				msg.setData(b);
				handler.sendMessage(msg);
			}
			catch (SocketException e) {
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 1);
				b.putString("Error", "Bad Internet Connection\n\nFailed to Check Updates");
				msg.setData(b);
				handler.sendMessage(msg);
			}
			catch (FileNotFoundException e) {
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 1);
				b.putString("Error", "File not Found on Website");
				msg.setData(b);
				handler.sendMessage(msg);
			}
			catch (Exception e) {
				Message msg = handler.obtainMessage();
				Bundle b = new Bundle();
				b.putInt("Result", 1);
				b.putString("Error", e.toString() + " - " + e.getMessage());
				msg.setData(b);
				handler.sendMessage(msg);
			}

		}
		finally {
			// This runs whether or not a message was sent, so dismiss is called in every case.
			utility.progressDialog.dismiss();
		}
		
	}
}
