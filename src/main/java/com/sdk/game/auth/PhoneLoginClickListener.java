package com.sdk.game.auth;

import android.view.View;

/**
 * Set on passwordToggle. A click only calls loginCallback.close().
 */
class PhoneLoginClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    PhoneLoginClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.close();
    }
}
