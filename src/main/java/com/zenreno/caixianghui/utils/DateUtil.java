package com.zenreno.caixianghui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's timestamps (milliseconds) for display.
 */
public class DateUtil {

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 月-日, e.g. "03-18".
     */
    public static String dateTimeStamp(long time) {
        return format("MM-dd", time);
    }

    /**
     * 年-月-日, e.g. "2020-03-18".
     */
    public static String dateTimeStampYmd(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * 年-月-日 时:分, e.g. "2020-03-18 09:05".
     */
    public static String dateTimeStamps(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * 年.月.日, e.g. "2020.03.18".
     */
    public static String dateTimeStamps1(long time) {
        return format("yyyy.MM.dd", time);
    }

    /**
     * 时:分 of a picked time, e.g. "09:05".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * True when the date falls on today.
     */
    public static boolean isSameDate(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
