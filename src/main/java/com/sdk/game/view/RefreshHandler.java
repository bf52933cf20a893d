/*
 * Each message runs one step of the return animation, moving the pulled header or footer back
 * toward zero on this handler's thread. Ticks come through RefreshTimer and RefreshTask, and each
 * tick updates PullToRefreshLayout's speed, offsets and state.
 */
package com.sdk.game.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class RefreshHandler extends Handler {
    final PullToRefreshLayout layout;

    RefreshHandler(PullToRefreshLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message message) {
        // Speed grows with the total pulled distance
        layout.moveSpeed = (float) (8D + 5D * Math.tan(1.5707963267948966D / (double) layout.getMeasuredHeight() * ((double) (layout.pullDownY + Math.abs(layout.pullUpY)))));
        if (!layout.isTouch) {
            // Once released mid-refresh with the header back at refreshDist, the offset is set
            // there and the timer task is cancelled; the footer does the same at loadMoreDist
            // while loading.
            if (layout.state == PullToRefreshLayout.REFRESHING && layout.pullDownY <= layout.refreshDist) {
                layout.pullDownY = layout.refreshDist;
                layout.timer.cancelTask();
            }
            else if (layout.state == PullToRefreshLayout.LOADING && -layout.pullUpY <= layout.loadMoreDist) {
                layout.pullUpY = -layout.loadMoreDist;
                layout.timer.cancelTask();
            }
        }
        // Only one side moves per tick, and pull-down goes first.
        if (layout.pullDownY > 0.0F) {
            layout.pullDownY -= layout.moveSpeed;
        } else
        if (layout.pullUpY < 0.0F)
            layout.pullUpY = (layout.pullUpY + layout.moveSpeed);
        // An overshoot past zero is clamped, and unless a refresh or load is running, the state
        // returns to INIT.
        if (layout.pullDownY < 0.0F) {
            layout.pullDownY = 0.0F;
            layout.pullView.clearAnimation();
            if (layout.state != PullToRefreshLayout.REFRESHING && layout.state != PullToRefreshLayout.LOADING) {
                layout.changeState(PullToRefreshLayout.INIT);
            }
            layout.timer.cancelTask();
            layout.requestLayout();
        }
        if (layout.pullUpY > 0.0F) {
            layout.pullUpY = 0.0F;
            layout.pullUpView.clearAnimation();
            if (layout.state != PullToRefreshLayout.REFRESHING && layout.state != PullToRefreshLayout.LOADING) {
                layout.changeState(PullToRefreshLayout.INIT);
            }
            layout.timer.cancelTask();
            layout.requestLayout();
        }
        Log.d("handle", "handle");
        layout.requestLayout();
        if (layout.pullDownY + Math.abs(layout.pullUpY) == 0.0) {
            layout.timer.cancelTask();
        }
    }
}
