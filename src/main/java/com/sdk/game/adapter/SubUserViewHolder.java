/*
 * Caches a selection row's name and default mark so recycled rows skip view lookups.
 */
package com.sdk.game.adapter;

import android.widget.TextView;

class SubUserViewHolder {
    final SubUserAdapter adapter;

    TextView nameText;
    TextView defaultMark;

    SubUserViewHolder(SubUserAdapter adapter) {
        this.adapter = adapter;
    }
}
