/*
 * Caches the root layout, icon, title and action icon of one extra-item row for OtherItemAdapter.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OtherItemViewHolder {
    final OtherItemAdapter adapter;
    RelativeLayout root;
    ImageView icon;
    TextView titleView;
    ImageView actionIcon;

    OtherItemViewHolder(OtherItemAdapter adapter) {
        this.adapter = adapter;
    }
}
