/*
 * Downloads the helper's configured file to external storage as fileName.apk while a progress
 * dialog shows the percentage done, then hands the file to the package installer. onPreExecute
 * builds the dialog on the helper. downloadFile runs in the background and reports only through
 * the helper's status and failed fields, and its finally block dismisses the dialog. onDismiss
 * then reads those fields to cancel, install or show an error.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class ApkDownloadTask extends AsyncTask  implements 
DialogInterface.OnDismissListener
{ 
    File apkFile;
	URLConnection connection;
	final PolicyHelperActivity activity;
	File folder=null;
	
	
    ApkDownloadTask(PolicyHelperActivity a)
	{
		activity = a;
	}
    
    protected String downloadFile(String... stringUrl)
    {
    	try
    	{
    		InputStream is;
    		OutputStream os;
    		URL url;
    		byte data[]=new byte[1024];
    		long total=0;
    		int count=0;
    		
    	    int contentlength;
    	    
    	    if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
    	    {
				Calendar cal=Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH-mm-ss");		
				String backupFile = activity.fileName + sdf.format(cal.getTime());
				// folderPath is appended straight to the storage root, so it needs leading and
				// trailing separators, as every helper variant supplies.
				String folderPath=Environment.getExternalStorageDirectory()+ activity.folderPath ;
				folder = new File(folderPath);//folder
        		folder.mkdirs();

				// Set apkfile to current file from site, if it exists rename to backupfile
				apkFile = new File(folder,activity.fileName+".apk");

				// An earlier download is renamed to fileName plus the timestamp, and apkFile
				// points back at the plain name, so the new copy is written there.
				if (apkFile.exists()){
					File currentFile=new File(folder,backupFile+".apk");	
					apkFile.renameTo(currentFile);
					
					currentFile = new File(folder,activity.fileName+".apk");
					apkFile=currentFile;
				}
				url = new URL(activity.downloadUrl);
				connection = url.openConnection();
				connection.connect();
				// used for the 0-100% progress bar
				contentlength = connection.getContentLength();				
				
				// download the file
				is = new BufferedInputStream(url.openStream());
				os = new FileOutputStream(apkFile);
				while ((count=is.read(data)) != -1) {
					// cancel(true) from onDismiss interrupts this thread; the check runs once per
					// 1024-byte chunk and ends in the InterruptedException handler.
					if (Thread.interrupted()) {
						throw new InterruptedException();
						}
					
					total += count;
					// The percentage uses long arithmetic, so 512 of 2048 bytes gives 25; it is
					// sent as a String because updateProgress parses progress[0].
					publishProgress(new String[]{""+(int) ((total * 100) / contentlength)});
					os.write(data, 0, count);
				}
								
				os.flush();
				os.close();
				is.close();
				
				// Set only after the streams close: onDismiss looks for this exact string, skips
				// cancellation and launches the installer.
				activity.status = "Success";
				activity.failed = true;
				((Activity) activity.context).finish();
			} else {
				// No file is touched here; onDismiss turns this status into the memory-card
				// message.
				activity.status = "Memory Card Error";
			}
    	    
    	}catch(UnknownHostException e){
    		activity.failed = true;
    		activity.status = "Failed to Connect Internet\n\nInternet Connection not Available";
    		apkFile.delete();
    	} catch (SocketException e) {
    		activity.failed = true;
    		activity.status = "Failed to Connect Internet\n\nInternet Connection not Available";
    		apkFile.delete();
    	} catch (FileNotFoundException e) {
			activity.failed=true;
			activity.status = "File not Found on Website";
			apkFile.delete();
		} catch (InterruptedException e) {
			activity.status = "File Interrupted";
			apkFile.delete();
		} catch (Exception e) {
			activity.failed = true;
			activity.status = e.toString() + " - " + e.getMessage();
		} finally {
			// Every path dismisses the dialog here, which is what brings control to onDismiss.
			activity.progressDialog.dismiss();
		}
    	return null;
    }
    
    @Override
	protected Object doInBackground(Object... params) {
		// The cast holds only when execute receives a String[], as startDownload passes it.
		return downloadFile((String[]) params);
	}
	
    protected void onDownloadResult(String result)
    {
    	
    }
    
    @Override
	protected void onPostExecute(Object result) {
		onDownloadResult((String) result);
	}
    
    @Override
	protected void onPreExecute() {
		super.onPreExecute();
		//Create a new progress dialog box
		activity.progressDialog = new ProgressDialog(activity.context);
		//Title of progress dialog
		activity.progressDialog.setTitle("Please Wait");
		//message
		activity.progressDialog.setMessage("Downloading file..");
		//style
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		//progress dialog not cancellable
		activity.progressDialog.setCancelable(false);
		//cancel button
		activity.progressDialog.setButton("Cancel", new CancelDownloadListener(this));
		//dismiss lisener
		activity.progressDialog.setOnDismissListener(this);
		//show dialog
		activity.progressDialog.show();
	}
    
    protected void updateProgress(String... progress)
    {
        activity.progressDialog.setProgress(Integer.parseInt(progress[0])); // show progressbar in progress dialog box
    }
    
    /**
     * Runs instead of onPostExecute when onDismiss has cancelled the task, removing the partial
     * file.
     */
    @Override
    public void onCancelled() 
    {
    	// No file exists when the memory card was missing
    	if (apkFile != null) {
    		apkFile.delete();
    	}
    }
    
    @Override
    public void onDismiss(DialogInterface arg0)
    {
		// A finished download is not cancelled, so onCancelled leaves the file to install.
		if(!activity.status.equals("Success"))
			cancel(true); //kill background thread
		
		// A failure with failed still false, such as an interruption, matches no branch and shows
		// nothing.
		if(activity.status.equals("Memory Card Error"))
		{
			activity.showMessage("Error", "Memory Card is not Available\n\nPlease Insert Memory Card");
		}
		else if(activity.status.equals("Success"))
    	{
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			activity.context.startActivity(i);
    	}
	  else if(!activity.status.equals("Success") && activity.failed==true)
	    {
	    	// File.delete removes the folder only if it is empty, so a kept backup leaves it in
	    	// place.
	    	folder.delete();
			activity.showMessage("Error",activity.status);
	    }    	
    }

    @Override
	protected void onProgressUpdate(Object... values) {
		updateProgress((String[]) values);
	}
}
