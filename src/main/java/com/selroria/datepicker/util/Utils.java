package com.selroria.datepicker.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the picker. Dates are read in the device's time zone, the same one the picker
 * takes its fields from.
 */
public class Utils {

    /**
     * "yyyy-MM-dd HH:mm:ss" 转为毫秒数，无法解析时为0
     */
    public static long getMsFromDate(String date) {
        if (date == null) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static Date timestampToDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * 某年某月（1~12）的天数
     */
    public static int getDayFromYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
