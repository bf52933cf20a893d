/*
 * Sends login-button clicks to form.submitLogin, which checks both fields before any login
 * request.
 */
package com.sdk.game.auth;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    LoginButtonClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.submitLogin();
    }
}
