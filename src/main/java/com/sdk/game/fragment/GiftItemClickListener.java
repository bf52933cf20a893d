/*
 * Forwards the gift adapter's item click to GiftFragment.fetchGiftCode. values[0] must be the
 * clicked GameGiftPackageBean, and both int arguments are ignored.
 */
package com.sdk.game.fragment;

import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.listener.OnItemClickListener;

/* package */ class GiftItemClickListener implements OnItemClickListener {

  final GiftFragment fragment;

  GiftItemClickListener(GiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int index, int ignore, Object... values) {
    fragment.fetchGiftCode((GameGiftPackageBean) values[0]);
  }
}
