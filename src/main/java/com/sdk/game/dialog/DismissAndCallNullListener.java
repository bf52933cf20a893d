/*
 * Cancel handler for the launch tip dialog: it dismisses the dialog, then calls the listener with
 * a null view, so the listener sees null on cancel.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissAndCallNullListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;

    DismissAndCallNullListener(CustomDialog customDialog, View.OnClickListener listener) {
        this.dialog = customDialog;
        this.listener = listener;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.onClick(null);
    }
}
