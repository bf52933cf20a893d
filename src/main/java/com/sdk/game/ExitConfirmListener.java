/*
 * Exit handler for a dialog button: it removes the floating view, marks the user logged out, stops
 * tracking and page monitoring, finishes the activity, then ends the process.
 */
package com.sdk.game;

import android.content.DialogInterface;

import com.sdk.game.floatview.FloatView;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final SDKManager manager;

    ExitConfirmListener(SDKManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FloatView.getInstance(manager.mActivity).remove();
        SDKService.userLoggedIn = false;
        // Release third-party services (Reyun etc.)
        TrackingManager.getInstance().exitSdk();
        MonitorManager.getInstance().onPagePause(manager.mActivity);
        manager.mActivity.finish();
        // Ends the process with status 0, so no code after this call runs.
        System.exit(0);
    }
}
