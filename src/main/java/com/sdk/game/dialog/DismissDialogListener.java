/*
 * Click listener that dismisses the dialog it was built with; the clicked view is ignored.
 */
package com.sdk.game.dialog;

import android.view.View;

import com.sdk.game.CustomDialog;

final class DismissDialogListener implements View.OnClickListener{
     DismissDialogListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    final CustomDialog dialog;
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
