/*
 * Handler for the notice dialog's ignore button; it dismisses the dialog and records nothing else.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissNoticeListener implements View.OnClickListener {
    final CustomDialog dialog;

    DismissNoticeListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
