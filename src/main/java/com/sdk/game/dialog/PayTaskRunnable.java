/*
 * Runs the payment library's blocking PayTask.pay off the UI thread and sends its raw response
 * string to the caller's Handler, reusing the Message created in AppUtils.createOrder.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

final class PayTaskRunnable implements Runnable {
    final Activity activity;
    final String orderInfo;
    final Message message;
    final Handler handler;

    PayTaskRunnable(Activity activity, String orderInfo, Message message,Handler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // 支付结果通过handler发送
        String response = alipay.pay(orderInfo, true);
        // The response is sent with what = 1000 whatever its content, which separates it from the
        // -1 that createOrder sends on submission failure.
        message.what = 1000;
        message.obj = response;
        handler.sendMessage(message);
    }
}
