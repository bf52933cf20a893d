/*
 * Billing stand-in for the Alipay SDK's payment call (com.alipay.sdk.app.PayTask), which no
 * registry serves. No payment is ever made: pay(...) answers "not paid" (resultStatus 6001, the
 * user left the payment). Only a test's own call to answerPaidForTest(true) makes it answer paid
 * (resultStatus 9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paidForTest;

    /**
     * The activity is ignored here; the Alipay SDK's PayTask uses it to open its payment pages.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether pay(...) answers paid. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Answers in the result-string form the payment SDK returns. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return paidForTest
                ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={};result={}";
    }
}
