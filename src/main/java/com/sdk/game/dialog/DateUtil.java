/*
 * Counts calendar days between two instants by cutting both back to local midnight and dividing
 * the difference by the length of one day.
 */
package com.sdk.game.dialog;

import java.util.Calendar;

public class DateUtil {

    /**
     * Calendar days from then to now in the local time zone: 0 today, 1 yesterday, 2 the day before.
     */
    public static int daysBetween(long nowMillis, long thenMillis) {
        // Rounding absorbs days of 23 or 25 hours at daylight-saving changes: a 23-hour gap gives
        // 0.958, which rounds to 1.
        return (int) Math.round((startOfDay(nowMillis) - startOfDay(thenMillis)) / 86400000.0);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
