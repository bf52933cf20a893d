/*
 * Runs after the delayed dialog dismiss once a findPassword request has answered. It first leaves
 * through the register view's back listener and then toasts; when the code is not 200, the toast
 * shows the server message.
 */
package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.AppUtils;

class DelayedResultClickListener implements View.OnClickListener {

    final RegisterRequestCallback owner;
    final JsonResult result;

    DelayedResultClickListener(RegisterRequestCallback owner,
                               JsonResult result) {

        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(View v) {

        owner.owner.backClickListener.onClick(null);

        if (result.getCode() == 200) {

            AppUtils.showToastOnUi(owner.owner.activity, "");

        } else {

            AppUtils.showToastOnUi(owner.owner.activity, result.getMessage());
        }
    }
}
