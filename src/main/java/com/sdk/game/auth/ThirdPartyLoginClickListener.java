package com.sdk.game.auth;

import android.view.View;

/**
 * Set on the third-party login button. A click calls loginCallback.showQuickRegister().
 */
class ThirdPartyLoginClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    ThirdPartyLoginClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.loginCallback.showQuickRegister();
    }
}
