/*
 * Confirms the rename dialog. It rejects an empty name with a toast, does nothing when the name is
 * unchanged, and otherwise sends a rename request with the user id and the sub-account's id.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.dialog.AppUtils;
import com.sdk.game.network.ApiRequestManager;

class SubNameConfirmListener implements View.OnClickListener {
    final SubNameEditListener parent;
    final String originalName;

    SubNameConfirmListener(SubNameEditListener parent, String originalName) {
        this.parent = parent;
        this.originalName = originalName;
    }

    @Override
    public void onClick(View view) {
        // The new name arrives as the clicked view's tag, not from an input field.
        final String newName = view.getTag().toString();
        if (newName.equals("")) {
            AppUtils.showToastOnUi(parent.owner.activity, "输入正确的名称");
            return;
        }

        if (newName.equals(originalName)) {
            return;
        }

        ApiRequestManager.getInstance(parent.owner.activity).requestSubName(parent.owner.userInfo.getUserId(),
                parent.id, newName, new SubNameResultCallback(this, newName));
    }
}
