/*
 * Each timer run posts an empty message, so the work runs on the handler's thread instead of the
 * Timer thread.
 */
package com.sdk.game.view;

import android.os.Handler;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
    private Handler handler;
    final RefreshTimer timer;

    public RefreshTask(RefreshTimer timer, Handler handler) {
        super();
        this.timer = timer;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.obtainMessage().sendToTarget();
    }
}
