/*
 * Shows a short toast with the stored text on whichever thread runs it; AppUtils.showToastOnUi
 * runs it through runOnUiThread.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Activity activity;
    final String text;

    ToastRunnable(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Appending "" turns a null text into the string "null" instead of passing null.
        Toast.makeText(activity, text + "", Toast.LENGTH_SHORT).show();
    }
}
