/*
 * Forwards a message to SdkLog.logDebug under the fixed tag "LogUtils".
 */
package com.sdk.game.dialog;

public class LogUtils {

    public static void log(String msg) {
        SdkLog.logDebug("LogUtils", msg);
    }
}
