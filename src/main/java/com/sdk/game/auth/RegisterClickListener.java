package com.sdk.game.auth;

import android.view.View;

/**
 * Set on forgotPasswordButton. A click only calls loginCallback.showForgotPassword().
 */
class RegisterClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    RegisterClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.showForgotPassword();
    }
}
