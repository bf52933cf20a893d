/*
 * Routes coupon-list results the same way as CouponListObserver. onNext casts the item to a
 * JsonResult of a GameCouponBean list; code 200 calls onSuccess with the full result, and other
 * codes call onError with the server message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

import rx.Observer;

class CouponListSubscriber implements Observer {

    final ResultCallback callback;
    final ApiRequestManager client;

    CouponListSubscriber(ApiRequestManager client, ResultCallback callback) {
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
        // Transport or parse failures land here, and getMessage can be null.
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleResult((JsonResult<List<GameCouponBean>>) o);
    }

}
