/*
 * Hub screen for cloud data. AppHelper sets up the title, version, ad and marquee, and each of the
 * download, backup, register, done and logo views gets its own listener that receives this
 * activity. No work happens here beyond this wiring.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CloudDataVault extends Activity {
	private Button downloadButton, backupButton, backButton, registerButton;
	private TextView marqueeText;
	private ImageView logoView;

	public AppHelper helper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cloud_data_vault);

		helper = new AppHelper(CloudDataVault.this, this);

		// The session is passed only to the marquee listener; no other listener here receives it.
		PolicyHelperActivity session = new PolicyHelperActivity(this);

		downloadButton = (Button) findViewById(R.id.btnDownloadData);
		backupButton = (Button) findViewById(R.id.btnTakeBackup);
		registerButton = (Button) findViewById(R.id.btnRegisterNow);
		backButton = (Button) findViewById(R.id.btnbackcloud);
		helper.setAppTitle();

		helper.setVersionText();

		helper.showAd();

		marqueeText = (TextView) findViewById(R.id.MarqueeText);
		marqueeText.setSelected(true);
		marqueeText.setText(MyApplication.marqueeMessage);

		marqueeText.setOnClickListener(new DataVaultClickListener(this, session));

		logoView = (ImageView) findViewById(R.id.imgLogo);

		logoView.setOnClickListener(new CloudLogoListener(this));

		downloadButton.setOnClickListener(new CloudDownloadClickListener(this));

		backupButton.setOnClickListener(new CloudBackupClickListener(this));

		registerButton.setOnClickListener(new CloudRegisterClickListener(this));

		backButton.setOnClickListener(new CloudDoneClickListener(this));

	}
}
