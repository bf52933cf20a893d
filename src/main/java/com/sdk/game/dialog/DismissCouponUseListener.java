/*
 * Use-button handler for the coupon dialog; like the close image, it only dismisses the dialog and
 * notifies no one.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissCouponUseListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissCouponUseListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
