/*
 * loginCallback is read when the click happens, not when the listener is built, so the click
 * reaches whatever presenter the form holds at that moment.
 */
package com.sdk.game.auth;

import android.view.View;

/**
 * Set on forgotPasswordButton. A click only calls loginCallback.showForgotPassword().
 */
class ForgotPasswordClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    ForgotPasswordClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.showForgotPassword();
    }
}
