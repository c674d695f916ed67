// Replacement for the jeek calendar widget (not served by any registry): whether the schedule
// layout shows the whole month (OPEN) or only the week strip (CLOSE).
package com.jeek.calendar.widget.calendar.schedule;

public enum ScheduleState {
    OPEN, CLOSE
}
