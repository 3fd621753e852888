/*
 * Shows the SimpleAds interstitial as soon as the ad library reports that an ad has loaded.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class SimpleAdsListener extends com.google.android.gms.ads.AdListener {
	final SimpleAds simpleAds;

	SimpleAdsListener(SimpleAds simpleAds) {
		this.simpleAds = simpleAds;
	}

	public void onAdLoaded() {
		this.simpleAds.showInterstitialAd();
	}
}
