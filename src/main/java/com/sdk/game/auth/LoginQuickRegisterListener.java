package com.sdk.game.auth;

import android.view.View;

/**
 * On click, calls showQuickRegister() on the presenter's listener and does nothing else.
 */
class LoginQuickRegisterListener implements View.OnClickListener {
    final LoginView presenter;

    LoginQuickRegisterListener(LoginView loginView) {
        presenter = loginView;
    }

    @Override
    public void onClick(View view) {
        presenter.listener.showQuickRegister();
    }
}
