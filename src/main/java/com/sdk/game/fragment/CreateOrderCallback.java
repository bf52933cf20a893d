/*
 * Links order creation to payment. On success, the data, cast to String, goes to
 * AppUtils.createOrder together with a PayResultHandler for the same fragment. On error, the
 * message and the fragment's current pay amount go to AppUtils.onPayReqFail.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.AppUtils;

/**
 * The server made the order: its pay string goes to the payment SDK.
 */
class CreateOrderCallback implements ResultCallback {
    final GameParamsFragment fragment;

    CreateOrderCallback(GameParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        AppUtils.createOrder(fragment.activity, (String) result.getData(), new PayResultHandler(fragment));
    }

    @Override
    public void onError(String error) {
        AppUtils.onPayReqFail(fragment.activity, error, fragment.payAmount());
    }
}
