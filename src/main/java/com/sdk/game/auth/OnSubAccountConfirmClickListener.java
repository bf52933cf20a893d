/*
 * Reads and trims the sub-account name and lets SubAccountPanel.isValidName decide. submitSubName
 * runs only when that check returns true.
 */
package com.sdk.game.auth;

import android.view.View;

class OnSubAccountConfirmClickListener implements View.OnClickListener {

    final SubAccountPanel owner;

    OnSubAccountConfirmClickListener(SubAccountPanel owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        String subName = owner.subNameField
                .getText().toString().trim();

        if (owner.isValidName(subName)) {

            owner.submitSubName(subName);
        }
    }
}
