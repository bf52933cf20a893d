/*
 * Handles the addSubUser reply: code 200 sends the JsonResult<TurmpetBean> to onSuccess, and any
 * other code sends the server message to onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.bean.TurmpetBean;

import rx.Observer;

class TurmpetObserver implements Observer {
    final ApiRequestManager manager;

    final ResultCallback callback;

    TurmpetObserver(ApiRequestManager manager, ResultCallback callback) {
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
        handleResult((JsonResult<TurmpetBean>)o);
    }

    public void handleResult(JsonResult<TurmpetBean> bean) {
        if (bean.getCode() == 200) {
            callback.onSuccess(bean);
        } else {
            callback.onError(bean.getMessage());
        }
    }
}
