/*
 * Converts an emitted JsonResult of gift packages into a ResultCallback outcome: success only when
 * the code equals 200, and the server message otherwise. Stream errors also go to onError, with
 * the throwable's message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

import rx.Observer;

class GiftListSubscriber implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    GiftListSubscriber(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<List<GameGiftPackageBean>> result) {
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
        // The cast is unchecked, so the stream must emit JsonResult values or a ClassCastException
        // is thrown here.
        handleResult((JsonResult<List<GameGiftPackageBean>>) o);
    }

}
