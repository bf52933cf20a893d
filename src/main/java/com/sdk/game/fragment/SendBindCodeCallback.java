/*
 * Handles the reply to BindPhoneFragment2's verification code request: code 200 starts the
 * fragment's countdown timer, while any other code or a network error only shows the server
 * message or the error text as a toast.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class SendBindCodeCallback implements ResultCallback {
   final BindPhoneFragment2 fragment;


   SendBindCodeCallback(BindPhoneFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(JsonResult result) {
      if(result.getCode() == 200) {
         // The countdown starts only after the server accepts, so a failed send leaves the button
         // clickable for a retry.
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
