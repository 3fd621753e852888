/*
 * Receives push messages through the GCM client library. A successful registration stores the
 * registration id in PolicyTrackerApp.trackerEdition, and each message's "message" extra becomes a
 * system notification. Tapping the notification opens a store page link chosen from the app's
 * package name.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}
	
	@Override
	protected void onRegistered(Context context, String registrationId) {
		PolicyTrackerApp.trackerEdition = registrationId;	
	}

	@Override
	protected void onUnregistered(Context context, String registrationId) {		
	}

	@Override
	protected void onMessage(Context context, Intent intent) {		
		showNotification(context, intent.getExtras().getString("message"));
	}

	@Override
	protected void onDeletedMessages(Context context, int errorId) {		
	}

	@Override
	public void onError(Context ctx, String registrationId) {		
	}

	/**
	 * Returns the base class result, which leaves the retry decision to the library.
	 */
	@Override
	protected boolean onRecoverableError(Context context, String registrationId) {
		return super.onRecoverableError(context, registrationId);
	}
	
	private static void showNotification(Context context, String message) {
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.policystatuslogo, message, when);
		PendingIntent pendingIntent;
		
		// If the package name matches neither value, storeLink keeps whatever it held before.
		if (context.getPackageName().equals("com.fenvovan.LifeCellPolicyTracker")) 
			PolicyTrackerApp.storeLink = "https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker&hl=en";
		else if (context.getPackageName().equals("com.fenvovan.LifeCellPolicyTracker1"))
			PolicyTrackerApp.storeLink = "https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1&hl=en";
		Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(PolicyTrackerApp.storeLink));
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationIntent.putExtra("message", message);
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent whose extras are replaced, so all of them carry the newest message.
		pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, PolicyTrackerApp.productName
				+ " Information", message, pendingIntent);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// The current milliseconds, truncated to int, serve as the id, so a new notification
		// normally appears beside earlier ones instead of replacing them.
		notificationManager.notify((int) System.currentTimeMillis(),
				notification);
	}
	
}
