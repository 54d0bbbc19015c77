// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not on Maven Central): the date picker.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for the parts of a date chosen by the type (year, month, day, hours, minutes, seconds),
 * kept inside the range: months and days are limited at the first and last year and month.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    /** The date the wheels show. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate != null ? pickerOptions.startDate : yearStart(1900);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : yearStart(2100);
        current.setTime((pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance()).getTime());
        clampCurrent();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                refreshWheels();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            if (pickerOptions.type == null || i >= pickerOptions.type.length || !pickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = newWheel();
            wheel.setOnValueChangedListener(listener);
            wheels[i] = wheel;
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (pickerOptions.isCenterLabel) {
                TextView label = new TextView(context);
                label.setText(pickerOptions.labels[i]);
                label.setTextColor(pickerOptions.textColorCenter);
                label.setGravity(Gravity.CENTER);
                wheelsLayout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        refreshWheels();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private void clampCurrent() {
        if (current.before(start)) {
            current.setTime(start.getTime());
        } else if (current.after(end)) {
            current.setTime(end.getTime());
        }
    }

    private void readWheels() {
        int year = wheels[0] != null ? wheels[0].getValue() : current.get(Calendar.YEAR);
        int month = wheels[1] != null ? wheels[1].getValue() - 1 : current.get(Calendar.MONTH);
        int day = wheels[2] != null ? wheels[2].getValue() : current.get(Calendar.DAY_OF_MONTH);
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month, 1);
        day = Math.min(day, probe.getActualMaximum(Calendar.DAY_OF_MONTH));
        current.set(year, month, day,
                wheels[3] != null ? wheels[3].getValue() : current.get(Calendar.HOUR_OF_DAY),
                wheels[4] != null ? wheels[4].getValue() : current.get(Calendar.MINUTE),
                wheels[5] != null ? wheels[5].getValue() : current.get(Calendar.SECOND));
        clampCurrent();
    }

    /** Sets each wheel's range for the current date and selects the current date. */
    private void refreshWheels() {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int min;
            int max;
            int offset = 0;
            switch (i) {
                case 0:
                    min = start.get(Calendar.YEAR);
                    max = end.get(Calendar.YEAR);
                    break;
                case 1:
                    offset = 1;
                    min = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
                    max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
                    break;
                case 2:
                    boolean firstMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH);
                    boolean lastMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
                    min = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
                    max = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            min += offset;
            max += offset;
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                String text = i == 0 ? String.valueOf(v) : String.format("%02d", v);
                texts[v - min] = mPickerOptions.isCenterLabel ? text : text + mPickerOptions.labels[i];
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(texts);
            wheel.setWrapSelectorWheel(false);
            wheel.setValue(current.get(FIELDS[i]) + offset);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            readWheels();
            Date date = current.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, getClickView());
        }
    }
}
