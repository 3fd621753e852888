/*
 * Menu screen for transactions. onCreate loads the layout and uses AppHelper to set the title and
 * version text and show an ad. It then gives the marquee, the logo and four buttons their
 * listeners, each built with this activity. The marquee shows MyApplication.marqueeMessage, which
 * StartPage sets per contactIndex.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Transaction extends Activity {
	public AppHelper dialogs;
	private Button updateFupButton,policyEntryButton,sendReceiptButton,backButton;
	private ImageView logoView;
	private TextView marqueeText;
	/**
	 * Package-private, unlike the views, so listeners in this package that are given this activity
	 * can reach it.
	 */
	PolicyHelperActivity alerts;
 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.transaction);
		dialogs=new AppHelper(this, this);
		alerts = new PolicyHelperActivity(this);
		// These AppHelper calls come after setContentView, so the layout already exists when the
		// title, version text and ad are set.
		dialogs.setAppTitle();
		dialogs.setVersionText();
		dialogs.showAd();
		updateFupButton = (Button) this.findViewById(R.id.btnUpdateFUP);
		policyEntryButton = (Button) this.findViewById(R.id.btnPolicyEntry);
		sendReceiptButton = (Button) this.findViewById(R.id.btnSendRecpt);
		backButton = (Button) this.findViewById(R.id.btnbacktransaction);
		marqueeText = (TextView) this.findViewById(R.id.MarqueeText);
		// A marquee TextView scrolls only while selected; tapping it runs
		// TransactionMarqueeClickListener.
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);
		marqueeText.setOnClickListener(new TransactionMarqueeClickListener(this));
		logoView = (ImageView) this.findViewById(R.id.imgLogo);
		logoView.setOnClickListener(new TransactionLogoClickListener(this));
		policyEntryButton.setOnClickListener(new PolicySearchListener(this));
		updateFupButton.setOnClickListener(new FupListener(this));
		sendReceiptButton.setOnClickListener(new TransactionSendReceiptListener(this));
		backButton.setOnClickListener(new TransactionCloseListener(this));
	}
	
	
}
