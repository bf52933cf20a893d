/*
 * Feeds the WebView's load progress into ProgressWebView's bar, hiding the bar at 100 and showing
 * it again for any lower value, such as 40 on the next load.
 */
package com.sdk.game.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final ProgressWebView webView;

    ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        webView.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        webView.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
