// Stand-in for the ads SDK's AdView: a banner slot that loads no ad and shows a plain grey box
// of the ad's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** The unit id only matters to an ad network. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		// May be reset here; the SDK throws if already set.
		this.adSize = adSize;
	}

	/** No ad network is asked: the slot becomes a plain box, of the ad's size when one is set. */
	public void loadAd(AdRequest request) {
		if (adSize != null) {
			float density = getResources().getDisplayMetrics().density;
			setMinimumWidth(Math.round(adSize.width * density));
			setMinimumHeight(Math.round(adSize.height * density));
		}
		setBackgroundColor(Color.LTGRAY);
	}
}
