package com.sdk.game.auth;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginView holder;

    LoginClickListener(LoginView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.listener.close();
    }
}
