package com.dc.sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sign helpers: the "k=v&..." link string and the lowercase hex MD5, as DCProxy builds its signs.
 */
public class Base64 {
    public static String createLinkString(Map<String, String> param, boolean sort, boolean isWithQuotation) {
        List<String> keys = new ArrayList<String>(param.keySet());
        if (sort) {
            Collections.sort(keys);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = param.get(key) != null ? param.get(key) : "";
            if (isWithQuotation) {
                sb.append(key).append("=\"").append(value).append("\"");
            } else {
                sb.append(key).append("=").append(value);
            }
            if (i != keys.size() - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    public static String getMd5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder(32);
            for (byte x : md.digest(str.getBytes())) {
                sb.append(String.format("%02x", x & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
