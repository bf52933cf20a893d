/*
 * Receives the guest registration reply for ApiRequestManager.quickRegister on the main thread and
 * routes it to the ResultCallback: code 200 sends the whole JsonResult<QuickRegBean> to onSuccess,
 * and any other code sends the server message to onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.QuickRegBean;

import rx.Observer;

/**
 * 游客登陆接口回调类
 */
class QuickRegObserver implements Observer {
    final ApiRequestManager manager;
    final ResultCallback callback;

    QuickRegObserver(ApiRequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Failures before a reply reach the callback only as the throwable's message.
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<QuickRegBean>)o);
    }

    public void handleResult(JsonResult<QuickRegBean> bean) {
        if (bean.getCode() == 200) {
            callback.onSuccess(bean);
        } else {
            callback.onError(bean.getMessage());
        }
    }
}
