package com.sdk.game.fragment;

import android.view.View;

/* package */ class ServiceClickListener implements View.OnClickListener {

  final ServiceFragment fragment;

  ServiceClickListener(ServiceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.goBack();
  }
}
