/*
 * Copies the current user's name to the clipboard when tapped, and does nothing before a user is
 * loaded.
 */
package com.sdk.game.fragment;

import android.view.View;

import com.sdk.game.dialog.AppUtils;

class NameClickListener implements View.OnClickListener {

    final MeFragment fragment;

    NameClickListener(MeFragment meFragment){
        this.fragment=meFragment;
    }

    @Override
    public void onClick(View v) {
        if(fragment.user != null) {
            AppUtils.copyToClipboard(fragment.activity, fragment.user.getUserName());
        }
    }
}
