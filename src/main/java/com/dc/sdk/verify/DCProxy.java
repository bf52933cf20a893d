/*
 * Talks to the SDK server over HTTP to verify logins and create orders. auth fills in the channel,
 * sub-channel and device id, signs the user params and posts every declared field as JSON; the
 * reply becomes a DCToken. getOrder and getYiXinOrder first need a token already held by PRILELOR.
 * getOrder posts the pay params as JSON, while getYiXinOrder sends a signed GET built from the
 * non-null fields whose string form is not "0". A reply counts as a success only when its code
 * field is 200.
 */
package com.dc.sdk.verify;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dc.sdk.PRILELOR;
import com.dc.sdk.PayParams;
import com.dc.sdk.UserParams;
import com.dc.sdk.log.Log;
import com.dc.sdk.utils.DCHttpUtils;
import com.dc.sdk.utils.GUtils;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 调用SDK服务器验证
 */
public class DCProxy {


    /***
     * 验证用户
     * @param userInfo 必须是UserParams 或者子类
     * @return token
     */
    @SuppressLint({"DefaultLocale", "NewApi"})
    public static DCToken auth(UserParams userInfo) {
        DCToken token = null;
        try {
            // These three values must be set before createSign runs, because the sign covers
            // channelId, subChannelId and deviceId.
            userInfo.setChannelId(PRILELOR.getInstance().getCurrChannel());
            userInfo.setSubChannelId(PRILELOR.getInstance().getSubChannel());
            userInfo.setDeviceId(GUtils.getDeviceID(PRILELOR.getInstance().getContext()));
            String sign = createSign(userInfo);
            userInfo.setSign(sign);

            Map<String, Object> map = new HashMap<String, Object>();
            // getDeclaredFields returns only the fields declared on the runtime class, so fields
            // inherited by a UserParams subclass are not sent. The sign set just above is
            // included.
            Field[] fields = userInfo.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(userInfo));
            }
            String jsonStr = new JSONObject(map).toString();
            String authResult = DCHttpUtils.httpPost(PRILELOR.getInstance().getAuthURL(), jsonStr);
            Log.d("PRILELOR", "The sign is " + sign + " The auth result is " + authResult);
            token = parseAuthResult(authResult);
        } catch (Exception e) {
            Log.e("PRILELOR", "dcserver auth exception." + e);
            e.printStackTrace();
            // Any exception yields a fresh DCToken, and parseAuthResult never returns null, so
            // auth never returns null.
            token = new DCToken();
        }
        return token;
    }

    /***
     *
     * @param data 支付发起数据
     * @return Order
     */
    public static DCOrder getOrder(PayParams data) {
        DCOrder order = null;
        try {
            // Without a stored login token no request is made and null is returned.
            DCToken tokenInfo = PRILELOR.getInstance().getUToken();
            if (tokenInfo != null) {
                data.setAppId(PRILELOR.getInstance().getAppID());
                data.setSdkId(PRILELOR.getInstance().getCurrSdkIdToGame());
                data.setChannelId(PRILELOR.getInstance().getCurrChannel());
                data.setSubChannelId(PRILELOR.getInstance().getSubChannel());
                DCToken uToken = PRILELOR.getInstance().getUToken();
                if (uToken != null) {
                    data.setUserName(uToken.getUserName());
                    data.setUserId(uToken.getUserID());
                }
                // No sign is computed and no field is filtered out of this map before the JSON is
                // built.
                Map<String, Object> map = new HashMap<String, Object>();
                Field[] fields = data.getClass().getDeclaredFields();
                for (Field field : fields) {
                    field.setAccessible(true);
                    map.put(field.getName(), field.get(data));
                }
                String jsonStr = new JSONObject(map).toString();
                String orderResult = DCHttpUtils.httpPost(PRILELOR.getInstance().getOrderURL(), jsonStr);
                Log.d("PRILELOR", "The order result is " + orderResult);
                order = parseOrderResult(orderResult);
            } else {
                Log.d("PRILELOR", "The user not logined. the token is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when there is no token, the code is not 200, or any exception occurs.
        return order;

    }

    private static DCToken parseAuthResult(String authResult) {
        DCToken dcToken;
        // An empty reply gives a fresh DCToken without setSuc(true), so callers tell success only
        // by that flag.
        if (authResult == null || TextUtils.isEmpty(authResult)) {
            dcToken = new DCToken();
            return dcToken;
        } else {

            try {
                JSONObject jsonObj = new JSONObject(authResult);
                int state = jsonObj.getInt("code");
                if (state != 200) {
                    Log.d("PRILELOR", "auth failed. the code is " + state);
                    dcToken = new DCToken();
                } else {
                    dcToken = new DCToken();
                    JSONObject jsonData = jsonObj.getJSONObject("data");
                    // A data field that is missing or JSON null becomes an empty string. A missing
                    // data object throws and lands in the catch below.
                    dcToken.setRealNameInfo(!jsonData.isNull("realUserInfo") ? jsonData.getString("realUserInfo") : "");
                    dcToken.setUserID(!jsonData.isNull("userId") ? jsonData.getString("userId") : "");
                    dcToken.setExInfo(!jsonData.isNull("exInfo") ? jsonData.getString("exInfo") : "");
                    dcToken.setUserName(!jsonData.isNull("userName") ? jsonData.getString("userName") : "");
                    dcToken.setSign(!jsonData.isNull("sign") ? jsonData.getString("sign") : "");
                    dcToken.setSuc(true);
                }
            } catch (JSONException e) {
                Log.d("PRILELOR", "auth failed. the code is " + e.toString());
                e.printStackTrace();
                dcToken = new DCToken();
            }
        }
        return dcToken;
    }

    private static DCOrder parseOrderResult(String orderResult) {
        DCOrder order = null;
        try {
            // Any exception while parsing is caught, and null is returned.
            JSONObject jsonObj = new JSONObject(orderResult);
            int state = jsonObj.getInt("code");
            if (state != 200) {
                Log.d("PRILELOR", "get order failed. the code is " + state);
            } else {
                // The data value is read as a string and passed whole to the DCOrder constructor.
                order = new DCOrder(jsonObj.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return order;
    }

    /**
     * Builds the login sign. Null values are dropped, the rest are sorted by key and joined as
     * key=value with &, the app key is appended, and the whole text is hashed with MD5. For
     * example, channelId 5, subChannelId 0 and deviceId d, with all else null, give
     * "channelId=5&deviceId=d&subChannelId=0" followed by the key.
     */
    private static String createSign(UserParams userInfo) {
        String appSecret = PRILELOR.getInstance().getAppKey();
        Map<String, String> requestMap = new HashMap<String, String>();
        // Appending "" turns the ids into strings, so removeMapEmptyKey never removes them.
        requestMap.put("channelId", userInfo.getChannelId() + "");
        requestMap.put("subChannelId", userInfo.getSubChannelId() + "");
        requestMap.put("deviceId", userInfo.getDeviceId());
        requestMap.put("userName", userInfo.getUserName());
        requestMap.put("userId", userInfo.getUserId());
        requestMap.put("token", userInfo.getToken());
        requestMap.put("exInfo", userInfo.getExInfo());
        requestMap.put("realUserInfo", userInfo.getRealUserInfo());
        // Only null values are removed; empty strings stay and appear as "key=" in the signed
        // text.
        removeMapEmptyKey(requestMap);
        String sign = createLinkString(requestMap, true, false) + appSecret;
        String md5Sign = getMd5(sign);
        return md5Sign;
    }

    /**
     * Sorting keys in natural String order makes the output independent of HashMap iteration
     * order. A null value prints as empty, pairs are joined by & with none trailing, and quotation
     * gives key="value".
     */
    private static String createLinkString(Map<String, String> param, boolean sort, boolean isWithQuotation) {
        List<String> keys = new ArrayList<String>(param.keySet());
        if (sort) {
            Collections.sort(keys);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = "";
            if (param.get(key) != null) {
                value = param.get(key);
            }
            if (isWithQuotation) {
                sb.append(String.format("%s=\"%s\"", key, value));
            } else {
                sb.append(String.format("%s=%s", key, value));
            }
            if (i != keys.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    private static DCOrder parseYiXinOrderResult(String orderResult) {
        DCOrder order = null;
        try {
            JSONObject jsonObj = new JSONObject(orderResult);
            int state = jsonObj.getInt("code");
            // optString returns an empty string when message is absent. On failure the message
            // goes to PRILELOR.onResult with code 11.
            String message = jsonObj.optString("message");
            if (state != 200) {
                Log.d("PRILELOR", "get order failed. the code is " + state);
                PRILELOR.getInstance().onResult(11, message);
            } else {
                order = new DCOrder(jsonObj.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return order;
    }

    /**
     * Sets only the channel id before signing, unlike getOrder, and sends the fields as GET
     * parameters.
     */
    public static DCOrder getYiXinOrder(PayParams data) {
        DCOrder order = null;
        try {
            DCToken tokenInfo = PRILELOR.getInstance().getUToken();
            if (tokenInfo != null) {
                data.setChannelId(PRILELOR.getInstance().getCurrChannel());
                // The channel id is set first because createPaySign reads it.
                data.setSign(createPaySign(data));
                Map<String, String> map = new HashMap<String, String>();
                Field[] fields = data.getClass().getDeclaredFields();
                Log.d("PRILELOR", "urlStr:" + PRILELOR.getInstance().getOrderInfoURL() + "- The jsonStr is ");
                for (Field field : fields) {
                    field.setAccessible(true);
                    // Null fields and any field whose string form is "0" are left out, so both a
                    // numeric zero and the string "0" are dropped.
                    if (field.get(data) != null && !field.get(data).toString().equals("0")) {
                        map.put(field.getName(), field.get(data).toString());
                    }
                }

                Log.d("PRILELOR", "size---:" + map.size());
                String orderResult = DCHttpUtils.httpGet(PRILELOR.getInstance().getOrderInfoURL(), map);
                Log.d("PRILELOR", "The order result is " + orderResult);
                order = parseYiXinOrderResult(orderResult);
            } else {
                Log.d("PRILELOR", "The user not logined. the token is null");
            }
        } catch (Exception e) {
            Log.e("PRILELOR", "The user not logined. Exception:" + e.getMessage());
            e.printStackTrace();
        }
        return order;
    }

    /**
     * Signs only channelId and orderId. For example, channelId 5 and orderId A1 hash
     * "channelId=5&orderId=A1" plus the app key. removeMapEmptyKey is not called here, so a null
     * orderId prints as "orderId=".
     */
    private static String createPaySign(PayParams data) {
        String appSecret = PRILELOR.getInstance().getAppKey();
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("channelId", data.getChannelId() + "");
        requestMap.put("orderId", data.getOrderID());
        String sign = createLinkString(requestMap, true, false) + appSecret;
        String md5Sign = getMd5(sign);
        return md5Sign;
    }

    /**
     * Iterates over a copy of the keys so that entries can be removed from the map during the
     * loop.
     */
    private static void removeMapEmptyKey(Map<String, String> param) {
        List<String> keys = new ArrayList<String>(param.keySet());
        for (String key : keys) {
            if (param.get(key) == null) {
                param.remove(key);
            }
        }
    }

    /**
     * Hex-encodes the MD5 digest of the platform-default bytes of str. An empty string is returned
     * if MD5 is unavailable.
     */
    private static String getMd5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bs = md.digest(str.getBytes());
            StringBuilder sb = new StringBuilder(40);
            for (byte x : bs) {
                // A byte below 16 gives a single hex digit, so a leading 0 is added; 0x0A becomes
                // "0a" and -1 masked becomes "ff", for 32 characters in all.
                if ((x & 0xFF) >> 4 == 0) {
                    sb.append("0").append(Integer.toHexString(x & 0xFF));
                } else {
                    sb.append(Integer.toHexString(x & 0xFF));
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
