/*
 * Result callback whose success and error handlers both have empty bodies, so any result or error
 * message passed to it is dropped.
 */
package com.sdk.game;

import com.sdk.game.account.ResultCallback;
import com.sdk.game.bean.JsonResult;

class EmptyRequestCallback implements ResultCallback {
    final SDKActivity activity;

    EmptyRequestCallback(SDKActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(JsonResult<T> jsonResult) {

    }

    @Override
    public void onError(String err) {

    }
}
