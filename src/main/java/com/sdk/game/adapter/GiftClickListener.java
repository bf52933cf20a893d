/*
 * Forwards a click on a gift row's button to the adapter's OnItemClickListener, passing the
 * clicked view's id, the row position and the gift that was bound when the row was drawn.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.bean.GameGiftPackageBean;

class GiftClickListener implements View.OnClickListener {

    final GiftListAdapter adapter;
    final int position;
    final GameGiftPackageBean bean;

    GiftClickListener(GiftListAdapter adapter, int position, GameGiftPackageBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view.getId(), position, bean);
    }

}
