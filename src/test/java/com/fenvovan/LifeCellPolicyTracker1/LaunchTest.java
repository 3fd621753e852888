/*
 * Launches CheckingRegistration and checks where it routes. When online, it posts the device
 * details to the vendor server behind the proxy and opens RegistrationOnline. When offline, it
 * opens StartPage with a Conf extra taken from the stored currentUserInfo row.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher asks the registration service when online, and routes on varify offline. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void onlineLaunchAsksTheServiceAndOpensTheRegistrationForm() {
		AppHost.device(true);
		Robolectric.buildActivity(CheckingRegistration.class).setup();
		// Up to 10 s, because the online path waits for an HTTP reply before starting the next
		// screen.
		Intent next = AppHost.nextStarted(10000);
		assertEquals(RegistrationOnline.class.getName(), next.getComponent().getClassName());
		// The fields of the newest request the vendor server received for CheckingData.
		Map<String, String> sent = host.vendor.last("CheckingData");
		assertEquals(AppHost.IMEI, sent.get("IMEI"));
		assertEquals("Policy Tracker", sent.get("productnm"));
		assertEquals("1.0", sent.get("ver"));
	}

	@Test
	public void offlineLaunchRoutesOnTheStoredVerification() {
		AppHost.device(false);
		// With no row stored, the route is "No_Rec"; a row with varify '0' gives "No", and '1'
		// gives "Ok".
		assertEquals("No_Rec", offlineLaunch());
		// The first start's copy records the version, so what is saved after it stays.
		PolicyStatusHelper status = new PolicyStatusHelper(AppHost.app());
		status.execute("INSERT INTO currentUserInfo(uid,varify) VALUES('1','0')");
		assertEquals("No", offlineLaunch());
		status.execute("UPDATE currentUserInfo SET varify='1'");
		assertEquals("Ok", offlineLaunch());
	}

	private String offlineLaunch() {
		Robolectric.buildActivity(CheckingRegistration.class).setup();
		// Offline routing needs no network, so a 1 s wait is enough.
		Intent next = AppHost.nextStarted(1000);
		assertEquals(StartPage.class.getName(), next.getComponent().getClassName());
		return next.getStringExtra("Conf");
	}
}
