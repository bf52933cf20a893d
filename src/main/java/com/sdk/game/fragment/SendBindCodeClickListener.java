/*
 * Click handler for the send-code button of BindPhoneFragment2: it reads the phone field, lets the
 * fragment validate it and, if a user is logged in, asks the fragment to send the code.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.SDKService;

class SendBindCodeClickListener implements View.OnClickListener {
   final BindPhoneFragment2 fragment;


   SendBindCodeClickListener(BindPhoneFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Trimmed so surrounding spaces do not fail the phone check.
      String phone = this.fragment.phoneInput.getText().toString().trim();
      if(this.fragment.checkPhone(phone)) {
         // Login is checked after phone validation, so a bad number gets the format toast even
         // when logged out.
         if(SDKService.userInfoBean == null) {
            this.fragment.showToast("请重新登录后尝试操作！");
         } else {
            // When checkPhone returns false, this listener does nothing further.
            this.fragment.sendVerifyCode(phone);
         }
      }

   }
}
