/*
 * Tab two click: hides all three indicators, shows tab two's, then switches the content area to
 * secondFragment through showFragment.
 */
package com.sdk.game.fragment;

import android.view.View;

/* package */ class ShowSecondTabListener implements View.OnClickListener {

  final TabsFragment owner;

  ShowSecondTabListener(TabsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.resetIndicators();
    owner.tabTwoIndicator.setVisibility(View.VISIBLE);
    owner.showFragment(owner.secondFragment);
  }

}
