/*
 * Click handler bound to ConfirmCode that compares the typed code with
 * PolicyTrackerApp.lastResponse. On a match it starts VerifyDataTask, and if
 * PolicyTrackerApp.licensed is set it records the user, marks verification and opens StartPage.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class VerifyCodeListener implements android.view.View.OnClickListener {

	final ConfirmCode activity;

	VerifyCodeListener(ConfirmCode activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		String enteredCode = PolicyTrackerApp.lastResponse;
		String typedCode = activity.codeInput.getText().toString();

		if (enteredCode.equals(typedCode)) {

			VerifyDataTask verifyTask = new VerifyDataTask();
			verifyTask.execute(PolicyTrackerApp.connectionStatus,
					PolicyTrackerApp.customerCity);

			// licensed is read right after execute() is called. When it is false, nothing more
			// happens and no message is shown.
			if (PolicyTrackerApp.licensed) {

				activity.helper.insertUserInfoIfEmpty(
						PolicyTrackerApp.customerState,
						PolicyTrackerApp.customerCity,
						PolicyTrackerApp.connectionStatus,
						PolicyTrackerApp.customerEmail,
						PolicyTrackerApp.licenseStatus, "", "false");

				activity.helper.markVerified();

				Toast.makeText(activity.getApplicationContext(),
						"Register Successfully", Toast.LENGTH_LONG).show();

				// The Conf extra is set to Ok before startActivity(), and the resend timer's
				// onFinish() is then called directly.
				Intent startPage = new Intent(activity, StartPage.class);
				activity.finish();
				startPage.putExtra("Conf", "Ok");
				activity.startActivity(startPage);
				activity.resendTimer.onFinish();
			}
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"You Have Enter Wrong Code \n try again", Toast.LENGTH_LONG)
					.show();

		}

	}

}
