/*
 * Opens the real-name page from the profile screen only when a user is loaded and has no id card
 * on record; otherwise the tap does nothing.
 */
package com.sdk.game.fragment;

import android.text.TextUtils;
import android.view.View;

class IdCardClickListener implements View.OnClickListener {

    final MeFragment fragment;

    IdCardClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.user != null && TextUtils.isEmpty(fragment.user.getIdCard())) {
            fragment.openPage(RealNameFragment.newInstance(fragment.jumpListener), RealNameFragment.TAG, "");
        }
    }
}
