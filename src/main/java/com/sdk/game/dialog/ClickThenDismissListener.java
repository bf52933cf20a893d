/*
 * Forwards a non-null clicked view to the wrapped listener and then dismisses the dialog; a null
 * view only dismisses it.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class ClickThenDismissListener implements View.OnClickListener {
    final View.OnClickListener listener;
    final CustomDialog dialog;

    ClickThenDismissListener(View.OnClickListener listener, CustomDialog customDialog) {
        this.listener = listener;
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        if (view != null) {
            this.listener.onClick(view);
        }
        this.dialog.dismiss();
    }
}
