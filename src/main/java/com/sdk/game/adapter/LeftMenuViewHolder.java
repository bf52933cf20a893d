/*
 * Caches the background frame, icon and title of one side-menu row so LeftMenuAdapter can rebind
 * recycled rows.
 */
package com.sdk.game.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class LeftMenuViewHolder {
    final LeftMenuAdapter adapter;
    FrameLayout background;
    ImageView iconView;
    TextView titleView;

    LeftMenuViewHolder(LeftMenuAdapter adapter) {
        this.adapter = adapter;
    }

}
