/*
 * Keeps one Gregorian day in date and shows it on three NumberPickers, as a Gregorian or a lunar
 * year, month and day. showDate writes the wheels from date; in lunar mode it first rebuilds
 * lunarMonths, so a month wheel index maps back to a LunarMonth. onWheelTurned reads the wheels
 * into a new date, then calls showDate and the listener. lunarMonths must therefore come from the
 * last showDate for a turn to be read correctly.
 */
package cn.valritor.solarchangelunar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.nlf.calendar.util.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date wheel with year, month and day columns, in Gregorian or lunar mode. Whatever the mode,
 * the date it holds is a Gregorian day; a turn of a wheel reports it to the OnDateChangedListener.
 */
public class GregorianLunarCalendarView extends LinearLayout {

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean lunarMode;
    private Solar date = new Solar();
    /** The lunar months shown on the month wheel, in lunar mode. */
    private List<LunarMonth> lunarMonths = new ArrayList<>();
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        showDate();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // setValue, used by showDate, does not fire this listener, so redrawing inside
        // onWheelTurned does not loop.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onWheelTurned());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows today. */
    public void init() {
        init(Calendar.getInstance());
    }

    /** Shows the Gregorian day of this calendar. */
    public void init(Calendar calendar) {
        // Calendar.MONTH counts from 0, so January becomes 1; the listener is not told of this
        // change.
        date = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        showDate();
    }

    public void toGregorianMode() {
        lunarMode = false;
        showDate();
    }

    public void toLunarMode() {
        lunarMode = true;
        showDate();
    }

    public CalendarData getCalendarData() {
        Calendar calendar = Calendar.getInstance();
        // Zeroes the time fields; below, the month goes back to 0-based, so 15 March 2024 is set
        // as (2024, 2, 15).
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
        return new CalendarData(calendar);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }

    /** Sets the three wheels' ranges, names and values from the date held. */
    private void showDate() {
        if (!lunarMode) {
            setWheel(yearPicker, MIN_YEAR, MAX_YEAR, null, date.getYear());
            setWheel(monthPicker, 1, 12, null, date.getMonth());
            setWheel(dayPicker, 1, SolarUtil.getDaysOfMonth(date.getYear(), date.getMonth()), null, date.getDay());
            return;
        }
        Lunar lunar = date.getLunar();
        lunarMonths = new ArrayList<>();
        // Only months of the held lunar year are kept, so the wheel lists that year's months
        // alone.
        for (LunarMonth month : LunarYear.fromYear(lunar.getYear()).getMonths()) {
            if (month.getYear() == lunar.getYear()) {
                lunarMonths.add(month);
            }
        }
        String[] monthNames = new String[lunarMonths.size()];
        int monthIndex = 0;
        for (int i = 0; i < monthNames.length; i++) {
            int month = lunarMonths.get(i).getMonth();
            // A negative number marks a leap month: -4 gets the 闰 prefix and the name at index 4.
            monthNames[i] = (month < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(month)] + "月";
            // Leap months match by their negative number; without a match the index stays 0.
            if (month == lunar.getMonth()) {
                monthIndex = i;
            }
        }
        int dayCount = lunarMonths.get(monthIndex).getDayCount();
        String[] dayNames = new String[dayCount];
        System.arraycopy(LunarUtil.DAY, 1, dayNames, 0, dayCount);
        setWheel(yearPicker, MIN_YEAR, MAX_YEAR, null, lunar.getYear());
        // This wheel holds list indexes, not month numbers, since leap months are negative and a
        // leap year lists 13 entries.
        setWheel(monthPicker, 0, monthNames.length - 1, monthNames, monthIndex);
        setWheel(dayPicker, 1, dayCount, dayNames, lunar.getDay());
    }

    private static void setWheel(NumberPicker picker, int min, int max, String[] names, int value) {
        // Clearing the names before the range changes keeps an old names array, such as 13 months,
        // from being paired with a range it does not fit.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    /** Reads the date from the wheels (the day kept within its month), shows it and reports it. */
    private void onWheelTurned() {
        int year = yearPicker.getValue();
        int day = dayPicker.getValue();
        if (!lunarMode) {
            int month = monthPicker.getValue();
            // The day is clamped to the month: 31 January turned to February 2023 becomes 28
            // February.
            date = Solar.fromYmd(year, month, Math.min(day, SolarUtil.getDaysOfMonth(year, month)));
        } else {
            // lunarMonths still belongs to the year shown before this turn, so after a year change
            // its month number is carried into the new year.
            int month = lunarMonths.get(monthPicker.getValue()).getMonth();
            // A leap month that the newly chosen year lacks becomes the ordinary month.
            if (month < 0 && LunarYear.fromYear(year).getLeapMonth() != -month) {
                month = -month;
            }
            // Day 30 becomes 29 when the chosen lunar month has 29 days.
            int dayCount = LunarMonth.fromYm(year, month).getDayCount();
            date = Lunar.fromYmd(year, month, Math.min(day, dayCount)).getSolar();
        }
        // Redrawing first means the wheels and lunarMonths already match the new date when the
        // listener hears of it.
        showDate();
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(getCalendarData());
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The date the wheel holds. */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        /** The Gregorian day, in a java.util.Calendar. */
        public Calendar getCalendar() {
            return calendar;
        }
    }
}
