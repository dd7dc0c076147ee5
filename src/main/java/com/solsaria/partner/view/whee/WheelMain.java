/*
 * Fills a LinearLayout with one WheelView per enabled field, each taking an equal share of the
 * width, and turns the wheels' indexes back into a date string. screenheight must be set before
 * initDateTimePicker, because addWheel reads it for the text size. getTime can only run after
 * initDateTimePicker, which creates the wheels. When days are shown, any change on the year or
 * month wheel rebuilds the day wheel's range.
 */
package com.solsaria.partner.view.whee;

import android.widget.LinearLayout;

import com.solsaria.partner.adapter.WheelAdapter;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Builds the year, month, day (and hour/minute) wheels into the given LinearLayout. getTime gives
 * "year-month[-day][ hour:minute]" without zero padding, e.g. "2019-3" or "2019-3-5".
 */
public class WheelMain {
    /**
     * Year indexes count from START_YEAR: index 119 is 2019, so the year goes in as year -
     * START_YEAR and getTime adds it back.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final LinearLayout view;
    private final boolean selectMonth;
    private final boolean selectDay;
    private final boolean hasSelectTime;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    /**
     * Set by the caller before initDateTimePicker; the text size follows it.
     */
    public int screenheight;

    public WheelMain(LinearLayout view, boolean selectMonth, boolean selectDay, boolean hasSelectTime) {
        this.view = view;
        this.selectMonth = selectMonth;
        this.selectDay = selectDay;
        this.hasSelectTime = hasSelectTime;
    }

    /**
     * month counts from 0, as in Calendar.
     */
    public void initDateTimePicker(int year, int month, int day) {
        // Clears the wheels of an earlier call so that calling this again does not add a second
        // set.
        view.removeAllViews();
        wv_year = addWheel(START_YEAR, END_YEAR, "年", year - START_YEAR);
        if (selectMonth) {
            // month is already 0-based, so it is the index as it stands: month 2 selects the third
            // item, 3.
            wv_month = addWheel(1, 12, "月", month);
        }
        if (selectDay) {
            wv_day = addWheel(1, daysOfMonth(year, month), "日", day - 1);
            // The day wheel always holds exactly the days of the chosen year and month.
            wv_year.addChangingListener((wheel, oldValue, newValue) -> updateDays());
            wv_month.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        }
        if (hasSelectTime) {
            wv_hours = addWheel(0, 23, "时", 0);
            wv_mins = addWheel(0, 59, "分", 0);
        }
    }

    private WheelView addWheel(int min, int max, String label, int current) {
        WheelView wheel = new WheelView(view.getContext());
        // The division comes first. A height of 1920 gives 19 * 3 = 57, while a height of 300
        // gives 9 and is raised to the floor of 12. An unset height of 0 also gives 12.
        wheel.setTextSize(Math.max(screenheight / 100 * 3, 12));
        wheel.setAdapter(new NumericWheelAdapter(min, max));
        wheel.setLabel(label);
        // The adapter is set first because setCurrentItem ignores any index while a wheel has no
        // adapter.
        wheel.setCurrentItem(current);
        view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateDays() {
        int days = daysOfMonth(wv_year.getCurrentItem() + START_YEAR, wv_month.getCurrentItem());
        // If day index 30 is selected and the month becomes February 2019 (28 days), setAdapter
        // clamps the index to 27.
        wv_day.setAdapter(new NumericWheelAdapter(1, days));
    }

    private static int daysOfMonth(int year, int month) {
        // getActualMaximum accounts for leap years: year 2020 with month index 1 gives 29.
        return new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public String getTime() {
        StringBuilder sb = new StringBuilder();
        sb.append(wv_year.getCurrentItem() + START_YEAR);
        if (selectMonth) {
            // There is no zero padding: month index 2 appends "3", and hours 9 with minutes 5 give
            // " 9:5".
            sb.append("-").append(wv_month.getCurrentItem() + 1);
        }
        if (selectDay) {
            sb.append("-").append(wv_day.getCurrentItem() + 1);
        }
        if (hasSelectTime) {
            sb.append(" ").append(wv_hours.getCurrentItem()).append(":").append(wv_mins.getCurrentItem());
        }
        return sb.toString();
    }

    private static class NumericWheelAdapter implements WheelAdapter {
        private final int min;
        private final int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.valueOf(min + index);
        }

        @Override
        public int getMaximumLength() {
            return String.valueOf(max).length();
        }
    }
}
