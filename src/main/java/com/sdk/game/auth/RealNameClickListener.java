/*
 * Skip button handler. When SDKService.initBean reports getIsMustAuthId() == 1, skipping closes
 * the flow. Any other value lets the user past the real-name step.
 */
package com.sdk.game.auth;

import android.view.View;

import com.sdk.game.SDKService;

class RealNameClickListener implements View.OnClickListener {

    final RealNameView holder;

    RealNameClickListener(RealNameView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (SDKService.initBean.getIsMustAuthId() == 1) {
            holder.listener.close();
        } else {
            holder.listener.finishRealName();
        }

    }
}
