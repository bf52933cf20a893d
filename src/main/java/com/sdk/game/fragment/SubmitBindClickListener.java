/*
 * Handles submit on the bind-phone screen: trims both inputs and stops at the first validation
 * failure. It then requires a logged-in user and sends a bind when actionType is exactly 绑定手机. Any
 * other value, including null, sends a change.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.SDKService;

class SubmitBindClickListener implements View.OnClickListener {
   final BindPhoneFragment2 fragment;


   SubmitBindClickListener(BindPhoneFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      String phone = this.fragment.phoneInput.getText().toString().trim();
      String code = this.fragment.codeInput.getText().toString().trim();
      if(this.fragment.checkPhoneAndCode(phone, code)) {
         if(SDKService.userInfoBean == null) {
            this.fragment.showToast("请重新登录后尝试操作！");
         } else if("绑定手机".equals(this.fragment.actionType)) {
            this.fragment.bindPhone(phone, code);
         } else {
            this.fragment.changePhone(phone, code);
         }
      }

   }
}
