/*
 * Caches the root layout, icon, title, detail and time views of one message row for reuse by
 * MessageListAdapter.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MessageViewHolder {
    final MessageListAdapter adapter;
    RelativeLayout root;
    ImageView icon;
    TextView titleView;
    TextView detailView;
    TextView timeView;

    MessageViewHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }
}
