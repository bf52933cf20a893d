/*
 * Stand-in for the Reyun tracking SDK (com.reyun.tracking.sdk.Tracking), vendor-distributed and
 * served by no registry. Events go nowhere.
 */
package com.reyun.tracking.sdk;

import android.app.Application;

public class Tracking {
    public static void setDebugMode(boolean debug) {
    }

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setOrder(String orderId, String currencyType, float amount) {
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void setEvent(String eventName) {
    }

    public static void exitSdk() {
    }
}
