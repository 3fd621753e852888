package com.fenvovan.LifeCellPolicyTracker1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.telephony.ISms;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;
import org.robolectric.util.ReflectionHelpers;

import standin.VendorServer;

/**
 * The host's part in tests and the start: the vendor stand-in behind the JVM's HTTP proxy (a
 * test rule), the device (IMEI, network, memory card), and starting each activity the app asks for.
 */
class AppHost extends ExternalResource {
	/**
	 * Reported as the device id; LaunchTest expects the registration request to carry exactly this
	 * value.
	 */
	static final String IMEI = "356938035643809";

	File files;
	VendorServer vendor;

	@Override
	protected void before() throws IOException {
		// A fresh temporary directory per test, so files served in one test never reach another.
		files = Files.createTempDirectory("vendor").toFile();
		vendor = new VendorServer(files);
		vendor.start();
		// Routes the JVM's HTTP traffic through the local server, so app requests reach it with
		// their URLs unchanged.
		vendor.useAsProxy();
	}

	@Override
	protected void after() {
		vendor.stop();
		// Cleared after stopping, so later tests do not send requests to a closed port.
		VendorServer.clearProxy();
	}

	/** Writes a file the vendor stand-in serves under the given path. */
	void serve(String path, String text) throws IOException {
		File file = new File(files, path);
		// Creates missing parent folders, so nested paths can be served.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The device as a phone has it: an IMEI, a memory card, and the network up or down. */
	static void device(boolean online) {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
		ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
		// Online leaves the default networks as they are; offline marks every known network
		// disconnected.
		for (NetworkInfo info : online ? new NetworkInfo[0] : network.getAllNetworkInfo()) {
			shadowOf(network).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false,
					NetworkInfo.State.DISCONNECTED));
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The phone's SMS service, so SmsManager.divideMessage finds a subscription; nothing sent yet.
		ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createNullProxy(ISms.class));
		// Drops cached service handles, so the isms binder added just above is looked up afresh.
		TelephonyManager.disableServiceHandleCaching();
		// Each device setup starts with no recorded SMS, so lastSms() returns "" until the app
		// sends one.
		shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
	}

	/** Runs the main looper, letting background tasks finish, for about the given time. */
	static void settle(long millis) {
		// The do-while idles at least once even with millis 0, so settle(0) drains the pending
		// main-thread work once.
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait early instead of failing the test.
				return;
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Waits until the app asks to start an activity, and returns the intent or null. */
	static Intent nextStarted(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(app()).getNextStartedActivity();
			// Checked after idling, so an activity started by the last queued task is still
			// caught.
			if (intent != null || System.currentTimeMillis() > end) {
				return intent;
			}
			settle(20);
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			// The intent must name a component; the class it names is the one built.
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// setup() takes the activity through create, start, resume and visible, as a launched
			// screen would be.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static <T extends Activity> T start(Class<T> type) {
		return start(new Intent(app(), type));
	}

	/** Starts each activity the app asks for, as Android does, and returns the last one. */
	static Activity follow(Activity activity, long millis) {
		Intent intent;
		// Each started screen may start another; stops once none is asked for within millis, and
		// returns the given activity if none was.
		while ((intent = nextStarted(millis)) != null) {
			activity = start(intent);
		}
		return activity;
	}

	/**
	 * StartPage as the launcher opens it: brand, database names and SMS templates loaded, then OK
	 * runs the licence check; returns the screen that check leads to.
	 */
	static Activity startPage() {
		// Conf "Ok" is what the launcher passes when the stored verification is set (see
		// LaunchTest).
		Activity page = start(new Intent(app(), StartPage.class).putExtra("Conf", "Ok"));
		page.findViewById(R.id.btnOk).performClick();
		return follow(page, 500);
	}

	/**
	 * Behind the licence gate: the flags a valid key sets (LicenseCheckActivity), for the editions
	 * Tracker (flagE), Cashier (flagF) and Tracker+ (flagG).
	 */
	static void licensed(boolean tracker, boolean cashier, boolean trackerPlus) {
		// flagC is what LicenceTest sees set by the Demo button; cleared here so only the licensed
		// path applies.
		MyApplication.flagC = false;
		MyApplication.flagD = true;
		MyApplication.flagE = tracker;
		MyApplication.flagF = cashier;
		MyApplication.flagG = trackerPlus;
	}

	/**
	 * A policy written as Policy_Entry's Save writes it, through PolicyDatabase (after StartPage):
	 * party and pol rows with yyyy-MM-dd dates, ECS "1"/"0", last premium a year before maturity,
	 * and an sb_due row when a money-back date is given. Party and policy ids are both id.
	 */
	static void addPolicy(int id, String name, String mobile, String birth, String wedding, int pono,
			String mode, String ecs, String fup, String maturity, String moneyBackDate) {
		PolicyDatabase db = new PolicyDatabase(app());
		db.open();
		db.insertParty(id, name, birth, mobile, "Nominee", wedding);
		// Year minus one, the rest kept: "2040-03-31" gives "2039-03-31". maturity must start with
		// a four-digit year.
		String lastPremium = (Integer.parseInt(maturity.substring(0, 4)) - 1) + maturity.substring(4);
		db.insertPolicy(id, id, pono, "2010-01-15", 14, 20, 20, mode, ecs, 100000, 0, 0, 0, "0", 30,
				"A1", 5000, fup, maturity, 0, "", lastPremium, "B1");
		if (moneyBackDate != null) {
			// The last argument is the yyyy-MM month: "2025-06-15" gives "2025-06".
			db.insertSbDue(id, moneyBackDate, 15000, moneyBackDate.substring(0, 7));
		}
		db.close();
	}

	/** Waits for a screen's worker thread (if it started one) to end. */
	static void await(Thread task) {
		try {
			if (task != null) {
				// Waits at most 20 seconds; join then returns even if the task still runs.
				task.join(20000);
			}
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks a date button and picks the date in the picker it opens (month 1-12). */
	static void pickDate(Activity screen, int button, int year, int month, int day) {
		screen.findViewById(button).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months run 0-11, hence month - 1.
		picker.updateDate(year, month - 1, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles once so the date-set callback has updated the screen before the caller reads it.
		settle(0);
	}

	/** The text of the last SMS sent, parts joined, prefixed by its number and a colon. */
	static String lastSms() {
		TextMultipartParams sms = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
		// With no SMS sent this gives "" rather than null, so asserts can compare to "".
		return sms == null ? "" : sms.getDestinationAddress() + ": " + String.join("", sms.getParts());
	}

	/** The title and message of the newest alert dialog, or "" when none was shown. */
	static String dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null) {
			return "";
		}
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	/** Every text shown in a view tree, one a line. */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		// Only visible text views count; a visible view inside a hidden group is still listed.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}
}
