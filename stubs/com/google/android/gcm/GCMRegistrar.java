// Stand-in for the GCM client library's GCMRegistrar. There is no push service here: the checks
// look at this device and app only, and no registration id is ever handed out.
package com.google.android.gcm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

public final class GCMRegistrar {

	private GCMRegistrar() {
	}

	/** Push needs Android 2.2 (API 8) or later. */
	public static void checkDevice(Context context) {
		if (Build.VERSION.SDK_INT < 8) {
			throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + Build.VERSION.SDK_INT + ")");
		}
	}

	/** The manifest must declare the app's GCMIntentService, which receives the pushes. */
	public static void checkManifest(Context context) {
		// The library checks permissions and broadcast receivers instead; this stub checks only
		// the service.
		String name = context.getPackageName() + ".GCMIntentService";
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Could not get package " + context.getPackageName(), e);
		}
		if (info.services != null) {
			for (ServiceInfo service : info.services) {
				if (name.equals(service.name)) {
					return;
				}
			}
		}
		throw new IllegalStateException("No service " + name + " in the manifest");
	}

	/** Nothing is sent anywhere: there is no push service to register with. */
	public static void register(Context context, String... senderIds) {
		if (senderIds == null || senderIds.length == 0) {
			throw new IllegalArgumentException("No sender ids");
		}
	}

	/** "" while not registered, which is always here. */
	public static String getRegistrationId(Context context) {
		return "";
	}
}
