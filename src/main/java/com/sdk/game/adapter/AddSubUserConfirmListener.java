/*
 * Confirms the add dialog by sending an add-sub-user request that carries only the owner's user
 * id, with the reply handled by AddSubUserResultCallback.
 */
package com.sdk.game.adapter;

import android.view.View;

import com.sdk.game.bean.TurmpetBean;
import com.sdk.game.network.ApiRequestManager;

class AddSubUserConfirmListener implements View.OnClickListener {
    final AddSubUserClickListener parent;

    AddSubUserConfirmListener(AddSubUserClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        TurmpetBean param = new TurmpetBean();
        param.setUserId(parent.owner.userInfo.getUserId());
        // The callback keeps this listener so it can reach the adapter and activity through
        // parent.parent.owner.
        ApiRequestManager.getInstance(parent.owner.activity).addSubUser(param, new AddSubUserResultCallback(this));
    }
}
