/*
 * Forwards a click to showForgotPassword() on the listener that the LoginView holds when the click
 * happens.
 */
package com.sdk.game.auth;

import android.view.View;

class LoginForgotPasswordClickListener implements View.OnClickListener {

    final LoginView holder;

    LoginForgotPasswordClickListener(LoginView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.listener.showForgotPassword();
    }
}
