/*
 * Back button of ServiceFragment; it only calls the fragment's goBack, so the navigation rules
 * live there.
 */
package com.sdk.game.fragment;

import android.view.View;

/* package */ class ServiceBackListener implements View.OnClickListener {

  final ServiceFragment fragment;

  ServiceBackListener(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.goBack();
  }
}
