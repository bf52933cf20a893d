/*
 * Runnable that opens the account login dialog on the manager's activity, passing its login
 * listener, and does nothing when no listener is set.
 */
package com.sdk.game;

import com.sdk.game.dialog.LoginDialogs;

class LoginRunnable implements Runnable {
    final SDKManager manager;

    LoginRunnable(SDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.onLoginListener != null) {
            LoginDialogs.showAccountLoginDialog(
                    manager.mActivity, manager.onLoginListener);
        }
    }
}
