package com.sdk.game.auth;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sdk.game.dialog.ViewUtils;

/**
 * Drives a send-code button's cooldown: it is locked and counting on each tick and restored in
 * onFinish. Used by SendCodePanel, PhoneRegisterView and PasswordRegisterView alike.
 */
class CodeCountDownTimer extends CountDownTimer {
    final TextView sendCodeButton;

    public CodeCountDownTimer(TextView sendCodeButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sendCodeButton = sendCodeButton;
    }

    @Override
    public void onFinish() {
        sendCodeButton.setText("获取验证码");
        sendCodeButton.setTextColor(ViewUtils.getThemeColor());
        sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendCodeButton.setClickable(false);
        sendCodeButton.setTextColor(Color.parseColor("#3B414D"));
        // Whole seconds, truncated: 59400 ms shows "59 秒".
        sendCodeButton.setText(millisUntilFinished / 1000 + " 秒");
    }
}
