package com.sdk.game.view;

import android.os.Handler;

import java.util.Timer;

/**
 * Holds at most one repeating task at a time.
 */
class RefreshTimer {
    final PullToRefreshLayout layout;
    private Handler handler;
    private RefreshTask task;
    private Timer timer;

    public RefreshTimer(PullToRefreshLayout layout, Handler handler) {
        this.layout = layout;
        this.handler = handler;
        timer = new Timer();
    }

    public void cancelTask()
    {
        if(task != null)
        {
            task.cancel();
            task = null;
        }
    }

    /**
     * A cancelled TimerTask cannot be rescheduled, so a new one is made. It runs at once, then
     * every period ms.
     */
    public void schedule(long period)
    {
        if(task != null)
        {
            task.cancel();
            task = null;
        }
        task = new RefreshTask(this, handler);
        timer.schedule(task, 0L, period);
    }
}
