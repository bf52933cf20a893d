/*
 * Opens a game on request from the web page. When the package is installed it shows the game
 * detail through AppUtils; otherwise it hands the fallback URL to any app that handles a VIEW
 * intent. A failure in the fallback shows a toast.
 */
package com.sdk.game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sdk.game.dialog.AppUtils;

class OpenUrlRunnable implements Runnable {

    final JsBridge jsBridge;
    final int type;
    final String packageName;
    final String fallbackUrl;

    OpenUrlRunnable(JsBridge bridge, String packageName, int type, String fallbackUrl) {
        this.jsBridge = bridge;
        this.packageName = packageName;
        this.type = type;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void run() {
        if (AppUtils.isPackageInstalled(jsBridge.fragment.activity, packageName)) {
            AppUtils.openGameDetail(jsBridge.fragment.activity, packageName, type);
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(fallbackUrl);
                intent.setData(contentUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jsBridge.fragment.activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(jsBridge.fragment.activity, "打开浏览器失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
