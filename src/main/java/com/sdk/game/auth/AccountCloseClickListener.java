/*
 * Holds the AccountLoginForm it was made for. On click it reads that form's loginCallback at that
 * moment, so the form's current callback is the one used.
 */
package com.sdk.game.auth;

import android.view.View;

/**
 * Set on closeButton. A click only calls loginCallback.close().
 */
class AccountCloseClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    AccountCloseClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.close();
    }
}
