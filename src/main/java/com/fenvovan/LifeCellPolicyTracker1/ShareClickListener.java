/*
 * Builds a plain-text promotional message and hands it to an app that accepts ACTION_SEND text.
 * The store link is chosen from the running package name and kept in PolicyTrackerApp.storeLink.
 * The text builds up in ShareButton.shareText, which is reset at the start of each click.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final ShareButton shareButton;

	ShareClickListener(ShareButton shareButton) {
		this.shareButton = shareButton;
	}

	@SuppressLint("NewApi")
	public void onClick(View view) {
		// For a package name matching neither case, storeLink keeps whatever value it held before.
		if (this.shareButton.getContext().getPackageName()
				.equals("com.fenvovan.LifeCellPolicyTracker"))
			PolicyTrackerApp.storeLink = "http://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker";
		else if (this.shareButton.getContext().getPackageName()
				.equals("com.fenvovan.LifeCellPolicyTracker1")) {
			PolicyTrackerApp.storeLink = "https://play.google.com/store/apps/details?id=com.fenvovan.LifeCellPolicyTracker1";
		}
		// Assigning rather than appending here keeps repeated clicks from piling up earlier
		// messages.
		this.shareButton.shareText = "LifeCell Policy Tracker\n";

		ShareButton descriptionTarget = this.shareButton;
		descriptionTarget.shareText = (descriptionTarget.shareText + "With the Help of LifeCell Policy Tracker\nyou can Store and view\nPolicy Details in your Mobile like\nPolicy No., BOC, Sum Assured,\nRiders, Premium, Mode, Height, Weight,\nPolicy Holder Name, Nominee, Agency etc");

		ShareButton promptTarget = this.shareButton;
		promptTarget.shareText = (promptTarget.shareText + "\n*click on this link on play store \n");

		ShareButton linkTarget = this.shareButton;
		linkTarget.shareText = (linkTarget.shareText + PolicyTrackerApp.storeLink + "\n");

		ShareButton contactTarget = this.shareButton;
		contactTarget.shareText = (contactTarget.shareText + "M. - 09000000001,  09000000002");

		// The text travels in EXTRA_TEXT with type text/plain, the form ACTION_SEND receivers
		// read.
		Intent sharingIntent = new Intent();
		sharingIntent.setAction("android.intent.action.SEND");
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra("android.intent.extra.TEXT",
				this.shareButton.shareText);
		this.shareButton.getContext().startActivity(sharingIntent);
	}
}
