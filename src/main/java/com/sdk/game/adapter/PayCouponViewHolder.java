/*
 * PayCouponAdapter.getView fills these five fields with findViewById on inflate, then reads them
 * to show the amount, name, condition, expiry and selection mark.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a coupon row's views in its tag for reuse.
 */
class PayCouponViewHolder {
    final PayCouponAdapter adapter;
    ImageView selectedView;
    TextView amountView;
    TextView validityView;
    TextView nameView;
    TextView conditionView;

    PayCouponViewHolder(PayCouponAdapter adapter) {
        this.adapter = adapter;
    }
}
