/*
 * Opens the module page the user taps in the profile screen's grid.
 */
package com.sdk.game.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.sdk.game.adapter.LeftMenuAdapter;
import com.sdk.game.bean.LeftMainBean;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final MeFragment fragment;
    final LeftMenuAdapter adapter;

    MenuItemClickListener(MeFragment meFragment, LeftMenuAdapter leftMenuAdapter) {
        this.fragment = meFragment;
        this.adapter = leftMenuAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's item list.
        LeftMainBean bean = adapter.getItems().get(position);
        // Tapping the entry that is already selected does nothing. Otherwise the entry is marked
        // selected before its page opens with the entry's tag and URL.
        if (!bean.isSelected()) {
            adapter.select(bean);
            fragment.openPage(null, bean.getAction(), bean.getActionurl());
        }
    }
}
