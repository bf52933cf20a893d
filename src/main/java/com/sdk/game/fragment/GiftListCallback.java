/*
 * Counterpart of CodeListCallback for the first tab: it appends a queryProductGifts response to
 * fragment.gifts and rebinds giftAdapter. A null or empty list appends nothing.
 */
package com.sdk.game.fragment;

import android.widget.Toast;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.GameGiftPackageBean;
import com.sdk.game.bean.JsonResult;

import java.util.List;

/* package */ class GiftListCallback implements ResultCallback {

  final GiftFragment fragment;

  GiftListCallback(GiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T> void onSuccess(JsonResult<T> data) {
    List<GameGiftPackageBean> result = (List<GameGiftPackageBean>) data.getData();
    if (result != null && result.size() != 0) {
      fragment.gifts.addAll(result);
    }

    fragment.giftAdapter.setGifts(fragment.gifts);
  }

  @Override
  public void onError(String error) {
    // An error still rebinds the adapter, so the tab shows the list as it was cleared before the
    // request.
    Toast.makeText(fragment.activity, error, Toast.LENGTH_SHORT).show();
    fragment.giftAdapter.setGifts(fragment.gifts);
  }
}
