package com.sdk.game.network;

import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.SdkLog;

import rx.Observer;

/**
 * Logs the result message or the error with tag PRILELOR. No callback exists, so outcomes are not
 * reported onward.
 */
class LogErrorObserver implements Observer {

    final ApiRequestManager client;

    LogErrorObserver(ApiRequestManager client) {
        this.client = client;
    }

    public void handleLogError(JsonResult<Object> result) {
        SdkLog.logDebug("PRILELOR", result.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        SdkLog.logDebug("PRILELOR", e.toString());
    }

    @Override
    public void onNext(Object o) {
        handleLogError((JsonResult<Object>) o);
    }
}
