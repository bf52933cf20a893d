/*
 * Caches the button, name and content views of one collectable-gift row for reuse.
 */
package com.sdk.game.adapter;

import android.widget.TextView;

class GiftViewHolder {
    final GiftListAdapter adapter;
    TextView button;
    TextView nameView;
    TextView contentView;

    GiftViewHolder(GiftListAdapter adapter) {
        this.adapter = adapter;
    }
}
