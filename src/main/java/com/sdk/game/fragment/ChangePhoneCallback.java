/*
 * Handles the reply to a change-phone request like a bind, with its own toast text. On success it
 * calls closeFragment and then jumps to MeFragment with the title 改绑手机 instead of calling goBack.
 * Non-200 codes and errors only show the message.
 */
package com.sdk.game.fragment;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.model.TokenBean;

import org.greenrobot.eventbus.EventBus;

class ChangePhoneCallback implements ResultCallback {
   final BindPhoneFragment2 fragment;
   final String phone;


   ChangePhoneCallback(BindPhoneFragment2 fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public <T> void onSuccess(JsonResult<T> result) {
      if(result.getCode() == 200) {
         SDKService.userInfoBean.setUserPhone(this.phone);
         this.fragment.showToast("改绑成功");
         EventBus.getDefault().post(new TokenBean(this.phone));
         this.fragment.closeFragment();
         this.fragment.jumpToFragment(null, MeFragment.TAG, "改绑手机");
      } else {
         this.fragment.showToast(result.getMessage());
      }

   }

   @Override
   public void onError(String message) {
      this.fragment.showToast(message);
   }
}
