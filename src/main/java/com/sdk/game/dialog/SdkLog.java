/*
 * Static logging wrapper over android.util.Log, gated by two mutable flags that start false, so
 * nothing is printed until a caller turns them on.
 */
package com.sdk.game.dialog;

import android.util.Log;

public class SdkLog {

    // 全局开关，控制是否开启日志打印
    public static boolean enabled = false;

    // 详细日志开关
    public static boolean verbose = false;


    public static void logTest(String msg) {
        if (verbose) {
            // Logs at error level under a fixed tag; the empty-string concatenation turns a null
            // msg into "null".
            Log.e("sdktest", "" + msg);
        }
    }
    public static void logError(String TAG, String msg) {
        if (enabled) {
            Log.e(TAG, "sdk:" + msg);
        }
    }
    public static void logDebug(String TAG, String msg) {
        if (enabled) {
            Log.d(TAG, "sdk:" + msg);
        }
    }
    public static void logInfo(String TAG, String msg) {
        if (enabled) {
            Log.i(TAG, "sdk:" + msg);
        }
    }


}
