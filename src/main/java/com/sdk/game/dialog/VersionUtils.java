/*
 * Reads the installed app's version code and the display's pixel size and density through the
 * given Context.
 */
package com.sdk.game.dialog;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /**
     * versionCode of the installed app, 0 when it cannot be read.
     */
    public static int getCurrentVersionCode(Context context) {
        try {
            // Flag 0 asks for no extra package details; only the versionCode field is used.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The SDK has no update source, so the newest known version is the installed one.
     */
    public static int getNewestVersionCode(Context context) {
        return getCurrentVersionCode(context);
    }

    public static int getScreenWidth(Context context) {
        // These sizes follow the current orientation, unlike ScreenUtils, which normalises it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
