/*
 * Click handler for the two-button dialog's confirm button: it dismisses the dialog first, then
 * calls the listener with null instead of the clicked view.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissAndCallListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;

    DismissAndCallListener(CustomDialog customDialog, View.OnClickListener listener) {
        this.dialog = customDialog;
        this.listener = listener;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.onClick(null);
    }
}
