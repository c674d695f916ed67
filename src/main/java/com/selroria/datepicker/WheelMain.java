package com.selroria.datepicker;

import android.view.View;

import com.selroria.datepicker.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the date picker's wheels: year from 1990, season, month, day (as many as the chosen month
 * has), and hour and minute when showHm is set (hidden otherwise). Wheel indices are 0-based: year
 * index 0 is 1990, month index 0 is January, day index 0 is the 1st.
 */
public class WheelMain {
    public static final int START_YEAR = 1990;
    public static final int END_YEAR = 2100;

    private final WheelView yearView;
    private final WheelView seasonView;
    private final WheelView monthView;
    private final WheelView dayView;
    private final WheelView hourView;
    private final WheelView minuteView;
    private final boolean showHm;

    public WheelMain(View view, boolean showHm) {
        this.showHm = showHm;
        yearView = view.findViewById(R.id.year);
        seasonView = view.findViewById(R.id.season);
        monthView = view.findViewById(R.id.month);
        dayView = view.findViewById(R.id.day);
        hourView = view.findViewById(R.id.hour);
        minuteView = view.findViewById(R.id.minute);

        yearView.setItems(numbers(START_YEAR, END_YEAR, "年"));
        List<String> seasons = new ArrayList<>();
        seasons.add("第一季度");
        seasons.add("第二季度");
        seasons.add("第三季度");
        seasons.add("第四季度");
        seasonView.setItems(seasons);
        monthView.setItems(numbers(1, 12, "月"));
        hourView.setItems(numbers(0, 23, "时"));
        minuteView.setItems(numbers(0, 59, "分"));
        hourView.setVisibility(showHm ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(showHm ? View.VISIBLE : View.GONE);

        // The day wheel follows the chosen year and month, e.g. February 2024 has 29 days.
        OnWheelChangedListener dayRangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        yearView.addChangingListener(dayRangeListener);
        monthView.addChangingListener(dayRangeListener);
    }

    /**
     * 把各个滚轮转到给定时间（month为1~12）
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        yearView.setCurrentItem(year - START_YEAR);
        monthView.setCurrentItem(month - 1);
        seasonView.setCurrentItem((month - 1) / 3);
        updateDays();
        dayView.setCurrentItem(day - 1);
        if (showHm) {
            hourView.setCurrentItem(hour);
            minuteView.setCurrentItem(minute);
        }
    }

    private void updateDays() {
        int days = Utils.getDayFromYearAndMonth(yearView.getCurrentItem() + START_YEAR, monthView.getCurrentItem() + 1);
        if (dayView.getItemsCount() != days) {
            dayView.setItems(numbers(1, days, "日"));
        }
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }
}
