/*
 * Holds the add row's button so a recycled add row is rebound without another lookup.
 */
package com.sdk.game.adapter;

import android.widget.LinearLayout;

class AddSubUserViewHolder {
    final SubUserManageAdapter owner;

    LinearLayout addButton;

    AddSubUserViewHolder(SubUserManageAdapter owner) {
        this.owner = owner;
    }
}
