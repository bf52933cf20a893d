/*
 * Switches the form's password field between masked and visible input types. Each click flips
 * form.passwordVisible and the icon's selected state together, so the two stay in step.
 */
package com.sdk.game.auth;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

class PasswordVisibilityListener implements View.OnClickListener {
    final AccountLoginForm form;
    final ImageView icon;

    PasswordVisibilityListener(AccountLoginForm loginForm, ImageView imageView) {
        form = loginForm;
        icon = imageView;
    }

    @Override
    public void onClick(View view) {
        if (form.passwordVisible) {
            form.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            icon.setSelected(false);
            form.passwordVisible = false;
        } else {
            form.passwordField.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            icon.setSelected(true);
            form.passwordVisible = true;
        }
        // Puts the cursor after the last character once the input type has changed.
        form.passwordField.setSelection(form.passwordField.getText().toString().length());
    }
}
