/*
 * Keeps PasswordRegisterView's countdownView unclickable for the length given to the constructor,
 * showing the remaining seconds on each tick. On finish it makes the view clickable again in the
 * theme colour. RegisterCodeSendCallback starts it only after a 200 reply.
 */
package com.sdk.game.auth;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.sdk.game.dialog.ViewUtils;

class RegisterCodeCountDownTimer extends CountDownTimer {

    final PasswordRegisterView holder;

    /**
     * The interval sets how often onTick runs.
     */
    public RegisterCodeCountDownTimer(PasswordRegisterView holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        holder.countdownView.setTextColor(ViewUtils.getThemeColor());
        holder.countdownView.setText("获取验证码");
        holder.countdownView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.countdownView.setTextColor(Color.parseColor("#3B414D"));
        holder.countdownView.setClickable(false);
        // Integer division: 59,400 ms left shows 59 followed by 秒.
        holder.countdownView.setText(millisUntilFinished / 1000 + "秒");
    }
}
