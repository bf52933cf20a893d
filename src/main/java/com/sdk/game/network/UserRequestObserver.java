/*
 * Handles the findPassword reply: code 200 sends the JsonResult to onSuccess, otherwise the server
 * message goes to onError, and a failed call reports the throwable's message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class UserRequestObserver implements Observer {
    final ApiRequestManager manager;
    final ResultCallback callback;

    UserRequestObserver(ApiRequestManager manager, ResultCallback callback) {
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
        handleResult((JsonResult<Object>) o);
    }

    public void handleResult(JsonResult<Object> bean) {
        // 200 is the only success code, so a reply with 401 or 500 goes to onError.
        if (bean.getCode() == 200) {
            callback.onSuccess(bean);
        } else {
            callback.onError(bean.getMessage());
        }
    }
}
