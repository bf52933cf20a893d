/*
 * Handles the send-code button. A logged-in user is required. A user without a bound phone number
 * gets the panel closed, a prompt to bind one, and a StatusBean posted on the default EventBus
 * naming BindPhoneFragment2. Otherwise the panel requests a code for that phone.
 */
package com.sdk.game.auth;

import android.text.TextUtils;
import android.view.View;

import com.sdk.game.SDKService;
import com.sdk.game.fragment.BindPhoneFragment2;
import com.sdk.game.model.StatusBean;

import org.greenrobot.eventbus.EventBus;

class SendCodeClickListener implements View.OnClickListener {
    final SendCodePanel panel;

    SendCodeClickListener(SendCodePanel sendCodePanel) {
        panel = sendCodePanel;
    }

    @Override
    public void onClick(View view) {
        if (SDKService.userInfoBean == null) {
            panel.showMessage("请重新登录后尝试操作！");
            return;
        }

        String phone = SDKService.userInfoBean.getUserPhone();
        if (TextUtils.isEmpty(phone)) {
            // The panel is closed before the message and event, so the bind-phone screen opens
            // with the code panel gone.
            panel.closeListener.onClick(null);
            panel.showMessage("请先绑定手机号码");
            EventBus.getDefault().post(new StatusBean(1, BindPhoneFragment2.TAG, "绑定手机"));
        } else {
            panel.requestCode(phone);
        }
    }
}
