// Replacement for the jeek calendar widget (not served by any registry): callbacks of the calendar
// views (months are zero-based, as in java.util.Calendar).
package com.jeek.calendar.widget.calendar;

public interface OnCalendarClickListener {

    /** A day was tapped. */
    void onClickDate(int year, int month, int day);

    /** The shown week or month page changed; the date is the one selected on the new page. */
    void onPageChange(int year, int month, int day);
}
