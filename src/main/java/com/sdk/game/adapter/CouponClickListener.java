/*
 * Forwards a tap on a coupon's action button to the adapter's item listener, passing the clicked
 * view id, the row position and the coupon. The adapter attaches this only when its listener is
 * non-null.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.bean.GameCouponBean;

class CouponClickListener implements View.OnClickListener {
    final CouponAdapter owner;
    final int position;
    final GameCouponBean coupon;

    CouponClickListener(CouponAdapter owner, int position, GameCouponBean coupon) {
        this.owner = owner;
        this.position = position;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onItemClick(view.getId(), position, coupon);
    }
}
