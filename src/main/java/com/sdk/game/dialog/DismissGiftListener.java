/*
 * Close-image handler for the gift dialog; it only dismisses it, while UseGiftCodeListener copies
 * the code.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissGiftListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissGiftListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
