/*
 * Logout handler on the cancelable loading dialog's tip text: it closes the dialog and the float
 * view, clears the logged-in user, and posts a switch event on the default EventBus.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.view.View;

import com.sdk.game.SDKService;
import com.sdk.game.floatview.FloatView;
import com.sdk.game.model.SwitchBean;

import org.greenrobot.eventbus.EventBus;

final class LogoutClickListener implements View.OnClickListener {
    final Activity activity;

    LogoutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        LoginDialogs.currentDialog.dismiss();

        FloatView.getInstance(activity).remove();

        SDKService.userInfoBean = null;

        SDKService.userLoggedIn = false;

        EventBus.getDefault().post(new SwitchBean(true));

        // Clearing the shared handler drops any pending DismissTimeoutRunnable, so its listener
        // does not fire after logout.
        LoginDialogs.handler.removeCallbacksAndMessages(null);


    }
}
