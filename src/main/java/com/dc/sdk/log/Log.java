/*
 * Forwards debug and error messages unchanged to android.util.Log, under the caller's tag.
 */
package com.dc.sdk.log;

/**
 * The DC SDK's log, written to the Android log.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
