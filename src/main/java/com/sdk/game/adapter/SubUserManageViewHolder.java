/*
 * Package-private fields with no logic. Whatever creates a holder passes its SubUserManageAdapter,
 * which is kept final in owner, and fills the four view fields itself.
 */
package com.sdk.game.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the views of an account row in SubUserManageAdapter; it is stored as the row's tag.
 */
class SubUserManageViewHolder {
    final SubUserManageAdapter owner;

    TextView nameText;
    TextView defaultMark;
    TextView editButton;
    CheckBox checkBox;

    SubUserManageViewHolder(SubUserManageAdapter owner) {
        this.owner = owner;
    }
}
