/*
 * Routes gift-package list results from RxJava to a ResultCallback. Code 200 hands the whole
 * JsonResult to onSuccess, and any other code forwards the message to onError. A stream error also
 * goes to onError, with a message that may be null.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

import rx.Observer;

class GiftListObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    GiftListObserver(ApiRequestManager client, ResultCallback callback) {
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

    /**
     * Completion reports nothing, because onNext or onError has already told the callback.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<List<GameGiftPackageBean>>) o);
    }

}
