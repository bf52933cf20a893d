/*
 * Handles the reply to BindPhoneFragment's code request: code 200 starts its countdown timer, any
 * other code shows the server message, and an error shows the error text.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class SendCodeCallback implements ResultCallback {
   final BindPhoneFragment fragment;

   SendCodeCallback(BindPhoneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      if(result.getCode() == 200) {
         this.fragment.countDownTimer.start();
      } else {
         this.fragment.showToast(result.getMessage());
      }
   }

   @Override
   public void onError(String message) {
      this.fragment.showToast(message);
   }
}
