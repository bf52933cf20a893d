/*
 * Turns a JsonResult<Object> from RxJava into a callback call. The code must equal 200 for
 * onSuccess; every other code, and any stream error, ends in onError with a message string that
 * may be null.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultHandler implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultHandler(ApiRequestManager client, ResultCallback callback) {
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
