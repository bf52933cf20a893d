/*
 * Receives JsonResult<Object> items and forwards them. Code 200 calls callback.onSuccess(result),
 * and other codes call callback.onError with the server message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultReceiver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultReceiver(ApiRequestManager client, ResultCallback callback) {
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
        // Throwable.getMessage can be null, so onError may receive null.
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<Object>) o);
    }
}
