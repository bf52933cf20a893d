/*
 * Static helpers over several SharedPreferences files, each opened in private mode on every call.
 * PRE_DIR holds the SDK init and float-notice flags, USER_PRE_DIR holds the quick-login flag and
 * the saved account and password, COUPON_FLAG backs the short boolean overloads, and a few other
 * files are named inline. Most writers use commit(), which writes synchronously before returning,
 * so a read right after sees the value. Each getter supplies its own default when a key is
 * missing.
 */
package com.sdk.game.bean.sp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.game.dialog.SignUtils;

public class PreferencesUtil {
  public static final String PRE_DIR = "game_pay_sdk";
  public static final String USER_PRE_DIR = "sdk_user";
  public static final String FLOAT_NOTICE = "IS_NOTICE";
  public static final String INIT_STATUS = "INIT_STATUS";
  public static final String QUIK_LOGIN = "IS_QUIK_LOGIN";
  public static final String NEWS_READ_FLAG = "news_read";
  public static final String COUPON_FLAG = "coupon_gift";

  /**
   * A missing key reads as false, so the SDK reports not initialized until saveInitedStatus stores
   * true.
   */
  public static boolean getInitStatus(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.PRE_DIR, Context.MODE_PRIVATE);
    return preferences.getBoolean(INIT_STATUS, false);
  }

  public static void saveInitedStatus(boolean flag, Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.PRE_DIR,
        Context.MODE_PRIVATE);
    preferences.edit().putBoolean(INIT_STATUS, flag).commit();
  }

  /**
   * Defaults to true, so quick login is shown until saveisShowQuikLogin stores false.
   */
  public static boolean getisShowQuikLogin(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.USER_PRE_DIR, Context.MODE_PRIVATE);
    return preferences.getBoolean(QUIK_LOGIN, true);
  }

  public static void saveisShowQuikLogin(Context context, boolean flag) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.USER_PRE_DIR,
        Context.MODE_PRIVATE);
    preferences.edit().putBoolean(QUIK_LOGIN, flag).commit();
  }

  public static boolean getfolatnotice(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.PRE_DIR, Context.MODE_PRIVATE);
    return preferences.getBoolean(FLOAT_NOTICE, false);
  }

  /**
   * Always stores true and has no parameter to clear the flag. Only the generic putBoolean with
   * PRE_DIR and FLOAT_NOTICE can store false.
   */
  public static void savefloatnotice(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.PRE_DIR,
        Context.MODE_PRIVATE);
    preferences.edit().putBoolean(FLOAT_NOTICE, true).commit();

  }

  /**
   * Reads a long from the "newMsgTime" file under the caller's key; a missing key yields 0.
   */
  public static long getIsBlockNewMsgTime(Context context, String key) {
    SharedPreferences preferences = context.getSharedPreferences("newMsgTime", Context.MODE_PRIVATE);
    return preferences.getLong(key, 0);
  }

  /**
   * Returns an empty string, not null, when nothing has been saved.
   */
  public static String getUserAccount(Context context) {
    SharedPreferences sp = context.getSharedPreferences(USER_PRE_DIR, Context.MODE_PRIVATE);
    return sp.getString("user_account", "");
  }

  public static String getUserPwd(Context context) {
    SharedPreferences sp = context.getSharedPreferences(USER_PRE_DIR, Context.MODE_PRIVATE);
    return sp.getString("user_pwd", "");
  }

  /**
   * Returns true on the first call for this file and false afterwards, because the first call
   * writes false back. apply() writes to disk asynchronously but updates the in-memory copy at
   * once, so a second call in the same process already sees false.
   */
  public static boolean isFirst(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("yby_icon_fisrt",
        Context.MODE_PRIVATE);
    boolean isFirst = sharedPreferences.getBoolean("isfirst", true);
    if (isFirst) {
      sharedPreferences.edit().putBoolean("isfirst", false).apply();
    }
    return isFirst;
  }


  /**
   * Generic writer in which the caller picks both the file and the key.
   */
  public static void putBoolean(Context context, String fileName, String key, boolean flag) {
    SharedPreferences preferences = context.getSharedPreferences(fileName,
        Context.MODE_PRIVATE);
    preferences.edit().putBoolean(key, flag).commit();
  }

  /**
   * Despite taking no file name, this overload always writes to the COUPON_FLAG file;
   * getBoolean(Context, String) is its reader.
   */
  public static void putBoolean(Activity context, boolean flag, String key) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.COUPON_FLAG,
        Context.MODE_PRIVATE);
    preferences.edit().putBoolean(key, flag).commit();
  }

  public static boolean getBoolean(Context context, String fileName, String key, boolean defVal) {
    SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    return preferences.getBoolean(key, defVal);
  }

  /**
   * Same as the four-argument form with a default of false.
   */
  public static boolean getBoolean(Context context, String fileName, String key) {
    SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    return preferences.getBoolean(key, false);
  }

  /**
   * Reads from the COUPON_FLAG file, the same one putBoolean(Activity, boolean, String) writes;
   * missing keys read as false.
   */
  public static boolean getBoolean(Context context, String key) {
    SharedPreferences preferences = context.getSharedPreferences(PreferencesUtil.COUPON_FLAG,
        Context.MODE_PRIVATE);
    return preferences.getBoolean(key, false);
  }

  public static void putUserAccount(Context context, String loginName) {
    SharedPreferences sp = context.getSharedPreferences(USER_PRE_DIR,
        Context.MODE_PRIVATE);
    sp.edit().putString("user_account", loginName).commit();
  }

  /**
   * A null loginPwd is passed to putString as null. The editor treats that as removing the key, so
   * getUserPwd then returns its empty default.
   */
  public static void putUserPwd(Context context, String loginPwd) {
    SharedPreferences sp = context.getSharedPreferences(USER_PRE_DIR,
        Context.MODE_PRIVATE);
    // stored as the hash the login sends (a 32-character password is taken as already hashed), never as typed
    sp.edit().putString("user_pwd", loginPwd == null || loginPwd.length() == 32 ? loginPwd : SignUtils.md5(loginPwd)).commit();
  }
}
