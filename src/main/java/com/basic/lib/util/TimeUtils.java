/*
 * Static helpers that format millisecond values. getTime formats a wall-clock date with
 * SimpleDateFormat in the default time zone. The other helpers turn a duration into minutes, hours
 * and seconds using integer division.
 */
package com.basic.lib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具
 */
public class TimeUtils {

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm"
     */
    public static String getTime(long time) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(time));
    }

    /**
     * 当前时间（毫秒）
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒时长转整分钟数
     */
    public static int longToM(long time) {
        // Truncates toward zero: 119999 ms gives 1 minute.
        return (int) (time / 1000 / 60);
    }

    /**
     * 毫秒时长转 "mm:ss"
     */
    public static String longToMS(long time) {
        long totalSeconds = time / 1000;
        // Minutes are not capped at 59, so 3725000 ms (3725 s) prints as 62:05.
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 毫秒时长转 "HH:mm:ss"
     */
    public static String longToHMS(long time) {
        long totalSeconds = time / 1000;
        long hours = totalSeconds / 3600;
        // Takes the remainder within the hour before dividing: 3725 s gives 1 hour, 125 s left, so
        // 2 minutes and 5 seconds, printed as 01:02:05.
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
