/*
 * Stand-in for the ByteDance AppLog game events (com.bytedance.applog.GameReportHelper),
 * vendor-distributed and served by no registry. Events go nowhere.
 */
package com.bytedance.applog;

/**
 * Each method ignores its arguments and returns at once, whereas the SDK's helper records every
 * call as an AppLog game event.
 */
public class GameReportHelper {
    public static void onEventUpdateLevel(int level) {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }

    public static void onEventCheckOut(String description, String currencyType, String callbackParams, int value,
                                       boolean productPage, String paymentType, String productType,
                                       boolean isSuccess, int price) {
    }

    public static void onEventLogin(String method, boolean isSuccess) {
    }

    public static void onEventAccessPaymentChannel(String paymentChannel, boolean isSuccess) {
    }

    public static void onEventCreateGameRole(String roleId) {
    }
}
