/*
 * RxJava observer for a phone login request: onNext receives the JsonResult, handleUserInfo turns
 * it into a success or an error on the caller's ResultCallback, and onError forwards the message
 * of a failed stream.
 */
package com.sdk.game.network;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;

import rx.Observer;

/**
 * On code 200 it updates the in-memory user and the initSucceeded flag before the callback. No
 * signature is compared and nothing is persisted here.
 */
class PhoneLoginObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    PhoneLoginObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleUserInfo(JsonResult<UserInfoBean> result) {
        if (result.getCode() == 200) {
            UserInfoBean bean = result.getData();
            // Set before the callback runs, so code in onSuccess already sees the new user and the
            // succeeded flag.
            SDKService.userInfoBean = bean;
            SDKService.initSucceeded = true;
            callback.onSuccess(result);
        } else {
            callback.onError(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * A null throwable message is forwarded unchanged.
     */
    @Override
    public void onError(Throwable e) {
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // Unchecked cast: each emitted item must be a JsonResult carrying a UserInfoBean, or this
        // line throws ClassCastException.
        handleUserInfo((JsonResult<UserInfoBean>) o);
    }
}
