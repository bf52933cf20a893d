/*
 * Dispatches each JsonResult<Object> to a ResultCallback by its code. Exactly 200 means onSuccess
 * with the result itself, and anything else means onError with the server message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class ObjectResultDispatcher implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ObjectResultDispatcher(ApiRequestManager client, ResultCallback callback) {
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
        // Stream errors report getMessage, which may return null, so the callback must accept a
        // null message.
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<Object>) o);
    }
}
