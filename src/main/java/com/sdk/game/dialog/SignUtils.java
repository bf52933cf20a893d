package com.sdk.game.dialog;

import android.util.Log;

import com.sdk.game.SDKService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds MD5 signatures from an object's fields: key=value pairs sorted by key and joined with &,
 * then a suffix and a key are appended before hashing.
 */
public class SignUtils {

    private static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static MessageDigest md5Digest = null;

    static {
        try {
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5", "Get MD5 Digest failed.");
        }
    }


    public static String signParams(Object obj) {
        Map map = JsonUtils.objectToMap(obj);
        // Null and empty values take no part in this signature. For example {b="2", a="1", c=""}
        // gives "a=1&b=2", and appKey is appended after that.
        removeEmptyValues(map);
        String params = joinParams(map, true, false);
        String plainText = params + SDKService.appKey;
        // 日志中不输出密钥
        SdkLog.logDebug("OkHttp", params);
        return md5(plainText);
    }

    public static String signParamsWithKey(Object obj, String key) {
        Map map = JsonUtils.objectToMap(obj);
        // Empty strings are kept here. Only nulls and the keys sign and subUserResponse are
        // dropped, so a field named sign never feeds into its own signature.
        removeExcludedKeys(map);
        String params = joinParams(map, true, false);
        String plainText = params + key;
        // 日志中不输出密钥
        SdkLog.logDebug("OkHttp", params);
        return md5(plainText);
    }

    /**
     * Output is lowercase hex with two digits per byte, so byte 0x0A gives "0a" and the whole
     * result is 32 characters. getBytes() uses the platform default charset. Returns "" if MD5 is
     * unavailable.
     */
    public static String md5(String content) {
        String signStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(content.getBytes());
            StringBuffer hexBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(digest[i] & 0xFF);
                if (hex.length() == 1) {
                    hexBuffer.append("0" + hex);
                }
                if (hex.length() != 1) {
                    hexBuffer.append(hex);
                }
            }
            signStr = hexBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signStr;
    }

    /**
     * 将 HashMap 中的键值对以字符串的形式拼接
     *
     * @param map       键值对 HashMap
     * @param isOrder   是否需要按首字母排序
     * @param isQuotation 是否需要加双引号
     * @return 拼接好的字符串
     */
    public static String joinParams(Map<String, String> map, boolean isOrder, boolean isQuotation) {
        List<String> keys = new ArrayList<>(map.keySet());
        //按字首排序
        if (isOrder) Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = "";
            // A null value is written as an empty value, giving "k=".
            if (map.get(key) != null) {
                value = map.get(key);
            }
            if (isQuotation) {
                sb.append(String.format("%s=\"%s\"", key, value));
            } else {
                sb.append(String.format("%s=%s", key, value));
            }
            // No trailing & is added, and an empty map yields "".
            if (i != keys.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }
    /**
     * 移除 HashMap 中 value 为 null 或键为 sign、subUserResponse 的键值对
     *
     * @param map 键值对 HashMap
     */
    public static void removeExcludedKeys(Map<String, String> map) {
        // 由于移除操作需要在迭代器中进行，因此需要先将键存放在一个新的 HashList 中，再进行操作
        List<String> keys = new ArrayList<>(map.keySet());
        for (String key : keys) {
            if (map.get(key) == null || key.equals("sign") || key.equals("subUserResponse")) {
                map.remove(key);
            }
        }
    }




    /**
     * 将对象转化为签名数据
     *
     * @param obj 对象
     * @param suffix 拼接在参数串之后的字符串
     * @return String
     */
    public static String signParamsWithSuffix(Object obj, String suffix) {
        Map map = JsonUtils.objectToMap(obj);
        // Unlike signParams, empty strings are kept and appear as "k=". suffix goes between the
        // params and appKey, for example "a=1&b=2" + suffix + appKey.
        removeNullValues(map);
        String params = joinParams(map, true, false);
        String plainText = params + suffix + SDKService.appKey;
        // 日志中不输出密钥
        SdkLog.logDebug("OkHttp", params + suffix);
        return md5(plainText);
    }

    /**
     * 移除 HashMap 中的 value 为 null 或空字符串的键值对
     *
     * @param map 键值对 HashMap
     */
    public static void removeEmptyValues(Map<String, String> map) {
        // 由于移除操作需要在迭代器中进行，因此需要先将键存放在一个新的 HashList 中，再进行操作
        List<String> keys = new ArrayList<>(map.keySet());
        for (String key : keys) {
            if (map.get(key) == null || map.get(key).equals("")) {
                map.remove(key);
            }
        }
    }
    /**
     * 移除 HashMap 中的 value 为 null 的键值对
     *
     * @param map 键值对 HashMap
     */
    public static void removeNullValues(Map<String, String> map) {
        // 由于移除操作需要在迭代器中进行，因此需要先将键存放在一个新的 HashList 中，再进行操作
        List<String> keys = new ArrayList<>(map.keySet());
        for (String key : keys) {
            if (map.get(key) == null) {
                map.remove(key);
            }
        }

    }
}
