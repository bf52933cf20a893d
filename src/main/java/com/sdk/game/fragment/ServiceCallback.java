/*
 * Opens the service page through the fragment held by ServiceClickListener, passing no fragment
 * instance, ServiceFragment's tag and an empty URL to openPage.
 */
package com.sdk.game.fragment;

import android.view.View;

/**
 * OK of the customer-service dialog: opens the service page.
 */
class ServiceCallback implements View.OnClickListener {

    final ServiceClickListener listener;

    ServiceCallback(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.openPage(null, ServiceFragment.TAG, "");
    }
}
