/*
 * Maps a JsonResult<String> from RxJava onto a ResultCallback. Code 200 sends the whole result to
 * onSuccess, and other codes send its message to onError. A stream failure sends the throwable's
 * message, which may be null.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class StringResultObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    StringResultObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<String> result) {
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
        handleResult((JsonResult<String>) o);
    }
}
