/*
 * Click handler that asks the owning LoginView's presenter to close when the view is tapped.
 */
package com.sdk.game.auth;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final LoginView holder;

    CloseClickListener(LoginView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.close();
    }
}
