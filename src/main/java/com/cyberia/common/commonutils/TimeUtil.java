/*
 * Formats epoch milliseconds with a pattern, using the default locale and time zone.
 */
package com.cyberia.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class TimeUtil {
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatMDHM = "MM-dd HH:mm";

    public static String formatData(String dateFormat, long millis) {
        // A new SimpleDateFormat is built on each call, because its instances are not safe to
        // share between threads.
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Today as yyyyMMdd.
     */
    public static String getCurrentDay3() {
        return formatData("yyyyMMdd", System.currentTimeMillis());
    }
}
