// Replacement for the jeek calendar widget (not served by any registry): date helpers used by the
// calendar pages.
package com.jeek.calendar.widget.calendar;

import java.util.Calendar;

public final class CalendarUtils {

    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private CalendarUtils() {
    }

    /** Name of the weekday of a date; month is zero-based. For example 2026, 11, 16 gives 星期三. */
    public static String getWeekFromDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }
}
