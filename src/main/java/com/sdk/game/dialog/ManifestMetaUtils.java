/*
 * Reads one value from the application's manifest meta-data by key, as a string, int or boolean.
 * Each method fetches the ApplicationInfo with GET_META_DATA on every call. If anything in the
 * lookup throws, it prints the trace and returns its default.
 */
package com.sdk.game.dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestMetaUtils {

    public static String getMetaDataString(Context context, String keyName) {
        String meta_data = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data, so the next line throws and ""
            // is kept; a missing key instead gives null, not "".
            Bundle bundle = appInfo.metaData;
            meta_data = bundle.getString(keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meta_data;
    }


    public static int getMetaDataInt(Context context, String keyName) {
        int meta_data = 0;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // A missing key, or one holding another type, gives 0 from Bundle.getInt, the same as
            // the default.
            meta_data = bundle.getInt(keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meta_data;
    }

    public static boolean getMetaDataBoolean(Context context, String keyName) {
        boolean meta_data = false;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            meta_data = bundle.getBoolean(keyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meta_data;
    }



}
