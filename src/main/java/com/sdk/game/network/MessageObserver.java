/*
 * RxJava Observer that turns a JsonResult from the stream into a ResultCallback call. Code 200
 * goes to onSuccess with the whole response. Any other code, or a stream error, goes to onError
 * with a message.
 */
package com.sdk.game.network;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.SdkLog;

import rx.Observer;

class MessageObserver implements Observer {
    final ApiRequestManager presenter;
    final ResultCallback callback;

    MessageObserver(ApiRequestManager presenter, ResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public void handleResult(JsonResult<String> messageResponse) {
        if (messageResponse.getCode() == 200) {
            callback.onSuccess(messageResponse);
        } else {
            callback.onError(messageResponse.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        SdkLog.logDebug("SDK", "获取最新消息状态失败：" + e.getMessage());
        callback.onError(e.getMessage());
    }

    @Override
    public void onNext(Object  response) {
        // Each emitted item must be a JsonResult, otherwise the cast throws ClassCastException.
        handleResult((JsonResult<String>) response);
    }
}
