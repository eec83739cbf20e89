/*
 * Static helpers that format server timestamps given in seconds, check phone and email text
 * against fixed patterns, and read the app's version name.
 */
package com.valnevan.demo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Dates, version name and input checks. The server's create_time is a Unix time in seconds, sent
 * as a string; null, "null" or "" show as "".
 */
public class DateUtil {
    /**
     * Matches exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static String formatDate(String seconds) {
        return formatDate(seconds, "yyyy-MM-dd");
    }

    public static String formatDate(String seconds, String pattern) {
        // Only empty text or "null" is caught here; any other non-numeric text makes parseLong
        // throw NumberFormatException.
        if (TextUtils.isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        // Seconds are scaled to the milliseconds Date expects; for example "1500000000" becomes
        // 1500000000000.
        return formatDate(pattern, new Date(Long.parseLong(seconds) * 1000));
    }

    public static String formatDate(String pattern, Date date) {
        // A new formatter is built on each call, using the device's default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static boolean isMobile(String text) {
        // matches() requires the whole text to fit, so a number with a leading space fails the
        // check.
        return MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return EMAIL.matcher(text).matches();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
