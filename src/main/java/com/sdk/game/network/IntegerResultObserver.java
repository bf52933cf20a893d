/*
 * Delivers an Integer-valued JsonResult from RxJava to a ResultCallback. It calls onSuccess with
 * the whole result when the code is 200, and onError with the server message for any other code. A
 * stream error calls onError with the throwable's message, which may be null.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class IntegerResultObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    IntegerResultObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<Integer> result) {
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
        handleResult((JsonResult<Integer>) o);
    }
}
