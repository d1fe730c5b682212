/*
 * Shows a six-digit code entry as a row of equal boxes with a hidden EditText over them that does
 * the real input. Each text change in that field redraws the boxes, one dot per digit typed, and
 * then tells the listener, with onInputFinish at full length and onInputIng otherwise.
 * getInputCode reads the field directly, so the boxes only mirror it.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Six-box password entry: digits typed into a hidden field show as dots, one per box. The
 * listener hears every change, and onInputFinish once all six digits are in.
 */
public class NumberCodeView extends FrameLayout {

    /**
     * Drives the box count, the length filter and the finish check, so all three stay the same.
     */
    private static final int CODE_LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnNumberInputListener onNumberInputListener;

    public NumberCodeView(Context context) {
        this(context, null);
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int boxHeight = DeviceUtil.dp2px(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(DeviceUtil.dp2px(1), Color.parseColor("#DDDDDD"));
            box.setBackground(border);
            // Zero width with weight 1 splits the row evenly across the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxHeight, 1);
            if (i > 0) {
                // Only boxes after the first get a left gap, so the row has no leading space.
                params.leftMargin = DeviceUtil.dp2px(6);
            }
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The real input field lies over the boxes, transparent, so taps on the boxes reach it.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input past six digits is cut off, so the text never exceeds the box count.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        // With transparent text, no cursor and no long press, only the dots in the boxes are seen.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows a dot only while i is below the text length. For example, after four
                // digits the first four boxes have dots and the last two are empty; deleting
                // clears them from the end.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // onInputIng fires on every change short of six digits, including deletions and an
                // empty field.
                if (onNumberInputListener != null) {
                    if (s.length() == CODE_LENGTH) {
                        onNumberInputListener.onInputFinish();
                    } else {
                        onNumberInputListener.onInputIng();
                    }
                }
            }
        });
        // Added after the row so it lies on top, with the same height as the boxes.
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxHeight));
    }

    /**
     * The digits typed so far.
     */
    public String getInputCode() {
        // Falls back to an empty string when the field has no text.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setOnNumberInputListener(OnNumberInputListener onNumberInputListener) {
        this.onNumberInputListener = onNumberInputListener;
    }

    public interface OnNumberInputListener {
        void onInputIng();

        void onInputFinish();
    }
}
