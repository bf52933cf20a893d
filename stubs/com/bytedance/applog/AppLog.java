/*
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog.AppLog), vendor-distributed
 * and served by no registry. Reports go nowhere.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void init(Context context, InitConfig config) {
    }

    public static void setEnableLog(boolean enable) {
    }

    public static void setUserUniqueID(String id) {
    }
}
