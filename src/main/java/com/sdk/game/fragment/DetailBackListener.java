/*
 * Click listener that works on any BaseFragment; it calls goBack, which hands the step back to the
 * page's jump listener.
 */
package com.sdk.game.fragment;

import android.view.View;

/**
 * Back button of a page: leaves it.
 */
class DetailBackListener implements View.OnClickListener {
    final BaseFragment fragment;

    DetailBackListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.goBack();
    }
}
