/*
 * Of the three TextWatcher callbacks only onTextChanged acts. It clears passwordInput on every
 * edit without looking at the new text.
 */
package com.sdk.game.auth;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches LoginView's account field: a changed account no longer goes with the password shown, so
 * the password field is cleared.
 */
class LoginTextWatcher implements TextWatcher {

    final LoginView view;

    LoginTextWatcher(LoginView loginView) {
        view = loginView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also runs when the account field is set from code, so code that restores both
        // fields must set the account before the password.
        view.passwordInput.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
