/*
 * GamePayTypeAdapter.getView fills these fields with findViewById when it inflates a row, then
 * reads them to set the name, background, check mark and icon.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a payment row's views in its tag for reuse.
 */
class GamePayTypeViewHolder {
    final GamePayTypeAdapter adapter;
    RelativeLayout root;
    ImageView icon;
    TextView nameView;
    ImageView checkView;

    GamePayTypeViewHolder(GamePayTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
