/*
 * Stand-in for the Kwai ad-monitor SDK (com.kwai.monitor.log.TurboAgent), vendor-distributed and
 * served by no registry. Events go nowhere.
 */
package com.kwai.monitor.log;

import android.app.Activity;

public class TurboAgent {
    public static void init(TurboConfig config) {
    }

    public static void onAppActive() {
    }

    public static void onPay(double money) {
    }

    public static void onGameUpgradeRole(int level) {
    }

    public static void onGameCreateRole(String role) {
    }

    public static void onPagePause(Activity activity) {
    }

    public static void onRegister() {
    }
}
