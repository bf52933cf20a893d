package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

/**
 * Opens the add-sub-account dialog; SwitchAccountCallback then refreshes this chooser's list.
 */
class SwitchAccountClickListener implements View.OnClickListener {
    final SubAccountChooser panel;

    SwitchAccountClickListener(SubAccountChooser subAccountChooser) {
        panel = subAccountChooser;
    }

    @Override
    public void onClick(View view) {
        LoginDialogs.showAddSubAccountDialog(panel.activity, new SwitchAccountCallback(this));
    }
}
