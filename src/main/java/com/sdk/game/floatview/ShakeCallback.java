/*
 * Shake response: once the SDK is initialized, a shake removes a showing ball or runs checkAndShow
 * when it is not showing.
 */
package com.sdk.game.floatview;

import com.sdk.game.SDKService;

class ShakeCallback implements ShakeListener {
    final FloatView floatView;

    ShakeCallback(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void onShake() {
        floatView.firstTime = false;
        if (SDKService.initialized) {
            if (floatView.showing) {
                floatView.remove();
            } else {
                floatView.checkAndShow();
            }
        }
    }
}
