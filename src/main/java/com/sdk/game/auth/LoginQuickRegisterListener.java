/*
 * Keeps only the LoginView it was built with. The listener field is read at click time, so
 * whatever listener the view holds then gets the call.
 */
package com.sdk.game.auth;

import android.view.View;

/**
 * On click, calls showQuickRegister() on the login view's listener and does nothing else.
 */
class LoginQuickRegisterListener implements View.OnClickListener {
    final LoginView loginView;

    LoginQuickRegisterListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View view) {
        loginView.listener.showQuickRegister();
    }
}
