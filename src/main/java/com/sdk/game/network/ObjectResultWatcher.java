/*
 * Watches an RxJava stream of JsonResult<Object> and maps each result to a ResultCallback call:
 * onSuccess for code 200, and onError with the message for anything else. A stream error also goes
 * to onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultWatcher implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultWatcher(ApiRequestManager client, ResultCallback callback) {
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
