/*
 * Caches the date, type, amount and product views of one consume row so that recycled rows skip
 * view lookups.
 */
package com.sdk.game.adapter;

import android.widget.TextView;

class ConsumeViewHolder {
    final ConsumeRecordAdapter adapter;
    TextView dateView;
    TextView typeView;
    TextView amountView;
    TextView productView;

    ConsumeViewHolder(ConsumeRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
