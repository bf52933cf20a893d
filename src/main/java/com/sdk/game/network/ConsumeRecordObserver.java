/*
 * Adapts an RxJava stream of consume-record results to a ResultCallback. Each JsonResult that
 * reaches onNext is checked for code 200 and, if it matches, handed whole to onSuccess; otherwise
 * its message goes to onError. A stream error also ends in onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.ConsumeRecordBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

import rx.Observer;

class ConsumeRecordObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    ConsumeRecordObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<List<ConsumeRecordBean>> result) {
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
        // Throwable.getMessage can return null, so the callback may receive a null message here.
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<List<ConsumeRecordBean>>) o);
    }
}
