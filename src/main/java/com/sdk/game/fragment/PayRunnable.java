/*
 * Opens the pay record page by tag; JsBridge posts it so the page change runs on the UI thread.
 */
package com.sdk.game.fragment;

class PayRunnable implements Runnable {

    final JsBridge jsBridge;

    PayRunnable(JsBridge bridge) {
        jsBridge = bridge;
    }

    @Override
    public void run() {
        jsBridge.fragment.openPage(null, PayRecordFragment.TAG, "");
    }
}
