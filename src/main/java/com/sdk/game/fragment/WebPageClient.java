/*
 * Decides on each page start whether the page may use the JavaScript bridge, and stops loading on
 * certificate errors.
 */
package com.sdk.game.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {

    final WebPageFragment fragment;

    WebPageClient(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Set again on every page start, so navigating away from the first URL's origin turns the
        // bridge off until a page of that origin loads.
        fragment.bridgeEnabled = isPageOrigin(url);
    }

    private boolean isPageOrigin(String url) {
        Uri origin = fragment.pageOrigin;
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        String scheme = origin.getScheme();
        String host = origin.getHost();
        // Scheme and host compare case-insensitively and ports compare exactly. Uri.getPort gives
        // -1 when no port is written, so an origin with explicit port 443 does not match the same
        // host without a port.
        return scheme != null && scheme.equalsIgnoreCase(page.getScheme())
                && (host == null ? page.getHost() == null : host.equalsIgnoreCase(page.getHost()))
                && origin.getPort() == page.getPort();
    }

    // SSL认证失败时取消加载
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
