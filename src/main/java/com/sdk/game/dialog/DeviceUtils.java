/*
 * Static, stateless helpers for device details: a device identifier with a fallback built from
 * Build fields, the OS version and model, storage-permission checks and requests, and the start of
 * the MdidSdk identifier lookup. initOaid reports back through a DeviceIdCallback rather than a
 * return value.
 */
package com.sdk.game.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.util.UUID;

public class DeviceUtils {


	public static String getPseudoDeviceId() {
		// Each of the 13 appended parts is one digit, a field's length modulo 10; for example a
		// BRAND of "google" (6 chars) adds "6", so the whole string is 15 characters.
		String szDevIDShort = "35" +

		(Build.BOARD.length() % 10)
				+ (Build.BRAND.length() % 10)
				+ (Build.CPU_ABI.length() % 10)
				+ (Build.DEVICE.length() % 10)
				+ (Build.DISPLAY.length() % 10)
				+ (Build.HOST.length() % 10)
				+ (Build.ID.length() % 10)
				+ (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10)
				+ (Build.PRODUCT.length() % 10)
				+ (Build.TAGS.length() % 10)
				+ (Build.TYPE.length() % 10)
				+ (Build.USER.length() % 10); //13 位

		String serial;
		String ret_szDevID;
		try {
			// SERIAL is read by reflection; any failure, including a null value, falls to the
			// catch, which hashes the literal "serial" instead.
			serial = Build.class.getField("SERIAL").get(null).toString();
			// The two int hash codes are widened to longs and become the UUID's high and low
			// halves, so identical Build values give an identical ID.
			ret_szDevID = new UUID(szDevIDShort.hashCode(), serial.hashCode())
					.toString();

		} catch (Exception e) {
			serial = "serial";
			ret_szDevID = new UUID(szDevIDShort.hashCode(), serial.hashCode())
					.toString();
		}
		return ret_szDevID;

	}


	@SuppressLint("MissingPermission")
	public static String getDeviceIdOrFallback(Context ctx) {
		String ret_szDevID = "";

	    TelephonyManager mTelephony = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Only a thrown exception, such as a missing permission or a null TelephonyManager,
			// switches to the pseudo ID; a null return from getDeviceId is passed through.
			ret_szDevID = mTelephony.getDeviceId();
		} catch (Exception e) {
			ret_szDevID = getPseudoDeviceId();
		}
		return ret_szDevID;
	}

	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void requestStoragePermission(Activity activity, int requestCode) {
		// The request is made only on API 23 and above when AppUtils.isTargetSdkAtLeast6 also
		// agrees; otherwise nothing happens and no permission result is delivered.
		if (activity != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				 && AppUtils.isTargetSdkAtLeast6(activity) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			activity.requestPermissions(new String[]{
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE},
					requestCode);
		}
	}

	/**
	 * 初始化 获取设备唯一标识
	 * @param context 上下文
	 */
	public static void initOaid(Context context, final DeviceIdCallback callback) {
		// 初始化 MdidSdk
		int code = MdidSdkHelper.InitSdk(context, true, new OaidListener(callback));
		// Four listed codes become error messages; any other code sends nothing from here, and
		// onOaidSuccess can only come from the OaidListener given to InitSdk.
		switch (code) {
			case 1008611:
				callback.onOaidError("不支持的设备厂商");
				break;
			case 1008612:
				callback.onOaidError("不支持的设备");
				break;
			case 1008613:
				callback.onOaidError("加载配置文件出错");
				break;
			case 1008615:
				callback.onOaidError("反射调用出错");
				break;
			default:
				break;
		}
	}

	/**
	 * 获取操作系统版本
	 * @return String
	 */
	public static String getOsVersion() {
		// Example: a RELEASE of "10" gives "android10", with no separator.
		return  "android"+android.os.Build.VERSION.RELEASE;
	}

	/**
	 * 是否拥有存储权限
	 * @return boolean
	 */
	public static boolean hasStoragePermission(Context mContext) {
		boolean hasPermission = true;
		// A null context counts as no permission; below API 23, or when isTargetSdkAtLeast6 is
		// false, permission is assumed, and only WRITE_EXTERNAL_STORAGE is checked.
		if (mContext == null) {
			hasPermission = false;
		} else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppUtils.isTargetSdkAtLeast6(mContext) 
				&&mContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
				hasPermission = false;
		}
		return hasPermission;
	}

	/**
	 * 获取设备名称
	 * @return String
	 */
	public static String getModel() {
		return  Build.MODEL;
	}


}
