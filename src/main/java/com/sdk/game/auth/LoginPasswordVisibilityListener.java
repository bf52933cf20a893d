/*
 * Toggles the LoginView's password field between masked and plain text. holder.passwordVisible is
 * the shared state, and the eye icon's selected state mirrors it.
 */
package com.sdk.game.auth;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

class LoginPasswordVisibilityListener implements View.OnClickListener {

    final LoginView holder;

    final ImageView eyeIcon;

    LoginPasswordVisibilityListener(LoginView holder, ImageView imageView) {
        this.holder = holder;
        eyeIcon = imageView;
    }

    @Override
    public void onClick(View v) {
        // The flag, not the field's current input type, decides which way to switch, so the flag
        // must match the field's initial state.
        if (holder.passwordVisible) {
            holder.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            eyeIcon.setSelected(false);
            holder.passwordVisible = false;
        } else {
            holder.passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eyeIcon.setSelected(true);
            holder.passwordVisible = true;
        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // switch.
        holder.passwordInput.setSelection(holder.passwordInput.getText().toString().length());
    }
}
