package com.sdk.game.auth;

import android.view.View;

class HistoryClickListener implements View.OnClickListener {

    final LoginView holder;

    HistoryClickListener(LoginView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.listener.showForgotPassword();
    }
}
