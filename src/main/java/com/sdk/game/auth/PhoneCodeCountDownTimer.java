/*
 * Drives PhoneRegisterView's countdownView: each tick shows the remaining whole seconds and makes
 * the view unclickable, and onFinish restores the theme colour and clickability.
 */
package com.sdk.game.auth;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.sdk.game.dialog.ViewUtils;

class PhoneCodeCountDownTimer extends CountDownTimer {

    final PhoneRegisterView owner;

    public PhoneCodeCountDownTimer(PhoneRegisterView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.owner = owner;
    }

    @Override
    public void onFinish() {

        owner.countdownView.setTextColor(ViewUtils.getThemeColor());
        owner.countdownView.setText("");
        owner.countdownView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        owner.countdownView.setTextColor(Color.parseColor(""));
        owner.countdownView.setClickable(false);
        // Whole seconds come from integer division, so 59,999 ms left shows 59.
        owner.countdownView.setText(millisUntilFinished / 1000 + "");

    }
}
