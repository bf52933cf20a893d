/*
 * Converts between Java objects and JSON with a new Gson per call, and flattens an object's own
 * fields into a string map that SignUtils uses for signing. The JSON methods do not throw:
 * fromJson gives null, toJson gives an empty string, and the error message goes to SdkLog.
 */
package com.sdk.game.dialog;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class JsonUtils {

    private static String TAG = JsonUtils.class.getSimpleName();


    public static Object fromJson(String json, Class classOfT) {
        Gson gson = new Gson();
        Object object = null;
        try {
            object = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            SdkLog.logError(TAG, String.valueOf(e.getMessage()));
        }
        return object;
    }
    /**
     * 将对象转换为 Map<String, String>
     * @param obj 对象
     * @return Map<String, String>
     */
    public static Map<String, String> objectToMap(Object obj) {
        Map<String, String> map = new HashMap<>();

        // getDeclaredFields covers only fields declared on the object's own class, not inherited
        // ones; a null obj throws here.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            try {
                boolean flag = field.isAccessible();    // 获取原来的Accessible
                field.setAccessible(true);              // 修改访问权限
                Object value = field.get(obj);          // 获取字段值
                // Null fields are left out of the map entirely; other values are stored via
                // toString, so an int 5 becomes "5".
                if (value != null) {
                    map.put(fieldName, value.toString());
                }
                field.setAccessible(flag);              // 恢复访问权限
            } catch (IllegalArgumentException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return map;
    }


    /**
     * 将java对象转换成json字符串(Gson方式)
     *
     * @param obj javabean对象
     * @return json字符串
     */
    public static String toJson(Object obj) {

        Gson gson = new Gson();
        String s = "";
        try {
            s = gson.toJson(obj);
        } catch (Exception e) {
            SdkLog.logError(TAG, String.valueOf(e.getMessage()));
        }
        return s;
    }

}
