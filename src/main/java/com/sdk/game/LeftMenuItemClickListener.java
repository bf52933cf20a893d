/*
 * Handles left menu taps: it stores the position, then selects the entry and calls OnJump with its
 * action and URL unless it is already selected.
 */
package com.sdk.game;

import android.view.View;
import android.widget.AdapterView;

import com.sdk.game.bean.LeftMainBean;

class LeftMenuItemClickListener implements AdapterView.OnItemClickListener {
    final SDKActivity activity;

    LeftMenuItemClickListener(SDKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.initialPosition = position;
        LeftMainBean bean = activity.leftAdapter.getItems().get(position);
        // Tapping the current entry again only updates initialPosition and does not navigate.
        if (!bean.isSelected()) {
            activity.leftAdapter.select(bean);
            activity.OnJump(null, bean.getAction(), bean.getActionurl());
        }
    }
}
