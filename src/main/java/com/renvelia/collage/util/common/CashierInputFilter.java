/*
 * An `InputFilter` for money entry that decides, for each edit, whether the proposed text is
 * allowed. Returning "" rejects an insertion, and returning `sourceText` accepts it. Only digits
 * and '.' pass. A dot cannot start the field or be typed twice, and nothing but a dot may follow a
 * lone "0". The number of decimals is limited, and a result above `maxValue` shows `alertMsg` and
 * is refused.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private final Pattern mPattern;
    private final double maxValue;
    private final String alertMsg;
    private final Context context;
    private final static String POINTER = ".";
    private final static String ZERO = "0";
    private static final int POINTER_LENGTH = 2;

    public CashierInputFilter(Context context, double maxValue, String alertMsg) {
        this.context = context;
        this.maxValue = maxValue;
        this.alertMsg = alertMsg;
        // Matches any run, including an empty one, made only of digits and dots.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // 删除等特殊字符，直接返回
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion; returning "" lets the removal happen, so deletions are
        // always allowed.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                    return "";
                }
                //验证小数点精度，保证小数点后只能输入两位
                int index = destText.indexOf(POINTER);
                // `length` counts from the dot to the end of the replaced range. Example: in
                // "1.23", typing at the end gives dend=4 and index=1, so 3 > 2 and the replaced
                // text is returned unchanged, meaning nothing is added.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // A dot into an empty field is rejected, and any non-dot input after a lone "0" is
                // rejected. So "05" is blocked while "0." is allowed.
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }
        double sumText;
        try {
            // Builds the text as it would look after the edit: `dest` before `dstart`, then
            // `sourceText`, then `dest` from `dend`. Text that does not parse is rejected.
            sumText = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            return "";
        }
        // Example: `maxValue` 100 and `dest` "99"; appending "9" gives 999 > 100, so the toast
        // shows and the edit is refused.
        if (sumText > maxValue) {
            DToast.toastCenter(context, alertMsg);
            return "";
        }
        // Rejects any edit whose replaced range ends after index 7, so appending stops once the
        // text has 8 characters.
        if (dend > 7) {
            return "";
        }
        return sourceText;
    }
}
