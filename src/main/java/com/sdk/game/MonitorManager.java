/*
 * Wraps TurboAgent event calls behind one lazily created instance. Events are forwarded only after
 * init has read the needed manifest meta-data and configured the library. Until then, or if those
 * values are missing, each event method does nothing.
 */
package com.sdk.game;

import android.app.Activity;
import android.text.TextUtils;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.sdk.game.dialog.ManifestMetaUtils;

public class MonitorManager {
    private static MonitorManager instance = null;
    private boolean enabled = false;

    private MonitorManager() {

    }

    /**
     * synchronized keeps concurrent first calls from building two instances.
     */
    public static final synchronized MonitorManager getInstance() {
        if (null == instance) {
            instance = new MonitorManager();
        }
        return instance;
    }


    public void onPay(double money) {
        if (enabled) {
            TurboAgent.onPay(money);
        }
    }

    public void onUpgradeRole(int level) {
        if (enabled) {
            TurboAgent.onGameUpgradeRole(level);
        }
    }

    public void init(Activity activity) {
        boolean debugEnable = ManifestMetaUtils.getMetaDataBoolean(activity, "MONITOR_DEBUG");
        int appID = ManifestMetaUtils.getMetaDataInt(activity, "MONITOR_APPID");
        String channel = ManifestMetaUtils.getMetaDataString(activity, "MONITOR_CHANNEL");
        String appName = ManifestMetaUtils.getMetaDataString(activity, "MONITOR_APPNAME");
        // Only appName and channel decide whether forwarding is enabled. appID is not checked, and
        // it is sent as text, so 12345 becomes "12345".
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(channel)) {
            // A later init with missing values turns forwarding back off.
            enabled = false;
        } else {
            enabled = true;
            TurboConfig config = TurboConfig.TurboConfigBuilder.create(activity)
                    .setAppId("" + appID)
                    .setAppName(appName)
                    .setAppChannel(channel)
                    .setEnableDebug(debugEnable)
                    .setOAIDProxy(new OaidProxy(this))
                    .build();
            TurboAgent.init(config);
            // Reports app activation once, right after a successful init.
            onAppActive();
        }
    }

    public void onCreateRole(String role) {
        if (enabled) {
            TurboAgent.onGameCreateRole(role);
        }
    }

    public void onAppActive() {
        if (enabled) {
            TurboAgent.onAppActive();
        }
    }


    public void onPagePause(Activity activity) {
        if (enabled) {
            TurboAgent.onPagePause(activity);
        }
    }

    public void onRegister() {
        if (enabled) {
            TurboAgent.onRegister();
        }
    }

}
