/*
 * Handles message 1, which FloatView sends three seconds after it docks or reshows the ball. The
 * handler pushes the ball's image half past the docked edge through a negative margin, then
 * schedules a fade 1.5 seconds later. Touch and click handlers cancel message 1, so the tuck only
 * happens after the ball has rested untouched.
 */
package com.sdk.game.floatview;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

class FloatHandler extends Handler {
    final FloatView floatView;

    FloatHandler(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void handleMessage(Message msg) {
        floatView.firstShow = false;
        switch (msg.what) {
            case 1:
                // A null window manager means the ball was removed or never added, so nothing is
                // tucked.
                if (floatView.windowManager != null) {
                    if (floatView.atLeftEdge) {
                        if (floatView.floatLayout != null) {
                            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) floatView
                                    .floatImage.getLayoutParams());
                            // Example: an image 100 px wide gets leftMargin -50, so half of it
                            // hangs past the left edge.
                            params.leftMargin = -floatView.floatImage
                                    .getMeasuredWidth() / 2;
                            floatView.floatLayout.setLayoutParams(params);
                        }
                        floatView.floatImage.postDelayed(new FadeLeftTask(FloatHandler.this),
                                1500);
                    } else {
                        if (floatView.floatLayout != null) {
                            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) floatView
                                    .floatImage.getLayoutParams());
                            params.rightMargin = -floatView.floatImage
                                    .getMeasuredWidth() / 2;
                            floatView.floatLayout.setLayoutParams(params);
                        }
                        floatView.floatImage.postDelayed(new FadeRightTask(FloatHandler.this),
                                1500);
                    }

                }
                break;
            default:
                break;
        }
    }
}
