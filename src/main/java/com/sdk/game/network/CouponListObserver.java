/*
 * Passes coupon-list results from an RxJava stream to a ResultCallback. A JsonResult with code 200
 * goes to onSuccess unchanged, and any other code sends its message to onError. A stream failure
 * sends the throwable's message, which may be null, to onError.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

import rx.Observer;

class CouponListObserver implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    CouponListObserver(ApiRequestManager client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void handleResult(JsonResult<List<GameCouponBean>> result) {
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
        handleResult((JsonResult<List<GameCouponBean>>) o);
    }

}
