/*
 * Drives the send-code label of BindPhoneFragment2 during a countdown. Each tick disables the
 * label and shows the seconds left; the finish enables it again.
 */
package com.sdk.game.fragment;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.sdk.game.dialog.ViewUtils;

class BindCodeCountDownTimer extends CountDownTimer {
   final BindPhoneFragment2 fragment;


   /**
    * millisInFuture sets the total wait and countDownInterval the tick period, both in
    * milliseconds, as CountDownTimer takes them.
    */
   public BindCodeCountDownTimer(BindPhoneFragment2 fragment, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.fragment = fragment;
   }

   /**
    * Restores the label, theme color and clickability so another code can be requested.
    */
   @Override
   public void onFinish() {
      this.fragment.sendCodeView.setText("获取验证码");
      this.fragment.sendCodeView.setTextColor(ViewUtils.getThemeColor());
      this.fragment.sendCodeView.setClickable(true);
   }

   /**
    * Clickability is turned off on every tick. Integer division truncates, so 59 999 ms shows
    * "59秒".
    */
   @Override
   public void onTick(long millisUntilFinished) {
      this.fragment.sendCodeView.setClickable(false);
      // A fixed colour while waiting; onFinish replaces it with the theme colour.
      this.fragment.sendCodeView.setTextColor(Color.parseColor("#3B414D"));
      this.fragment.sendCodeView.setText(millisUntilFinished / 1000L + "秒");
   }
}
