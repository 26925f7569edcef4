/*
 * Month-length lookup through Calendar.
 */
package com.example.win.koo.util;

import java.util.Calendar;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 某年某月的天数；month 与 Calendar.MONTH 一样从 0 开始
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, so only year, month and day 1 define the date; e.g.
        // (2020, 1) gives 29 and (2019, 1) gives 28.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
