package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a coupon row's views in its tag for reuse.
 */
class CouponViewHolder2 {
    final CouponAdapter2 adapter;
    ImageView selectedView;
    TextView amountView;
    TextView validityView;
    TextView nameView;
    TextView conditionView;

    CouponViewHolder2(CouponAdapter2 adapter) {
        this.adapter = adapter;
    }
}
