package com.sdk.game.auth;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.sdk.game.dialog.ViewUtils;

/**
 * Drives the send button's cooldown: it is locked and counting on each tick and restored in
 * onFinish.
 */
class CodeCountDownTimer extends CountDownTimer {
    final SendCodePanel panel;

    public CodeCountDownTimer(SendCodePanel sendCodePanel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.panel = sendCodePanel;
    }

    @Override
    public void onFinish() {
        panel.sendCodeButton.setText("获取验证码");
        panel.sendCodeButton.setTextColor(ViewUtils.getThemeColor());
        panel.sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        panel.sendCodeButton.setClickable(false);
        panel.sendCodeButton.setTextColor(Color.parseColor("#3B414D"));
        // Whole seconds, truncated: 59400 ms shows "59 秒".
        panel.sendCodeButton.setText(millisUntilFinished / 1000 + " 秒");
    }
}
