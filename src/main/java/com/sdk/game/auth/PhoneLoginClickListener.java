package com.sdk.game.auth;

import android.view.View;

/**
 * Set on phoneLoginButton. A click only calls loginCallback.showPhoneRegister().
 */
class PhoneLoginClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    PhoneLoginClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.showPhoneRegister();
    }
}
