/*
 * Holds the SDK's process-wide settings in static fields and starts this service. Either init
 * overload fills in device info, the OAID and manifest ids, starts the service if it is not
 * running, and then initializes the tracking, report and monitor managers in that order. The
 * running service sets a START flag in preferences and schedules a broadcast to AlarmReceive ten
 * seconds later.
 */
package com.sdk.game;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import com.sdk.game.bean.InitBean;
import com.sdk.game.bean.UserInfoBean;
import com.sdk.game.bean.sp.PreferencesUtil;
import com.sdk.game.dialog.DeviceUtils;
import com.sdk.game.dialog.ManifestMetaUtils;

import java.util.List;

public class SDKService extends Service {
    public static String appKey;
    public static boolean initialized = false;
    public static boolean initSucceeded = false;
    public static boolean userLoggedIn = false;
    public static boolean reportEnabled = true;
    public static String themeColor = "#3B301D";
    public static UserInfoBean userInfoBean;
    public static String osType;
    public static InitBean initBean;
    /**
     * 1000 is only the value before init, since both overloads overwrite it.
     */
    public static int productId = 1000;
    public static int channelId = 0;
    public static int xwId = 0;
    public static int wzId = 0;
    public static int unusedId = 0;
    public static String deviceModel;
    public static String osVersion;
    public static String oaid;

    public static void init(Activity activity) {
        // Below Android 10 the id is read at once. From Android 10 on, it is left to
        // DeviceUtils.initOaid with a callback, so this method does not set oaid on that path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            oaid = DeviceUtils.getDeviceIdOrFallback(activity);
        } else {
            DeviceUtils.initOaid(activity, new OaidFetchCallback());
        }
        deviceModel = DeviceUtils.getModel();
        osVersion = DeviceUtils.getOsVersion();
        // Manifest values replace every id, including the 1000 default.
        productId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_PRODUCT_ID");
        channelId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_CHANNEL_ID");
        xwId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_XW_ID");
        wzId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_WZ_ID");
        appKey = ManifestMetaUtils.getMetaDataString(activity,"SDK_APPKEY");
        osType = "1";
        // Checking first avoids sending another start request when the service is already listed
        // as running.
        if(!isServiceRunning(activity)){
            Intent intent=new Intent(activity,SDKService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startService(intent);
        }
        TrackingManager.getInstance().init(activity);
        ReportManager.getInstance().init(activity);
        MonitorManager.getInstance().init(activity);
    }


    /**
     * Non-zero productId or channelId arguments win over the manifest; for example, init(a, 0, 7)
     * reads productId from SDK_PRODUCT_ID and sets channelId to 7.
     */
    public static void init(Activity activity,int productId,int channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            oaid = DeviceUtils.getDeviceIdOrFallback(activity);
        } else {
            DeviceUtils.initOaid(activity, new OaidFetchCallbackAlt());
        }
        deviceModel = DeviceUtils.getModel();
        osVersion = DeviceUtils.getOsVersion();
        if (productId != 0) {
            SDKService.productId = productId;
        } else {
            SDKService.productId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_PRODUCT_ID");
        }
        if (channelId != 0) {
            SDKService.channelId = channelId;
        } else {
            SDKService.channelId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_CHANNEL_ID");
        }
        xwId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_XW_ID");
        wzId = ManifestMetaUtils.getMetaDataInt(activity,"SDK_WZ_ID");
        appKey = ManifestMetaUtils.getMetaDataString(activity,"SDK_APPKEY");
        osType = "1";
        if(!isServiceRunning(activity)){
            Intent intent=new Intent(activity,SDKService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startService(intent);
        }
        TrackingManager.getInstance().init(activity);
        ReportManager.getInstance().init(activity);
        MonitorManager.getInstance().init(activity);
    }

    /**
     * Scans the running service list for this class's name; a null or empty list counts as not
     * running.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> info = am.getRunningServices(Integer.MAX_VALUE);
        if (info == null || info.size() == 0) {
            return false;
        }
        for (int i = 0; i < info.size(); i++) {
            if (info.get(i).service.getClassName().equals(SDKService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Writes START = true under the sdk_user preferences each time a start command arrives.
        PreferencesUtil.putBoolean(this, "sdk_user", "START", true);
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        int index = 0;
        // 10秒后向AlarmReceive发送广播
        long time = 10000;
        // Sets a one-shot alarm ten seconds from now on the elapsed clock, and it wakes the
        // device. Request code 0 with the same intent yields the same PendingIntent, so each start
        // replaces the previous pending alarm. FLAG_IMMUTABLE exists only from API 23, so 0 is
        // passed below that level.
        alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time, PendingIntent.getBroadcast(this, index, new Intent(this, AlarmReceive.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which this method does not read.
        return START_STICKY;
    }

}
