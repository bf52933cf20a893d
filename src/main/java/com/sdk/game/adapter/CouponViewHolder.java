/*
 * Holds the five text views of a coupon row so recycled rows are rebound without repeated lookups.
 */
package com.sdk.game.adapter;

import android.widget.TextView;

class CouponViewHolder {
    final CouponAdapter adapter;

    TextView amountText;
    TextView validityText;
    TextView nameText;
    TextView ruleText;
    TextView actionButton;

    CouponViewHolder(CouponAdapter adapter) {
        this.adapter = adapter;
    }
}
