/*
 * Handles the registerAndLogin reply from ApiRequestManager.submitUserRequest and routes the
 * result to the ResultCallback.
 */
package com.sdk.game.network;

import com.sdk.game.SDKService;
import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.UserInfoBean;

import rx.Observer;

/**
 * 用户登陆接口回调类
 */
class UserInfoObserver implements Observer {
    final  ApiRequestManager manager;
    final ResultCallback callback;

    UserInfoObserver(ApiRequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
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
        handleResult((JsonResult<UserInfoBean>) o);
    }


    public void handleResult(JsonResult<UserInfoBean> bean) {
        if (bean.getCode() == 200) {
            // On code 200 the user is stored in SDKService.userInfoBean and initSucceeded is set
            // before onSuccess runs, so the callback and the login-guarded ApiRequestManager
            // methods see the new user; other codes leave both unchanged.
            SDKService.userInfoBean = bean.getData();
            SDKService.initSucceeded = true;
            callback.onSuccess(bean);
        } else {
            callback.onError(bean.getMessage());
        }
    }
}
