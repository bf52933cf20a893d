/*
 * Caches the five views of one received-gift row, including the copy button, so recycled rows skip
 * lookups.
 */
package com.sdk.game.adapter;

import android.widget.TextView;

class GiftCodeViewHolder {
    final GiftCodeAdapter adapter;
    TextView copyView;
    TextView nameView;
    TextView contentView;
    TextView codeView;
    TextView expiryView;

    GiftCodeViewHolder(GiftCodeAdapter adapter) {
        this.adapter = adapter;
    }
}
