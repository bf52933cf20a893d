/*
 * Tab one click: hides all three indicators, shows tab one's, then switches the content area to
 * firstFragment through showFragment.
 */
package com.sdk.game.fragment;

import android.view.View;

/* package */ class ShowFirstTabListener implements View.OnClickListener {

  final TabsFragment owner;

  ShowFirstTabListener(TabsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.resetIndicators();
    owner.tabOneIndicator.setVisibility(View.VISIBLE);
    owner.showFragment(owner.firstFragment);
  }

}
