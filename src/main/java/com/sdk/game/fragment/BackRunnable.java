/*
 * Runs the web page fragment's goBack once JsBridge posts it to the WebView, so the page change
 * happens on the UI thread.
 */
package com.sdk.game.fragment;

class BackRunnable implements Runnable {

    final JsBridge jsBridge;

    BackRunnable(JsBridge bridge) {
        jsBridge = bridge;
    }

    @Override
    public void run() {
        jsBridge.fragment.goBack();
    }
}
