/*
 * Sends clicks on the close button to SendCodePanel's closeListener with a null view; confirmCode
 * instead passes codeField.
 */
package com.sdk.game.auth;

import android.view.View;

class CloseClickForwarder implements View.OnClickListener {
    final SendCodePanel panel;

    CloseClickForwarder(SendCodePanel sendCodePanel) {
        panel = sendCodePanel;
    }

    @Override
    public void onClick(View view) {
        panel.closeListener.onClick(null);
    }
}
