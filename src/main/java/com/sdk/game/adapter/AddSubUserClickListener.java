/*
 * Handles a tap on the add row of the sub-account management list by opening an input dialog whose
 * confirm button is an AddSubUserConfirmListener chained back to this listener.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.dialog.LoginDialogs;

class AddSubUserClickListener implements View.OnClickListener {
    final SubUserManageAdapter owner;

    AddSubUserClickListener(SubUserManageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LoginDialogs.showInputDialog(owner.activity, "是否添加新小号", "",
                "名称不能大于8个字符", 4,
                "添加", new AddSubUserConfirmListener(this));
    }
}
