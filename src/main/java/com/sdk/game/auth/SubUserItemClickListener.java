/*
 * Turns a tapped row position into a sub-account choice by taking the entry at that same index in
 * userInfoBean's sub-user list. That only works if the adapter shows the rows in list order. The
 * entry's getUserId is passed as the parent id and its getId as the chosen user id.
 */
package com.sdk.game.auth;

import android.view.View;
import android.widget.AdapterView;

import com.sdk.game.SDKService;
import com.sdk.game.bean.TurmpetBean;

class SubUserItemClickListener implements AdapterView.OnItemClickListener {
    final SubAccountChooser panel;

    SubUserItemClickListener(SubAccountChooser subAccountChooser) {
        panel = subAccountChooser;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        TurmpetBean subUser = SDKService.userInfoBean.getSubUserResponse().getList().get(i);
        panel.selectSubUser(subUser.getUserId(), subUser.getId());
    }
}
