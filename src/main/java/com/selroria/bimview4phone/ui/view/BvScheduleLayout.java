/*
 * Keeps one selected date in selYear, selMonth and selDay, and repaints both calendar pages from
 * it through showSelection after every change. Taps and flings on either CalendarPageView call
 * back into the outer select, turnPage and setState, so selection, paging and open/close logic
 * lives in the outer class. Both pages are always kept on the selected day, and setState only
 * toggles which page is visible. The constructor builds everything inside one vertical container.
 * onFinishInflate then moves any inflated children into that container, so it must run after the
 * constructor has added it.
 */
package com.selroria.bimview4phone.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleState;
import com.jeek.calendar.widget.calendar.week.WeekView;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The patrol record calendar: a row of week-day names over either a month grid (state OPEN) or a
 * single week strip (state CLOSE). Weeks start on Sunday; months are zero-based as in
 * java.util.Calendar. Tapping a day selects it (OnCalendarClickListener.onClickDate); a horizontal
 * swipe turns the page (onPageChange with the date selected on the new page); an upward swipe
 * closes the month to the week of the selected day and a downward swipe opens it again
 * (OnStateChangeListener). Days in the hint list get a dot. Child views declared inside this layout
 * are shown below the calendar.
 */
public class BvScheduleLayout extends ScheduleLayout {

    /**
     * Sunday comes first because column 0 of every page is a Sunday (see sundayOnOrBefore).
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * After inflation this is the only direct child, because onFinishInflate moves every other
     * child into it.
     */
    private final LinearLayout container;
    private final MonthCalendar monthCalendar;
    private final WeekCalendar weekCalendar;
    /**
     * Starts OPEN to match the constructor, which shows the month grid and hides the week strip.
     */
    private ScheduleState state = ScheduleState.OPEN;
    private OnCalendarClickListener onCalendarClickListener;
    private OnStateChangeListener onStateChangeListener;

    /**
     * The month is zero-based. These three fields are the single source both pages are drawn from.
     */
    private int selYear;
    private int selMonth;
    private int selDay;

    public BvScheduleLayout(Context context) {
        this(context, null);
    }

    public BvScheduleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BvScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        super.addView(container, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout names = new LinearLayout(context);
        names.setOrientation(LinearLayout.HORIZONTAL);
        for (String name : WEEK_NAMES) {
            android.widget.TextView tv = new android.widget.TextView(context);
            tv.setText(name);
            tv.setGravity(android.view.Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xff999999);
            // Width 0 with weight 1 gives seven equal columns, matching the width / 7 cells used
            // in CalendarPageView.
            names.addView(tv, new LinearLayout.LayoutParams(0, dp(28), 1));
        }
        container.addView(names);

        Calendar today = Calendar.getInstance();
        selYear = today.get(Calendar.YEAR);
        selMonth = today.get(Calendar.MONTH);
        selDay = today.get(Calendar.DAY_OF_MONTH);

        monthCalendar = new MonthCalendar(new CalendarPageView(context, 6));
        weekCalendar = new WeekCalendar(new CalendarPageView(context, 1));
        // Six 40dp rows are enough for any month. For example, a 31-day month starting on Saturday
        // covers 1 + 28 + 2 days, which is 6 Sunday-start weeks.
        container.addView(monthCalendar.view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(40) * 6));
        container.addView(weekCalendar.view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        weekCalendar.view.setVisibility(GONE);
        showSelection();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from the layout file go under the calendar.
        List<View> children = new ArrayList<>();
        // Children are gathered first and removed afterwards, because removing inside this loop
        // would shift the indices and skip children.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != container) {
                children.add(getChildAt(i));
            }
        }
        for (View child : children) {
            removeView(child);
            // Height 0 with weight 1 lets each moved child share whatever height is left below the
            // calendar.
            container.addView(child, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.onCalendarClickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public ScheduleState getState() {
        return state;
    }

    public int getCurrentSelectYear() {
        return selYear;
    }

    public int getCurrentSelectMonth() {
        return selMonth;
    }

    public int getCurrentSelectDay() {
        return selDay;
    }

    public MonthCalendar getMonthCalendar() {
        return monthCalendar;
    }

    public WeekCalendar getWeekCalendar() {
        return weekCalendar;
    }

    /** Selects the given day (zero-based month) and shows its month and week; no callback. */
    public void initData(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
        showSelection();
    }

    private DateTime selectedDate() {
        // Joda months run 1 to 12, hence the + 1; the time is 00:00 so it equals the day values
        // used in onDraw.
        return new DateTime(selYear, selMonth + 1, selDay, 0, 0);
    }

    /** Points the month grid and the week strip at the selected day. */
    private void showSelection() {
        DateTime sel = selectedDate();
        DateTime first = sel.withDayOfMonth(1);
        // The month page starts on the Sunday on or before the 1st and greys days outside
        // selMonth. The week page passes -1, so none of its days are greyed.
        monthCalendar.view.setPage(sundayOnOrBefore(first), sel, selMonth);
        weekCalendar.view.setPage(sundayOnOrBefore(sel), sel, -1);
    }

    private static DateTime sundayOnOrBefore(DateTime date) {
        // Joda days run 1 (Monday) .. 7 (Sunday).
        return date.plusDays(-(date.getDayOfWeek() % 7)).withTimeAtStartOfDay();
    }

    private void select(DateTime date, boolean pageChanged) {
        selYear = date.getYear();
        // The month goes back to zero-based. Both pages are repainted before the listener runs,
        // and onPageChange is called before onClickDate.
        selMonth = date.getMonthOfYear() - 1;
        selDay = date.getDayOfMonth();
        showSelection();
        if (onCalendarClickListener != null) {
            if (pageChanged) {
                onCalendarClickListener.onPageChange(selYear, selMonth, selDay);
            }
            onCalendarClickListener.onClickDate(selYear, selMonth, selDay);
        }
    }

    private void turnPage(int direction) {
        DateTime sel = selectedDate();
        if (state == ScheduleState.CLOSE) {
            // In week mode a page is one week, so the same weekday seven days away is selected;
            // this can cross into another month.
            select(sel.plusWeeks(direction), true);
        } else {
            DateTime target = sel.plusMonths(direction);
            // Keeps the day of month where it exists and otherwise takes the last day. For
            // example, January 31 in 2023 moves forward to February 28.
            select(target.withDayOfMonth(Math.min(selDay, target.dayOfMonth().getMaximumValue())), true);
        }
    }

    private void setState(ScheduleState newState) {
        // Repeated flings in the same direction do nothing, so the listener hears only real
        // changes.
        if (newState == state) {
            return;
        }
        state = newState;
        // The week strip already shows the selected day's week, so closing lands on that week
        // without any repositioning.
        monthCalendar.view.setVisibility(state == ScheduleState.OPEN ? VISIBLE : GONE);
        weekCalendar.view.setVisibility(state == ScheduleState.CLOSE ? VISIBLE : GONE);
        if (onStateChangeListener != null) {
            onStateChangeListener.stateChange(state);
        }
    }

    /** The month side: one grid page showing the selected month. */
    public class MonthCalendar {
        final CalendarPageView view;

        MonthCalendar(CalendarPageView view) {
            this.view = view;
        }

        public CalendarPageView getCurrentMonthView() {
            return view;
        }

        /** Moves to the given day's month and selects that day (onClickDate is called). */
        public void setTodayToView(Calendar calendar) {
            DateTime target = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
            // This is compared with the selection before select overwrites it.
            boolean pageChanged = target.getYear() != selYear || target.getMonthOfYear() - 1 != selMonth;
            select(target, pageChanged);
        }
    }

    /** The week side: one strip showing the week of the selected day. */
    public class WeekCalendar {
        final CalendarPageView view;

        WeekCalendar(CalendarPageView view) {
            this.view = view;
        }

        public CalendarPageView getCurrentWeekView() {
            return view;
        }
    }

    /**
     * A page of day cells, 7 per row, from a Sunday. For a month page the days outside its month
     * are drawn grey.
     */
    public class CalendarPageView extends View {
        private final int rows;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<WeekView.Point> hintPoints = new ArrayList<>();
        private final GestureDetector detector;
        /**
         * These placeholders are replaced by setPage during the outer constructor's showSelection.
         */
        private DateTime startDate = new DateTime().withTimeAtStartOfDay();
        private DateTime selected = startDate;
        /**
         * -1 means no month to grey out, which is how the week strip is set up.
         */
        private int pageMonth = -1;

        CalendarPageView(Context context, int rows) {
            super(context);
            this.rows = rows;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    getResources().getDisplayMetrics()));
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on down lets the detector receive the rest of the gesture, so
                    // taps and flings are recognised.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    DateTime day = dayAt(e.getX(), e.getY());
                    if (day != null) {
                        // The week strip never reports a page change on a tap. On the month grid,
                        // tapping a grey day of the next or previous month counts as a page
                        // change, and the grid then moves to that month.
                        boolean pageChanged = CalendarPageView.this.rows > 1
                                && day.getMonthOfYear() - 1 != pageMonth;
                        select(day, pageChanged);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // e1 can be null when the down event of the gesture was not seen.
                    if (e1 == null) {
                        return false;
                    }
                    float dx = e2.getX() - e1.getX();
                    float dy = e2.getY() - e1.getY();
                    // The larger movement decides the meaning. A left swipe (dx < 0) goes forward,
                    // and an upward swipe (dy < 0) closes to the week.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        turnPage(dx < 0 ? 1 : -1);
                    } else {
                        setState(dy < 0 ? ScheduleState.CLOSE : ScheduleState.OPEN);
                    }
                    return true;
                }
            });
        }

        void setPage(DateTime start, DateTime selected, int pageMonth) {
            this.startDate = start;
            this.selected = selected;
            this.pageMonth = pageMonth;
            invalidate();
        }

        /** First day shown, at 00:00. */
        public DateTime getStartDate() {
            return startDate;
        }

        /** Last day shown, at 00:00. */
        public DateTime getEndDate() {
            // For the month grid this is the start + 41 days; for the week strip it is the start +
            // 6.
            return startDate.plusDays(rows * 7 - 1);
        }

        public void setTaskHintPoint(List<WeekView.Point> points) {
            hintPoints.clear();
            if (points != null) {
                hintPoints.addAll(points);
            }
            invalidate();
        }

        public void addTaskHintPoint(WeekView.Point point) {
            // Points count as equal when month and day match; the year is ignored, in line with
            // indexOf and onDraw.
            if (indexOf(point) < 0) {
                hintPoints.add(point);
                invalidate();
            }
        }

        public void removeTaskHintPoint(WeekView.Point point) {
            int index = indexOf(point);
            if (index >= 0) {
                hintPoints.remove(index);
                invalidate();
            }
        }

        private int indexOf(WeekView.Point point) {
            for (int i = 0; i < hintPoints.size(); i++) {
                WeekView.Point p = hintPoints.get(i);
                if (p.month == point.month && p.day == point.day) {
                    return i;
                }
            }
            return -1;
        }

        private DateTime dayAt(float x, float y) {
            // Before layout the size is 0, and the cell size below would then be zero or
            // undefined.
            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            int col = (int) (x / (getWidth() / 7f));
            int row = (int) (y / (getHeight() / (float) rows));
            // A touch outside the grid (for example a drag ending past the edge) gives null, so no
            // day is selected.
            if (col < 0 || col > 6 || row < 0 || row >= rows) {
                return null;
            }
            // Row 2, column 3 is the start + 17 days.
            return startDate.plusDays(row * 7 + col);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / (float) rows;
            // The radius is 40% of the smaller cell side, so the selection circle stays inside its
            // cell.
            float radius = Math.min(cellW, cellH) * 0.4f;
            DateTime today = new DateTime().withTimeAtStartOfDay();
            for (int i = 0; i < rows * 7; i++) {
                DateTime day = startDate.plusDays(i);
                float cx = (i % 7) * cellW + cellW / 2;
                float cy = (i / 7) * cellH + cellH / 2;
                boolean isSelected = day.equals(selected);
                boolean inPage = pageMonth < 0 || day.getMonthOfYear() - 1 == pageMonth;
                if (isSelected) {
                    circlePaint.setColor(0xff3c8cf0);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                // Priority order: selected (white on the blue circle), then today (blue), then
                // days of the page month (dark), then other days (grey).
                int color = isSelected ? Color.WHITE : day.equals(today) ? 0xff3c8cf0
                        : inPage ? 0xff333333 : 0xffcccccc;
                textPaint.setColor(color);
                // Moving by half of ascent + descent centres the digits vertically on cy.
                canvas.drawText(String.valueOf(day.getDayOfMonth()), cx,
                        cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                for (WeekView.Point p : hintPoints) {
                    if (p.month == day.getMonthOfYear() - 1 && p.day == day.getDayOfMonth()) {
                        // A color of -1 means the default orange. Only the first matching point is
                        // drawn per day, as a small dot under the number.
                        circlePaint.setColor(p.color == -1 ? 0xffff9a2e : p.color);
                        canvas.drawCircle(cx, cy + radius * 0.8f, radius * 0.12f, circlePaint);
                        break;
                    }
                }
            }
        }
    }
}
