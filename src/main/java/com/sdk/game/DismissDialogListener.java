/*
 * Dialog button listener holding an SDKManager reference whose click handler does no work for any
 * button.
 */
package com.sdk.game;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SDKManager manager;

    DismissDialogListener(SDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
