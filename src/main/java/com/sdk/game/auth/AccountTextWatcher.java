/*
 * Only onTextChanged acts. It runs on every edit, including deletes and pastes, and never looks at
 * the new text.
 */
package com.sdk.game.auth;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches AccountLoginForm's account field: a changed account no longer goes with the password
 * shown, so the password field is cleared.
 */
class AccountTextWatcher implements TextWatcher {

    final AccountLoginForm form;

    AccountTextWatcher(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Setting the account field's text from code also fires this, so code that fills both
        // fields must set the account first and the password after.
        form.passwordField.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
