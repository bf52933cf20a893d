/*
 * Sends clicks on the history arrow to form.toggleHistoryPopup, which opens or closes the
 * saved-account dropdown.
 */
package com.sdk.game.auth;

import android.view.View;

class HistoryToggleClickListener implements View.OnClickListener {
    final AccountLoginForm form;

    HistoryToggleClickListener(AccountLoginForm loginForm) {
        form = loginForm;
    }

    @Override
    public void onClick(View view) {
        form.toggleHistoryPopup();
    }
}
