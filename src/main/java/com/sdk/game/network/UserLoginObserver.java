/*
 * Handles a response carrying a UserInfoBean. On code 200 it computes a signature locally and
 * accepts the bean only if the server's sign matches; the bean then becomes
 * SDKService.userInfoBean, is saved, its coin count is posted on EventBus, and the callback gets
 * onSuccess. A mismatch shows a toast and logs out, while other codes and stream errors go to
 * onError.
 */
package com.sdk.game.network;

import android.text.TextUtils;

import com.sdk.game.SDKManager;
import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.dialog.AppUtils;
import com.sdk.game.dialog.SignUtils;
import com.sdk.game.model.CounterBean;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

class UserLoginObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    UserLoginObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleUserInfo(JsonResult<UserInfoBean> result) {
        if (result.getCode() == 200) {
            UserInfoBean bean = result.getData();

            // addStr goes to signParamsWithKey together with the bean; for user id 42 it is
            // "&DC=42".
            String addStr = "&DC=" + bean.getUserId();
            String sign = SignUtils.signParamsWithKey(bean, addStr);
            // Compare the locally computed signature with the one sent by the server
            if (!TextUtils.isEmpty(bean.getSign()) && bean.getSign().equals(sign)) {
                SDKService.userInfoBean = bean;
                bean.saveOrUpdate("userId =?", "" + bean.getUserId());
                EventBus.getDefault().post(new CounterBean(bean.getUserCoin()));
                callback.onSuccess(result);
            } else {
                // On a sign mismatch the callback hears neither onSuccess nor onError; the user is
                // logged out instead.
                AppUtils.showToastOnUi(ApiRequestManager.activity, "登录异常");
                SDKManager.getInstance().logout();
            }
        } else {
            callback.onError(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleUserInfo((JsonResult<UserInfoBean>) o);
    }
}
