package com.sdk.game.auth;

import android.view.View;

class OnLoginClickListener2 implements View.OnClickListener {

    final SubAccountPanel owner;

    OnLoginClickListener2(SubAccountPanel owner) {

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
