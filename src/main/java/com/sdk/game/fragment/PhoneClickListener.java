package com.sdk.game.fragment;

import android.text.TextUtils;
import android.view.View;

class PhoneClickListener implements View.OnClickListener {

    final MeFragment fragment;

    PhoneClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(fragment.user.getUserPhone())) {
            fragment.openPage(ChangePhoneFragment.newInstance(fragment.jumpListener), ChangePhoneFragment.TAG, "");
        } else {
            fragment.openPage(VerifyPhoneFragment.newInstance(fragment.jumpListener), VerifyPhoneFragment.TAG, "");
        }
    }
}
