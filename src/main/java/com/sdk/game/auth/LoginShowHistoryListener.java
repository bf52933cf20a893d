package com.sdk.game.auth;

import android.view.View;

/**
 * On click, asks the presenter to show its saved-account history.
 */
class LoginShowHistoryListener implements View.OnClickListener {
    final LoginView presenter;

    LoginShowHistoryListener(LoginView loginView) {
        presenter = loginView;
    }

    @Override
    public void onClick(View view) {
        presenter.showHistory();
    }
}
