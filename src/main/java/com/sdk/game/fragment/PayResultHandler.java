/*
 * Runs on the main looper, so the payment SDK can post its result from any thread and the AppUtils
 * success or failure handling runs on the UI thread.
 */
package com.sdk.game.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sdk.game.dialog.AppUtils;

/**
 * Result of the payment SDK: what 1000 carries its result string, in which resultStatus 9000 means
 * paid; anything else, or what -1, is a failure.
 */
class PayResultHandler extends Handler {
    final GameParamsFragment fragment;

    PayResultHandler(GameParamsFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj must be a String or null; any other type throws ClassCastException before either
        // branch runs.
        String result = (String) msg.obj;
        if (msg.what == 1000 && result != null && result.contains("resultStatus={9000}")) {
            AppUtils.onPayReqSuccess(fragment.activity, "支付成功", fragment.payParam);
        } else {
            AppUtils.onPayReqFail(fragment.activity, result, fragment.payAmount());
        }
    }
}
