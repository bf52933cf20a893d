/*
 * Submit handler. It reads both inputs trimmed and submits only when validate passes. validate
 * already shows the toast for a failure, so nothing else is needed on the false path.
 */
package com.sdk.game.auth;

import android.view.View;

class RealNameSubmitListener implements View.OnClickListener {

    final RealNameView holder;

    RealNameSubmitListener(RealNameView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String name = holder.nameInput.getText().toString().trim();
        String cardId = holder.idCardInput.getText().toString().trim();
        if (holder.validate(name, cardId)) {
            holder.submitRealName(name, cardId);
        }
    }
}
