/*
 * Listens to an RxJava stream of JsonResult<Object> and reports to a ResultCallback. onSuccess
 * receives the whole result when the code is 200, and onError receives the server message
 * otherwise, or the throwable's message if the stream fails.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultListener implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultListener(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<Object> result) {
        if (result.getCode() == 200) {
            callback.onSuccess(result);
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
        handleResult((JsonResult<Object>) o);
    }
}
