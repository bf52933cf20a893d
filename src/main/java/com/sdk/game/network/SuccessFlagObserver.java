/*
 * Routes a JsonResult<Object> to a ResultCallback like the code-checking observers, except that
 * success is decided by result.isSuccess() instead of by comparing the code with 200. Failures
 * pass the server message to onError, and stream errors pass the throwable's message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

import rx.Observer;

class SuccessFlagObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    SuccessFlagObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<Object> result) {
        if (result.isSuccess()) {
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
