// Replacement for the jeek calendar widget (not served by any registry): the layout holding the
// month and week calendars; here only its state-change callback type is provided.
package com.jeek.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScheduleLayout extends FrameLayout {

    /** Called when the layout switches between the month view and the week strip. */
    public interface OnStateChangeListener {
        void stateChange(ScheduleState state);
    }

    public ScheduleLayout(Context context) {
        super(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
