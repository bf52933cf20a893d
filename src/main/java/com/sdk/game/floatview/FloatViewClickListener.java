/*
 * Click handler on the ball image that opens SDKActivity and forwards the click to an optional
 * external listener.
 */
package com.sdk.game.floatview;

import android.app.Activity;
import android.view.View;

import com.sdk.game.SDKActivity;
import com.sdk.game.dialog.SdkLog;

class FloatViewClickListener implements View.OnClickListener {

    final FloatView floatView;
    final Activity activity;

    FloatViewClickListener(FloatView floatView, Activity activity) {
        this.floatView = floatView;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        floatView.firstTime = false;
        floatView.handler.removeMessages(1);
        SdkLog.logDebug("FloatViewImp", "onClick");
        // SDKActivity starts before the id check, so it opens for any view this listener is
        // attached to.
        SDKActivity.start(activity);
        if (v.getId() == floatView.floatImage.getId()) {
            if (floatView.floatClickListener != null) {
                floatView.floatClickListener.onClick();
            }
        }
    }
}
