/*
 * Forwards a click to close() on the LoginView's listener, which is read at click time.
 */
package com.sdk.game.auth;

import android.view.View;

class LoginCloseClickListener implements View.OnClickListener {

    final LoginView holder;

    LoginCloseClickListener(LoginView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.listener.close();
    }
}
