package com.sdk.game.auth;

import android.view.View;

/**
 * Forwards a click to loginView.attemptLogin() and keeps no state of its own.
 */
class LoginConfirmListener implements View.OnClickListener {
    final LoginView loginView;

    LoginConfirmListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.attemptLogin();
    }
}
