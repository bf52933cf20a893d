/*
 * Sends a JSON POST, or a GET with query pairs, and returns the response body as UTF-8 text
 * whatever the status.
 */
package com.dc.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP calls to the DC server; never call them on the UI thread.
 */
public class DCHttpUtils {
    public static String httpPost(String url, String jsonBody) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        OutputStream out = conn.getOutputStream();
        out.write(jsonBody.getBytes("UTF-8"));
        out.close();
        return readBody(conn);
    }

    public static String httpGet(String url, Map<String, String> query) throws IOException {
        StringBuilder sb = new StringBuilder(url);
        // If the URL already holds '?', every pair goes after '&'. Otherwise the first pair
        // follows '?' and the rest follow '&', so pairs a=1 and b=2 add ?a=1&b=2 in the map's
        // iteration order, with keys and values URL-encoded.
        String separator = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : query.entrySet()) {
            sb.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            separator = "&";
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        return readBody(conn);
    }

    private static String readBody(HttpURLConnection conn) throws IOException {
        try {
            // A status of 400 or above reads the error stream instead, so an error page comes back
            // as text rather than as an exception. When that stream is null, the result is an
            // empty string.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            // Disconnects even when reading throws.
            conn.disconnect();
        }
    }
}
