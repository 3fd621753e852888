package com.fenvovan.LifeCellPolicyTracker1;

class SimpleAdsListener extends com.google.android.gms.ads.a_2 {
	final SimpleAds simpleAds;

	SimpleAdsListener(SimpleAds simpleAds) {
		this.simpleAds = simpleAds;
	}

	public void a() {
		this.simpleAds.displayAd();
	}
}
