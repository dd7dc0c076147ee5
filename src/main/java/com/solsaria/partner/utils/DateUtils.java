/*
 * Formats the current date with a pattern, converts second-based timestamps, and re-formats date
 * strings from one pattern to another. Each call uses a new SimpleDateFormat in the default locale
 * and time zone.
 */
package com.solsaria.partner.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** 当天，yyyy-MM-dd */
    public static String getCurentDate() {
        return getCurentDate("yyyy-MM-dd");
    }

    public static String getCurentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** 当月，yyyy-MM */
    public static String getMonthDate() {
        return getCurentDate("yyyy-MM");
    }

    /** 当年，yyyy */
    public static String getYearDate() {
        return getCurentDate("yyyy");
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd
     */
    public static String stampToDate2(String stamp) {
        // Seconds are multiplied by 1000 to give Date its milliseconds; e.g. "86400" gives
        // 1970-01-02 in a UTC time zone. Non-numeric input throws NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(stamp.trim()) * 1000));
    }

    /**
     * 按 inPattern 解析 time，再按 outPattern 输出；解析不了时原样返回
     */
    public static String format(String inPattern, String outPattern, String time) {
        try {
            return new SimpleDateFormat(outPattern).format(new SimpleDateFormat(inPattern).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
