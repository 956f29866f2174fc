/*
 * Stand-in for the maker's common plug-in (not served by any registry): date <-> text in the
 * formats the callers use. "Long" forms are date and time (yyyy-MM-dd HH:mm:ss), the plain forms
 * date only (yyyy-MM-dd). A null or blank input gives null; text that does not match the format
 * gives an IllegalArgumentException.
 */
package com.ohaotian.plugin.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private static final String LONG_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String SHORT_FORMAT = "yyyy-MM-dd";
    private static final String COMPACT_DAY_FORMAT = "yyyyMMdd";
    private static final String COMPACT_FORMAT = "yyyyMMddHHmmss";

    private DateUtils() {
    }

    /** Date as yyyy-MM-dd. */
    public static String dateToStr(Date date) {
        return dateToStr(date, SHORT_FORMAT);
    }

    /** Date in the given pattern. */
    public static String dateToStr(Date date, String format) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(format).format(date);
    }

    /** Date as yyyy-MM-dd HH:mm:ss. */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, LONG_FORMAT);
    }

    /** Date as yyyyMMdd. */
    public static String dateToStrYYYYMMdd(Date date) {
        return dateToStr(date, COMPACT_DAY_FORMAT);
    }

    /** Date as yyyyMMdd. */
    public static String DateToStryyyyMMdd(Date date) {
        return dateToStr(date, COMPACT_DAY_FORMAT);
    }

    /** Text in the given pattern as a date. */
    public static Date strToDate(String str, String format) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setLenient(false);
        try {
            return sdf.parse(str.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误，应为 " + format + "：" + str, e);
        }
    }

    /** Text as yyyy-MM-dd HH:mm:ss. */
    public static Date strToDateLong(String str) {
        return strToDate(str, LONG_FORMAT);
    }

    /** Text in the given pattern as a date. */
    public static Date strToDateLong(String str, String format) {
        return strToDate(str, format);
    }

    /** Text as yyyyMMddHHmmss. */
    public static Date strToDateyyyyMMddHHmmss(String str) {
        return strToDate(str, COMPACT_FORMAT);
    }

    /** The date moved by the given number of days (negative goes back). */
    public static Date getDate(Date date, int days) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
