/*
 * Static helpers for the SDK's dialogs. They build order numbers, run the third-party payment task
 * on a pool thread, report payment results, detect notched screens, check installed apps, and read
 * the target SDK and status-bar height. createOrder gives a PayTaskRunnable to ThreadPoolManager,
 * and the caller's Handler gets the raw payment response. onPayReqSuccess and onPayReqFail notify
 * SDKManager.mOnPayListener. Each then finishes the activity, or posts SwitchBean(false) on
 * EventBus when there is no activity. isNotchDevice picks a vendor-specific probe by
 * Build.MANUFACTURER and otherwise compares screen sizes.
 */
package com.sdk.game.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sdk.game.SDKManager;
import com.sdk.game.bean.GamePayParam;
import com.sdk.game.bean.PayCallbackInfo;
import com.sdk.game.bean.PayErrorMsg;
import com.sdk.game.bean.UserExtraData;
import com.sdk.game.model.SwitchBean;
import com.sdk.game.network.ApiRequestManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {

    /**
     * 生成交易订单号
     * 14位时间+随机数（默认20位）
     */
    public static String generateOrderId(Integer randomLength) {
        // The result is a 14-digit yyyyMMddHHmmss timestamp followed by randomLength random
        // digits, each 0-9. A null or non-positive length falls back to 20. For example,
        // generateOrderId(4) gives an 18-digit string and generateOrderId(null) gives 34 digits.
        String orderId = "";
        Random random = new Random();
        int max = 20;
        if (randomLength != null && randomLength > 0) {
            max = randomLength;
        }
        for (int i = 0; i < max; i++) {
            orderId += random.nextInt(10);
        }

        // SimpleDateFormat uses the device's default time zone, so the prefix is local time.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = df.format(new Date());

        orderId = date + orderId;
        return orderId;
    }

    /**
     * 复制到粘贴板
     */
    public static void copyToClipboard(Activity activity, String text) {
        // Replaces the primary clip with plain text under the fixed label "Label", then confirms
        // with a short toast.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * 下单失败
     * 跳转界面
     */
    public static final void onPayReqFail(Activity activity, String msg, double charge_money) {
        // Builds a PayErrorMsg with code -1 and the requested amount. The message is the given
        // text, or a default failure text when msg is null or empty. It is handed to the pay
        // listener only if one is registered.
        Log.d("AppUtils", "onPayReqFail() called with: msg = [" + msg + "], charge_money = [" + charge_money + "]");

        PayErrorMsg errorMsg = new PayErrorMsg();
        errorMsg.code = -1;
        errorMsg.msg = TextUtils.isEmpty(msg) ? "请求下单失败了" : msg;
        errorMsg.money = charge_money;

        if (SDKManager.mOnPayListener != null) {
            SDKManager.mOnPayListener.payError(errorMsg);
        }

        // Exactly one of two closing steps runs: finishing the given activity, or, when it is
        // null, posting SwitchBean(false) on EventBus.
        if (activity != null) {
            activity.finish();
        } else {
            EventBus.getDefault().post(new SwitchBean(false));
        }
    }

    /**
     * 创建交易订单
     */
    public static void createOrder(final Activity activity, final String orderInfo, final Handler handler) {
        // The same Message instance goes to PayTaskRunnable, which fills what and obj and sends it
        // through handler once the payment call returns.
        final Message message = new Message();
        try {
            ThreadPoolManager.getInstance().execute(new PayTaskRunnable(activity, orderInfo, message,handler));

        } catch (Exception e) {
            // Only exceptions thrown while submitting the task are caught here; errors inside the
            // runnable happen on the pool thread. On a caught failure the handler gets what = -1
            // with a failure text instead of a payment response.
            e.printStackTrace();
            message.what = -1;
            message.obj = "订单创建失败";
            handler.sendMessage(message);
        }
    }

    /**
     * 下单成功
     * 跳转界面
     */
    public static final void onPayReqSuccess(Activity activity, String msg, GamePayParam payParam) {
        // Reports success to the pay listener with the message (empty when null) and the amount
        // from payParam. It then uploads the payment as user extra data and closes the same way
        // onPayReqFail does.
        Log.d("AppUtils", "onPayReqSuc() called with: msg = [" + msg + "], charge_money = [" + payParam + "]");

        // 充值成功回调
        PayCallbackInfo callbackInfo = new PayCallbackInfo();
        callbackInfo.setMsg(TextUtils.isEmpty(msg) ? "" : msg);
        // payParam must be non-null; it is read here and below without a check.
        callbackInfo.setMoney(payParam.getAmount());

        if (SDKManager.mOnPayListener != null) {
            SDKManager.mOnPayListener.paySuccess(callbackInfo);
        }

        // 上报充值
        UserExtraData extraData = SDKManager.getInstance().getUserExtraData();
        // When SDKManager holds no UserExtraData, a new one is built carrying only the role id and
        // name from payParam. Otherwise the returned object is used. Either way the pay amount and
        // data type are set before uploading.
        if (extraData == null) {
            extraData = new UserExtraData();
            extraData.setRoleID(payParam.getRoleId());
            extraData.setRoleName(payParam.getRoleName());
        }
        extraData.setPayAmount(payParam.getAmount());
        extraData.setDataType(9);
        ApiRequestManager.getInstance(activity).uploadUserExtraData(extraData);

        if (activity != null) {
            activity.finish();
        } else {
            EventBus.getDefault().post(new SwitchBean(false));
        }
    }

    /**
     * 打开游戏详情
     */
    public static void openGameDetail(Context context, String pkName, int productId) {
        try {
            // Targets a fixed activity class inside the package pkName and passes productId as an
            // int extra. If the package or activity is missing, startActivity throws, and the
            // catch shows a short toast instead.
            Intent intent = new Intent();
            intent.setAction("com.number.one.player.ui.activity");
            intent.setClassName(pkName, "com.number.one.player.ui.activity.GameDetailMainActivity");
            intent.putExtra("productId", productId);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "打开失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否是刘海屏，按厂商分别判断，其他厂商通过分辨率判断
     */
    public static boolean isNotchDevice(Activity activity) {
        // Manufacturer matching ignores case. Four vendors get their own probes, and every other
        // device falls through to isNotchByScreenSize.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            return isHuaweiNotch(activity);
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            return isMiuiNotch(activity);
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            return isOppoNotch(activity);
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            return isVivoNotch(activity);
        }
        return isNotchByScreenSize(activity);
    }

    /**
     * 是否具有新版本
     */
    public static boolean hasNewerVersion(Context context) {
        // True only when VersionUtils reports a newest code strictly greater than the installed
        // one; equal codes mean no update.
        int currentVersionCode = VersionUtils.getCurrentVersionCode(context);
        int newestVersionCode = VersionUtils.getNewestVersionCode(context);
        return newestVersionCode > currentVersionCode;
    }

    /**
     * 是否安装某个包名应用
     *
     * @param context     context
     * @param packageName packageName
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Locks on the passed context while querying. Presence depends only on whether
        // getPackageInfo throws NameNotFoundException; the signatures flag changes just what the
        // unused return value would hold.
        synchronized (context) {
            try {
                context.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    /**
     * 提示对话框
     */
    public static final void showToastOnUi(final Activity activity, final String text) {
        // Posts the toast to the activity's UI thread, so it can be called from worker threads. A
        // null activity is silently ignored.
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(activity, text));
        }
    }

    /**
     * 通过分辨率判断是否是刘海屏
     */
    private static boolean isNotchByScreenSize(Activity activity) {
        // Takes the longer side of the portrait and landscape sizes from ScreenUtils, and any
        // difference counts as a notch. For example, 2340 versus 2280 gives true, while 1920
        // versus 1920 gives false.
        Point sizeP = ScreenUtils.getPortraitScreenSize(activity);
        Point sizeL = ScreenUtils.getLandscapeScreenSize(activity);
        int maxP = sizeP.x > sizeP.y ? sizeP.x : sizeP.y;
        int maxL = sizeL.x > sizeL.y ? sizeL.x : sizeL.y;
        return maxP != maxL;
    }

    /**
     * targetSdkVersion是否不低于6.0 (API 23)
     */
    public static boolean isTargetSdkAtLeast6(Context context) {
        // getTargetSdkVersion returns 0 on any failure, so an unreadable target version yields
        // false.
        return getTargetSdkVersion(context) >= Build.VERSION_CODES.M;
    }


    /**
     * 获取statusBar高度
     */
    public static int getStatusBarHeight(Context context) {
        // Tries three strategies, each only while result is still 0. First it reads the internal
        // dimen id by reflection, then it looks up the framework resource by name, and last it
        // converts 20dp with the display density.
        int result = 0;
        Object object;
        Field field;
        int resId;
        try {
            // Any exception from the reflective path is printed and swallowed, leaving result at 0
            // so the next strategy runs.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            object = clazz.newInstance();
            field = clazz.getField("status_bar_height");
            resId = Integer.parseInt(field.get(object).toString());
            result = context.getResources().getDimensionPixelSize(resId);
            LogUtils.log("当前状态栏的高度为---------Class-------:" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == 0) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
                LogUtils.log("当前状态栏的高度为---------getResources-------:" + result);
            }
        }
        if (result == 0) {
            // Math.ceil rounds up, so density 2.75 gives 55 px and density 1.5 gives 30 px.
            result = (int) Math.ceil(20.0F * context.getResources().getDisplayMetrics().density);
            LogUtils.log("当前状态栏的高度为---------20-------:" + result);
        }

        return result;
    }

    /**
     * 跳转QQ客服
     */
    public static void openQqChat(Activity activity, String qqNumber) {
        try {
            // Builds a chat URI from the number and opens it with ACTION_VIEW. When no installed
            // app handles the scheme, startActivity throws and the user sees a toast asking them
            // to install the app.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber + "&version=1";
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            showToastOnUi(activity, "您还没有安装QQ，请先安装软件");
        }
    }

    private static boolean isMiuiNotch(Activity activity) {
        // Calls the hidden SystemProperties.getInt by reflection with default 0. Only a value of
        // exactly 1 counts as a notch, and any reflection failure leaves the result false.
        boolean ret = false;
        try {
            Class aClass = Class.forName("android.os.SystemProperties");
            Method method = aClass.getMethod("getInt", String.class, int.class);
            // invoke ignores its receiver argument for a static method, so passing the Class
            // object here has no effect.
            int property = (Integer) method.invoke(aClass, "ro.miui.notch", 0);
            ret = property == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isHuaweiNotch(Context context) {
        // Loads a vendor utility class through the context's class loader and calls its static
        // no-argument hasNotchInScreen. Each failure type is logged, and ret stays false.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            // Returning from finally means the method always returns ret and discards any
            // exception, including ones the catch blocks do not list.
            return ret;
        }
    }

    /**
     * oppo是否具有刘海屏
     */
    public static boolean isOppoNotch(Context context) {
        // Decided entirely by whether the package manager reports the vendor-specific system
        // feature named here; no reflection is involved.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * vivo是否具有刘海屏或水滴屏
     */
    public static boolean isVivoNotch(Context context) {
        // Same reflective pattern as isHuaweiNotch, but calling the static isFeatureSupport(int)
        // with the flag shown. The finally block returns false on any failure.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class aClass = classLoader.loadClass("com.util.FtFeature");
            Method get = aClass.getMethod("isFeatureSupport", int.class);
            ret = (Boolean) get.invoke(aClass, 0x00000020);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        // Scans every installed package for an exact package-name match instead of querying that
        // one package. A null list counts as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 获取target sdk
     */
    public static int getTargetSdkVersion(Context context) {
        // Reads the target SDK from the app's own PackageInfo. A null context, missing package
        // manager, empty package name, missing info or any exception all give 0.
        try {
            if (context != null && context.getPackageManager() != null && !TextUtils.isEmpty(context.getPackageName())) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null && packageInfo.applicationInfo != null) {
                    return packageInfo.applicationInfo.targetSdkVersion;
                }
            }
        } catch (Exception ignoredException) {
            ignoredException.printStackTrace();
        }

        return 0;
    }
}
