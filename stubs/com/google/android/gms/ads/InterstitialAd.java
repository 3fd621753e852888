// Stand-in for the ads SDK's InterstitialAd: a full-screen ad that never loads, so it is never
// shown and its listener never hears of a load.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/** The unit id only matters to an ad network. */
	public void setAdUnitId(String adUnitId) {
	}

	/** Never called back: nothing loads. */
	public void setAdListener(AdListener listener) {
	}

	/** No ad network is asked, so nothing loads. */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/** Shows nothing: there is never a loaded ad. */
	public void show() {
	}
}
