/*
 * Each click builds a new SubAccountRefreshCallback around this listener, so the callback can
 * reach back through panel to the chooser's adapter.
 */
package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

/**
 * Opens the add-sub-account dialog; SubAccountRefreshCallback then refreshes this chooser's list.
 */
class AddSubAccountClickListener implements View.OnClickListener {
    final SubAccountChooser panel;

    AddSubAccountClickListener(SubAccountChooser subAccountChooser) {
        panel = subAccountChooser;
    }

    @Override
    public void onClick(View view) {
        LoginDialogs.showAddSubAccountDialog(panel.activity, new SubAccountRefreshCallback(this));
    }
}
