/*
 * Chooses the phone page from the profile screen. With no stored phone it opens BindPhoneFragment2
 * titled for binding; otherwise it opens BindPhoneFragment with an empty parameter, so there is no
 * title and no prefilled phone.
 */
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
        // fragment.user must already be set, since it is read without a null check.
        if (TextUtils.isEmpty(fragment.user.getUserPhone())) {
            fragment.openPage(BindPhoneFragment2.newInstance(fragment.jumpListener, "绑定手机"), BindPhoneFragment2.TAG, "");
        } else {
            fragment.openPage(BindPhoneFragment.newInstance(fragment.jumpListener, ""), BindPhoneFragment.TAG, "");
        }
    }
}
