package com.sdk.game.auth;

import android.view.View;

/**
 * Forwards a click to presenter.attemptLogin() and keeps no state of its own.
 */
class LoginConfirmListener implements View.OnClickListener {
    final LoginView presenter;

    LoginConfirmListener(LoginView loginView) {
        presenter = loginView;
    }

    @Override
    public void onClick(View view) {
        presenter.attemptLogin();
    }
}
