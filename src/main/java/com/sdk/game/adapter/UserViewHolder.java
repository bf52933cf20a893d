/*
 * Caches an account row's icon and name views so recycled rows skip view lookups.
 */
package com.sdk.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserViewHolder {
    final UserListAdapter owner;

    ImageView icon;
    TextView nameText;

    UserViewHolder(UserListAdapter owner) {
        this.owner = owner;
    }
}
