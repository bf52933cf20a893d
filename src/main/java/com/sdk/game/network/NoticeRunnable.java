/*
 * Shows the init notice in a dialog over ApiRequestManager.activity when run. InitObserver posts
 * it with runOnUiThread, so the dialog is built on the UI thread.
 */
package com.sdk.game.network;

import com.sdk.game.bean.InitBean;
import com.sdk.game.dialog.LoginDialogs;

class NoticeRunnable implements Runnable {

    final InitObserver observer;    final InitBean.NoticeBean notice;

    NoticeRunnable(InitObserver observer, InitBean.NoticeBean notice) {
        this.observer = observer;
        this.notice = notice;
    }

    @Override
    public void run() {
        LoginDialogs.showNoticeDialog(ApiRequestManager.activity, notice);
    }
}
