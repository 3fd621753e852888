/*
 * Marquee tap handler for Policy_Search. It holds the screen it was built for and reaches the
 * contact-us dialog through that screen's activityHelper.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.view.View;

class PolicySearchMarqueeClickListener implements View.OnClickListener {
	
	final Policy_Search search;
	
	PolicySearchMarqueeClickListener(Policy_Search search) { this.search = search; }
	
	/**
	 * Shows the contact-us details through the helper.
	 */
	public void onClick(View v) { search.activityHelper.showContactUs(); }
}
