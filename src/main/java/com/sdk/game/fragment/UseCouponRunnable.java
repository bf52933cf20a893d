/*
 * Returns from the web page after the page JavaScript reports a coupon to use.
 */
package com.sdk.game.fragment;

class UseCouponRunnable implements Runnable {

    final JsBridge jsBridge;

    UseCouponRunnable(JsBridge bridge) {
        this.jsBridge = bridge;
    }

    @Override
    public void run() {
        jsBridge.fragment.goBack();
    }
}
