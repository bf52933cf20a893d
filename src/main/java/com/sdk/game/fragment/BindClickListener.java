/*
 * Reads the phone and code from the fragment's fields and trims them, lets the fragment validate
 * them, and only then submits them through bindUser.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.SDKService;

/**
 * Submit of the old-phone check: validates the input, then asks the server to check phone and code.
 */
class BindClickListener implements View.OnClickListener {
   final BindPhoneFragment fragment;

   BindClickListener(BindPhoneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      String phone = this.fragment.etPhone.getText().toString().trim();
      String code = this.fragment.etCode.getText().toString().trim();
      if(this.fragment.checkPhoneAndCode(phone, code)) {
         // A null shared user means no login is active, so nothing is sent and the user is asked
         // to log in again.
         if(SDKService.userInfoBean == null) {
            this.fragment.showToast("请重新登录后尝试操作！");
         } else {
            this.fragment.bindUser(phone, code);
         }
      }
   }
}
