/*
 * Close-image handler for the coupon dialog; it only dismisses the dialog and reports nothing to
 * any caller.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissCouponListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissCouponListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
