/*
 * Forwards JsonResult<Object> emissions to a ResultCallback, splitting on the code. Code 200 gives
 * onSuccess with the unchanged result, and any other value, such as 500, gives onError with
 * result.getMessage(). A failed stream reports e.getMessage() to onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultForwarder implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultForwarder(ApiRequestManager client, ResultCallback callback) {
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
