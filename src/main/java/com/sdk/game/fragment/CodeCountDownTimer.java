/*
 * The same countdown as BindCodeCountDownTimer, but on BindPhoneFragment's tvSendCode. Ticks
 * disable the label and show whole seconds left, truncated; the finish restores the label, the
 * theme colour and clicks.
 */
package com.sdk.game.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.sdk.game.dialog.ViewUtils;

class CodeCountDownTimer extends CountDownTimer {
   final BindPhoneFragment fragment;

   public CodeCountDownTimer(BindPhoneFragment fragment, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.fragment = fragment;
   }

   @Override
   public void onFinish() {
      this.fragment.tvSendCode.setText("获取验证码");
      this.fragment.tvSendCode.setTextColor(ViewUtils.getThemeColor());
      this.fragment.tvSendCode.setClickable(true);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Disabled on every tick, so the label cannot start a second request until onFinish.
      this.fragment.tvSendCode.setClickable(false);
      this.fragment.tvSendCode.setTextColor(Color.parseColor("#3B414D"));
      this.fragment.tvSendCode.setText(millisUntilFinished / 1000L + "秒");
   }
}
