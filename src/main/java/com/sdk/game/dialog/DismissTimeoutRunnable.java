/*
 * Delayed task posted by LoginDialogs.dismissCurrentDelayed that closes the shared current dialog,
 * clears the field and then notifies the listener with a null view.
 */
package com.sdk.game.dialog;

import android.view.View;

final class DismissTimeoutRunnable implements Runnable {
    final View.OnClickListener listener;

    DismissTimeoutRunnable(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // If no current dialog is showing when the delay ends, neither the dismiss nor the
        // listener runs.
        if (LoginDialogs.currentDialog != null && LoginDialogs.currentDialog.isShowing()) {
            LoginDialogs.currentDialog.dismiss();
            LoginDialogs.currentDialog = null;
            if (this.listener != null) {
                this.listener.onClick(null);
            }
        }
    }
}
