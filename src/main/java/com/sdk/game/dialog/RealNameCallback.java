/*
 * Binds the real-name presenter's two outcomes to one login dialog. Each outcome dismisses the
 * dialog first; a finish then opens the sub-account chooser with the same activity and listener,
 * and a close reports a cancel to the game's login listener.
 */
package com.sdk.game.dialog;

import android.app.Activity;

import com.sdk.game.CustomDialog;
import com.sdk.game.account.LoginPresenter;
import com.sdk.game.listener.OnLoginListener;

/**
 * Presenter callbacks for the real-name panel. A finished (or skipped, where allowed)
 * verification goes on to the sub-account chooser; a refused skip closes and cancels the login.
 */
final class RealNameCallback extends LoginPresenter {

    final Activity activity;
    final OnLoginListener listener;
    final CustomDialog dialog;

    RealNameCallback(CustomDialog customDialog, Activity activity, OnLoginListener onLoginListener) {
        this.dialog = customDialog;
        this.activity = activity;
        this.listener = onLoginListener;
    }

    @Override
    public void finishRealName() {
        dialog.dismiss();
        LoginDialogs.showSubAccountDialog(activity, listener);
    }

    @Override
    public void close() {
        dialog.dismiss();
        // The listener hears onLoginCancel only on this path; finishRealName does not report to
        // it.
        listener.onLoginCancel();
    }
}
