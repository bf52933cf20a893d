/*
 * Subscribes a ResultCallback to JsonResult<Object> results. onNext casts the item and checks for
 * code 200, which leads to onSuccess with the result; other codes and stream errors lead to
 * onError with a message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultSubscriber implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultSubscriber(ApiRequestManager client, ResultCallback callback) {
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
