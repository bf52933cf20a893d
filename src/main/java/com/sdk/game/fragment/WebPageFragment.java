/*
 * Hosts a web page in a ProgressWebView, reading its URL from the arguments and exposing JsBridge
 * to the page as the SDK object. onCreateView reads the URL, finds the WebView and loads the page
 * in that order. WebPageClient then enables the bridge only for pages on the first URL's origin.
 * JsBridge reads and writes the shared fields at the end of the class.
 */
package com.sdk.game.fragment;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.game.SdkLayoutIds;
import com.sdk.game.ViewIds;
import com.sdk.game.bean.GameCouponBean;
import com.sdk.game.dialog.SdkLog;
import com.sdk.game.listener.OnFragmentJumpListener;
import com.sdk.game.view.ProgressWebView;

public class WebPageFragment extends BaseFragment {

    public static String TAG = WebPageFragment.class.getSimpleName();

    ProgressWebView webView;
    private String url;
    private int type;

    public WebPageFragment() {
    }

    public WebPageFragment(OnFragmentJumpListener jumpListener) {
        super(jumpListener);
    }

    /**
     * The URL travels in the arguments so onCreateView can read it back.
     */
    public static BaseFragment newInstance(OnFragmentJumpListener jumpListener, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebPageFragment fragment = new WebPageFragment(jumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
        }
        View view = inflater.inflate(SdkLayoutIds.sdkFragmentH5Module, null, false);
        initViews(view);
        loadPage();
        return view;
    }

    private void initViews(View view) {
        // Taken from the hosting activity's intent, with -1 when the extra is absent.
        type = activity.getIntent().getIntExtra("type", -1);
        webView = view.findViewById(ViewIds.h5ModuleWebView);
    }

    private void loadPage() {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client and pageOrigin are set before loadUrl, so the first onPageStarted compares
        // against this URL.
        webView.setWebViewClient(new WebPageClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "SDK");
        SdkLog.logDebug(TAG, url + "");
        // A null URL leaves pageOrigin null, which keeps the bridge disabled for every page.
        pageOrigin = url != null ? Uri.parse(url) : null;
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
        url = "";
    }

    /**
     * Last coupon written by JsBridge's back and coupon callbacks.
     */
    GameCouponBean coupon;

    /**
     * Origin of the initial URL, which WebPageClient compares against on each page start.
     */
    Uri pageOrigin;

    /**
     * Written on the UI thread by WebPageClient and read on the WebView's JavaScript thread by
     * JsBridge, hence volatile. It is false until the first matching page starts.
     */
    volatile boolean bridgeEnabled;

}
