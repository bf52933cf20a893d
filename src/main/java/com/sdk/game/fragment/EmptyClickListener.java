/*
 * Click handler that does nothing; MeFragment attaches it to the nickname label.
 */
package com.sdk.game.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final MeFragment fragment;

    EmptyClickListener(MeFragment meFragment) {
        this.fragment = meFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
