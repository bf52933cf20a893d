/*
 * Handles the server reply to a bind-phone request: code 200 stores the number in the shared user
 * info, posts it as a TokenBean on the default EventBus and calls goBack. Any other code, or a
 * transport error, only shows the message as a toast.
 */
package com.sdk.game.fragment;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.model.TokenBean;

import org.greenrobot.eventbus.EventBus;

class BindPhoneCallback implements ResultCallback {
   final BindPhoneFragment2 fragment;
   final String phone;


   BindPhoneCallback(BindPhoneFragment2 fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      if(result.getCode() == 200) {
         SDKService.userInfoBean.setUserPhone(this.phone);
         this.fragment.showToast("绑定成功");
         EventBus.getDefault().post(new TokenBean(this.phone));
         this.fragment.goBack();
      } else {
         this.fragment.showToast(result.getMessage());
      }

   }

   @Override
   public void onError(String message) {
      this.fragment.showToast(message);
   }
}
