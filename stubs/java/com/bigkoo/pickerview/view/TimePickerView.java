// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Date picker: one wheel per shown field (year, month, day, hour, minute, second), kept inside
 * the range date. Submit reports the chosen date; fields below the smallest shown one are set to
 * their minimum (a year-month picker gives the first of the month at 00:00:00). The choice stays
 * selected for the next show.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, Style style, OnTimeSelectListener listener, boolean[] type,
                          String[] labels, Calendar start, Calendar end, Calendar date) {
        super(context, style);
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.start = start;
        this.end = end;
        this.current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        int smallest = 0;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                smallest = i;
            }
        }
        for (int i = smallest + 1; i < FIELDS.length; i++) {
            current.set(FIELDS[i], current.getActualMinimum(FIELDS[i]));
        }
        current.set(Calendar.MILLISECOND, 0);
        clamp();
    }

    /** Sets the date selected when the picker is next shown. */
    public void setDate(Calendar date) {
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
            clamp();
        }
    }

    @Override
    protected void fillColumns(LinearLayout columns) {
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (!type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker picker = newColumn();
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onChanged(index, newVal));
            pickers[i] = picker;
            columns.addView(picker);
            if (labels != null && i < labels.length && labels[i] != null && !labels[i].isEmpty()) {
                columns.addView(label(labels[i]));
            }
        }
        refresh();
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), submit);
        }
    }

    private void onChanged(int index, int shownValue) {
        int field = FIELDS[index];
        int value = field == Calendar.MONTH ? shownValue - 1 : shownValue;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps the day inside the new month, e.g. 31 March moved to February gives the 28th/29th.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clamp();
        refresh();
    }

    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each wheel's bounds from the range and the larger fields now chosen. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                if (start != null && sameAbove(start, i)) {
                    min = start.get(field);
                }
                if (end != null && sameAbove(end, i)) {
                    max = end.get(field);
                }
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(min + offset);
            picker.setMaxValue(max + offset);
            picker.setValue(current.get(field) + offset);
        }
    }

    /** True when every field larger than FIELDS[index] equals that of the given bound. */
    private boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (bound.get(FIELDS[i]) != current.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }
}
