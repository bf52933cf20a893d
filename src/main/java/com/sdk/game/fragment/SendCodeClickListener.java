/*
 * Send-code click for BindPhoneFragment: the trimmed phone must pass checkBindPhone, and a
 * logged-in user is then required before sendCode runs, so a bad number is reported before the
 * login check.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.SDKService;

class SendCodeClickListener implements View.OnClickListener {
   final BindPhoneFragment fragment;

   SendCodeClickListener(BindPhoneFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      String phone = this.fragment.etPhone.getText().toString().trim();
      if(this.fragment.checkBindPhone(phone)) {
         if(SDKService.userInfoBean == null) {
            this.fragment.showToast("请重新登录后尝试操作！");
         } else {
            this.fragment.sendCode(phone);
         }
      }
   }
}
