package com.sdk.game.auth;

import android.view.View;

/**
 * On click, asks the login view to show its saved-account history.
 */
class LoginShowHistoryListener implements View.OnClickListener {
    final LoginView loginView;

    LoginShowHistoryListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.showHistory();
    }
}
