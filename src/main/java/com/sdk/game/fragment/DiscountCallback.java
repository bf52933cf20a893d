/*
 * Stores the server's discount percent in the pay page and redraws the amount. Null data or an
 * error leaves the default of 100, so the full price stays on screen.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class DiscountCallback implements ResultCallback {
    final GameParamsFragment fragment;

    DiscountCallback(GameParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        if (result.getData() != null) {
            fragment.discount = (Integer) result.getData();
            fragment.showAmount();
        }
    }

    @Override
    public void onError(String error) {
    }
}
