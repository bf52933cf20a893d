/*
 * Receives the coupon list for the current order and gives GameParamsFragment's coupon adapter
 * only the coupons the order amount qualifies for.
 */
package com.sdk.game.fragment;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.bean.JsonResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's coupons whose threshold the goods' amount reaches.
 */
class PayCouponLoadCallback implements ResultCallback {
    final GameParamsFragment fragment;

    PayCouponLoadCallback(GameParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> result) {
        List<GameCouponBean> usable = new ArrayList<>();
        // Unchecked cast, so the request must deliver a list of GameCouponBean; a null list leaves
        // usable empty, which clears the adapter.
        List<GameCouponBean> data = (List<GameCouponBean>) result.getData();
        if (data != null) {
            for (GameCouponBean coupon : data) {
                // An equal amount qualifies: with an order amount of 100, a coupon with ruleAmount
                // 100 is kept and one with 150 is dropped.
                if (coupon.getRuleAmount() <= fragment.gameParams.getAmount()) {
                    usable.add(coupon);
                }
            }
        }
        fragment.couponAdapter.setCoupons(usable);
    }

    @Override
    public void onError(String error) {
        fragment.showToast(error);
    }
}
