/*
 * Dialog button listener holding an SDKManager reference; clicking any button runs an empty
 * handler.
 */
package com.sdk.game;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SDKManager manager;

    CancelDialogListener(SDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
