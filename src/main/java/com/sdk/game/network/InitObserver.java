/*
 * Handles the product init response. On code 200 it stores the InitBean and a success flag in
 * static SDKService fields, may set the theme colour, tells the listener, sends the start log and,
 * if the response carries a notice, shows it as a dialog on the UI thread. Other codes and stream
 * errors go to onInitFail.
 */
package com.sdk.game.network;

import android.text.TextUtils;

import com.sdk.game.SDKService;
import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.JsonResult;
import com.sdk.game.listener.InitSDKListener;

import rx.Observer;

class InitObserver implements Observer {

    final ApiRequestManager client;
    final InitSDKListener listener;

    InitObserver(ApiRequestManager client, InitSDKListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void handleInitResult(JsonResult<InitBean> result) {
        if (result.getCode() == 200) {
            InitBean data = result.getData();
            SDKService.initBean = data;
            SDKService.initSucceeded = true;
            // The theme colour is set before onInitSuccess, so the listener sees the brand colour
            // during its callback.
            if (data.getCompanyBrandBean() != null && !TextUtils.isEmpty(data.getCompanyBrandBean().getSdkMainColor())) {
                SDKService.themeColor = data.getCompanyBrandBean().getSdkMainColor();
            }
            listener.onInitSuccess();
            // Runs after onInitSuccess and only on the code-200 path, so the start log is sent
            // only after a successful init.
            client.sendStartLog();
            InitBean.NoticeBean notice = SDKService.initBean.getNotice();
            if (notice != null) {
                //弹窗
                if (ApiRequestManager.activity != null) {
                    // runOnUiThread makes the dialog get built on the UI thread. If no activity is
                    // set, the notice is dropped.
                    ApiRequestManager.activity.runOnUiThread(
                            new NoticeRunnable(InitObserver.this, notice));
                }
            }
        } else {
            listener.onInitFail(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        listener.onInitFail(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleInitResult((JsonResult<InitBean>) o);
    }
}
