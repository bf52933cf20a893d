/*
 * Tab three click: hides all three indicators, shows tab three's, then switches the content area
 * to thirdFragment through showFragment.
 */
package com.sdk.game.fragment;

import android.view.View;

/* package */ class ShowThirdTabListener implements View.OnClickListener {

  final TabsFragment owner;

  ShowThirdTabListener(TabsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.resetIndicators();
    owner.tabThreeIndicator.setVisibility(View.VISIBLE);
    owner.showFragment(owner.thirdFragment);
  }

}
