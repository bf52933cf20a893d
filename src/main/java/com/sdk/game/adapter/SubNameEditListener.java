/*
 * Opens the rename dialog for one sub-account row, prefilled with its current name, and wires the
 * dialog's confirm button to SubNameConfirmListener.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.dialog.LoginDialogs;

class SubNameEditListener implements View.OnClickListener {
    final SubUserManageAdapter owner;
    final TurmpetBean subUser;
    final int id;

    SubNameEditListener(SubUserManageAdapter owner, TurmpetBean subUser, int id) {
        this.owner = owner;
        this.subUser = subUser;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The name is captured at tap time so the confirm step can skip the request when the name
        // is unchanged.
        final String originalName = subUser.getSubName();
        LoginDialogs.showInputDialog(owner.activity, "修改小号名称", originalName, "",
                3,
                "修改", new SubNameConfirmListener(this, originalName));
    }
}
