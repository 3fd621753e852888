/*
 * Two paths for app updates. Handling a push intent in GCMIntentService must post one notification
 * whose ticker is the "message" extra and whose content intent opens the store page. Answering Yes
 * in NotificationDisplay must download the file served by the host rule, save it as an APK under
 * external storage, and start an install intent. The AppHost rule is an instance field because
 * serve is called on it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A push message posts a notification; NotificationDisplay's Yes downloads the update. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void pushMessagePostsANotificationThatOpensTheStorePage() {
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Version 2.0 is out");
		// The service is created with the push intent, and the intent is handled directly on the
		// test thread.
		Robolectric.buildIntentService(GCMIntentService.class, push).create().handleIntent();
		List<Notification> posted = shadowOf(AppHost.app().getSystemService(NotificationManager.class)).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("Version 2.0 is out", posted.get(0).tickerText.toString());
		// The pending intent's saved intent carries the store address as its data.
		Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals("https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1&hl=en", opens.getDataString());
	}

	@Test
	public void yesDownloadsTheUpdateAndOffersToInstallIt() throws Exception {
		AppHost.device(true);
		// The served body is what must end up in the saved APK file.
		host.serve("download/lifecellpolicytracker.txt", "APK bytes");
		NotificationDisplay display = AppHost.start(NotificationDisplay.class);
		assertEquals("Information: New Update is  Available..\n\nDo you want to Download?", AppHost.dialog());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent install = AppHost.nextStarted(5000);
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The install intent's data path must point at this file in external storage.
		File apk = new File(Environment.getExternalStorageDirectory(), "northwind/lifecellpolicytracker.apk");
		assertEquals(apk.getPath(), install.getData().getPath());
		assertEquals("APK bytes", Files.readString(apk.toPath()));
		assertTrue(display.isFinishing());
	}
}
