/*
 * Handles the server's reply to the old-phone check. Code 200 opens the next page through the
 * fragment's jump listener; any other code, or an error, shows the message as a toast.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

/**
 * The old phone is verified: goes on to the page that binds the new phone.
 */
class BindCallback implements ResultCallback {
   final BindPhoneFragment fragment;

   BindCallback(BindPhoneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      if(result.getCode() == 200) {
         // No fragment object is passed, so the next page is chosen only by the BindPhoneFragment2
         // tag.
         this.fragment.jumpToFragment(null, BindPhoneFragment2.TAG, "改绑手机");
      } else {
         this.fragment.showToast(result.getMessage());
      }
   }

   @Override
   public void onError(String message) {
      this.fragment.showToast(message);
   }
}
