/*
 * Countdown timer tied to a ConfirmCode screen: each tick calls the screen's tryRegister, and when
 * the countdown ends it cancels the screen's resendTimer.
 */
package com.fenvovan.LifeCellPolicyTracker1;

import android.os.CountDownTimer;

class ConfirmCodeCountdownTimer extends CountDownTimer {
	final ConfirmCode screen;
	
	ConfirmCodeCountdownTimer(ConfirmCode screen, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.screen = screen;
	}

	@Override
	public void onFinish() {
		screen.resendTimer.cancel();
	}
	
	@Override
	public void onTick(long arg0) {
		screen.tryRegister();
	}

}
