/*
 * Bridges an RxJava stream of JsonResult<Object> to a ResultCallback. Code 200 passes the full
 * result to onSuccess, while any other code passes only the message to onError. A stream error
 * passes the throwable's message, which can be null.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultCallbackObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultCallbackObserver(ApiRequestManager client, ResultCallback callback) {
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
