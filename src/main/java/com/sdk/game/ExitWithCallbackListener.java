package com.sdk.game;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.sdk.game.floatview.FloatView;

/**
 * Exit path that shuts down tracking and the floating view, then runs the caller's listener and
 * ends the process.
 */
class ExitWithCallbackListener implements DialogInterface.OnClickListener {
    final SDKManager manager;
    final View.OnClickListener listener;

    ExitWithCallbackListener(SDKManager manager, View.OnClickListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.e("PRILELOR", "联运 ----System.exit:执行了");
        SDKService.userLoggedIn = false;
        // Release third-party services (Reyun etc.)
        TrackingManager.getInstance().exitSdk();
        MonitorManager.getInstance().onPagePause(manager.mActivity);
        FloatView.getInstance(manager.mActivity).remove();
        // Execute callback with a null view (the game's callback may end the process itself)
        this.listener.onClick(null);
        System.exit(0);
        manager.mActivity.finish();
    }
}
