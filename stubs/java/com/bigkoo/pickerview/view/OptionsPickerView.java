// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Option picker with one to three linked wheels: the second shows the children of the first
 * column's choice, the third those of the first two. Items that implement IPickerViewData show
 * their picker text, others their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int selected1;
    private int selected2;
    private int selected3;
    private NumberPicker picker1;
    private NumberPicker picker2;
    private NumberPicker picker3;

    public OptionsPickerView(Context context, Style style, OnOptionsSelectListener listener) {
        super(context, style);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        selected1 = 0;
        selected2 = 0;
        selected3 = 0;
    }

    @Override
    protected void fillColumns(LinearLayout columns) {
        picker1 = newColumn();
        columns.addView(picker1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        picker1.setOnValueChangedListener((p, o, n) -> {
            selected1 = n;
            selected2 = 0;
            selected3 = 0;
            refresh();
        });
        picker2 = null;
        picker3 = null;
        if (options2 != null) {
            picker2 = newColumn();
            columns.addView(picker2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            picker2.setOnValueChangedListener((p, o, n) -> {
                selected2 = n;
                selected3 = 0;
                refresh();
            });
        }
        if (options3 != null) {
            picker3 = newColumn();
            columns.addView(picker3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            picker3.setOnValueChangedListener((p, o, n) -> selected3 = n);
        }
        refresh();
    }

    @Override
    protected void onSubmit(View submit) {
        if (listener != null) {
            listener.onOptionsSelect(selected1, selected2, selected3, submit);
        }
    }

    private void refresh() {
        selected1 = fill(picker1, options1, selected1);
        if (picker2 != null) {
            selected2 = fill(picker2, child(options2, selected1), selected2);
        }
        if (picker3 != null) {
            selected3 = fill(picker3, child(child(options3, selected1), selected2), selected3);
        }
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    /** Shows the items in the wheel and returns the selection kept inside them. */
    private int fill(NumberPicker picker, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        int value = Math.min(Math.max(selected, 0), texts.length - 1);
        picker.setValue(value);
        return value;
    }
}
