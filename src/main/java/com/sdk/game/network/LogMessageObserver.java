package com.sdk.game.network;

import com.sdk.game.bean.JsonResult;
import com.sdk.game.dialog.SdkLog;

import rx.Observer;

/**
 * Only logs under the PRILELOR tag. The server message is logged whatever the code, and nothing is
 * reported back to a caller.
 */
class LogMessageObserver implements Observer {

    final ApiRequestManager client;

    LogMessageObserver(ApiRequestManager client) {
        this.client = client;
    }

    public void handleLogResult(JsonResult<Object> result) {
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
        handleLogResult((JsonResult<Object>) o);
    }
}
