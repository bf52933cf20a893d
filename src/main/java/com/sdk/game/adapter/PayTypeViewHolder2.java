package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a payment row's views in its tag for reuse.
 */
class PayTypeViewHolder2 {
    final PayTypeAdapter2 adapter;
    RelativeLayout root;
    ImageView icon;
    TextView nameView;
    ImageView checkView;

    PayTypeViewHolder2(PayTypeAdapter2 adapter) {
        this.adapter = adapter;
    }
}
