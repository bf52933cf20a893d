/*
 * Forwards analytics events to the static Reyun Tracking API through one shared instance. init
 * reads the debug flag, the app key and the channel id from the manifest meta-data via
 * ManifestMetaUtils, and records in initialized whether both keys were present. Each reporting
 * method then calls the matching Tracking method only while that flag is true, so call sites work
 * the same whether or not tracking is configured.
 */
package com.sdk.game;

import android.app.Activity;
import android.text.TextUtils;

import com.reyun.tracking.sdk.Tracking;
import com.sdk.game.dialog.ManifestMetaUtils;

/**
 * Third-party service integration management (Reyun analytics).
 */
public class TrackingManager {

    private static TrackingManager instance;
    /**
     * Starts false and is written only by init. It is a plain field with no synchronization, so a
     * write made on one thread is not guaranteed to be seen by reporting calls on another thread.
     */
    private boolean initialized = false;

    private TrackingManager() {}

    /**
     * Lazily created singleton. It is synchronized so that concurrent first calls all get the same
     * instance.
     */
    public static final synchronized TrackingManager getInstance() {
        if (instance == null) {
            instance = new TrackingManager();
        }
        return instance;
    }

    /**
     * Initialize Reyun analytics from the manifest meta-data.
     * Tracking stays disabled if the app key or channel id is missing.
     */
    public void init(Activity activity) {
        boolean isDebug = ManifestMetaUtils.getMetaDataBoolean(activity, "TIO_DEBUGMODE");
        String appKey = ManifestMetaUtils.getMetaDataString(activity, "TIO_APPKEY");
        String channelId = ManifestMetaUtils.getMetaDataString(activity, "TIO_CHANNELID");

        // Both the app key and the channel id must be non-empty. If either is missing, the flag is
        // cleared, so calling init again with a missing key turns tracking off.
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(channelId)) {
            // The flag is set before the two Tracking calls below. If either of them throws,
            // initialized stays true, and the reporting methods still forward to Tracking.
            initialized = true;
            Tracking.setDebugMode(isDebug);
            // The application is passed instead of the activity, so tracking keeps no reference to
            // a screen that may be destroyed.
            Tracking.initWithKeyAndChannelId(activity.getApplication(), appKey, channelId);
        } else {
            initialized = false;
        }
    }

    // ──────────── Reyun Analytics Methods ────────────

    /**
     * Register account ID with Reyun
     */
    public void registerAccount(String accountId) {
        // Every tracking call in this class is skipped silently unless init found both keys.
        // Calling one earlier is allowed but records nothing.
        if (initialized) {
            Tracking.setRegisterWithAccountID(accountId);
        }
    }

    /**
     * Track order events
     */
    public void trackOrder(String orderId, String productName, float productPrice) {
        if (initialized) {
            Tracking.setOrder(orderId, productName, productPrice);
        }
    }

    /**
     * Track payment events
     */
    public void trackPayment(String transactionId, String payType, String paymentType, float currencyAmount) {
        if (initialized) {
            Tracking.setPayment(transactionId, payType, paymentType, currencyAmount);
        }
    }

    /**
     * Shut down Reyun tracking when the app exits
     */
    public void exitSdk() {
        if (initialized) {
            // exitSdk leaves initialized true, so reporting calls made afterwards still reach
            // Tracking until init runs again without both keys.
            Tracking.exitSdk();
        }
    }

    /**
     * Report login success to Reyun
     */
    public void loginSuccess(String userId) {
        if (initialized) {
            Tracking.setLoginSuccessBusiness(userId);
        }
    }

    /**
     * Track an event with the given name
     */
    public void trackEvent(String eventName) {
        if (initialized) {
            Tracking.setEvent(eventName);
        }
    }
}
