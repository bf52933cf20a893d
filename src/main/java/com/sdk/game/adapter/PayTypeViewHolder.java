/*
 * Holds a payment row's container, icon, name and check mark so recycled rows are rebound without
 * repeated lookups.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class PayTypeViewHolder {
    final PayTypeAdapter adapter;

    RelativeLayout container;
    ImageView icon;
    TextView nameText;
    ImageView checkIcon;

    PayTypeViewHolder(PayTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
