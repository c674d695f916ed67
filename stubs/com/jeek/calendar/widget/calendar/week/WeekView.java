// Replacement for the jeek calendar widget (not served by any registry): the week page of the
// calendar; here only the view itself and its hint-dot type are provided.
package com.jeek.calendar.widget.calendar.week;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WeekView extends View {

    /** A hint dot under a day: zero-based month, day of month, and the dot colour (-1: default). */
    public static class Point {
        public int month;
        public int day;
        public int color;

        public Point(int month, int day, int color) {
            this.month = month;
            this.day = day;
            this.color = color;
        }
    }

    public WeekView(Context context) {
        super(context);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
