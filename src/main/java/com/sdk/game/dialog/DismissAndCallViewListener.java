/*
 * Confirm handler for the launch tip dialog: it dismisses the dialog, then passes the clicked view
 * on, so the listener gets a view here and null on cancel.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissAndCallViewListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;

    DismissAndCallViewListener(CustomDialog customDialog, View.OnClickListener listener) {
        this.dialog = customDialog;
        this.listener = listener;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.onClick(view);
    }
}
