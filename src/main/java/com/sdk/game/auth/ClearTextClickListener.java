/*
 * Click handler for the clear icon on the phone login screen; it empties the EditText it was built
 * with, which PhoneRegisterView passes as the phone input.
 */
package com.sdk.game.auth;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {

    final PhoneRegisterView owner;
    final EditText input;

    ClearTextClickListener(PhoneRegisterView owner,
                           EditText input) {

        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(View v) {

        input.setText("");
    }
}
