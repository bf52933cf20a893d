/*
 * Cancel handler for the input dialog: it dismisses the dialog without calling the caller's
 * listener, so no text is returned.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissInputListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissInputListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
