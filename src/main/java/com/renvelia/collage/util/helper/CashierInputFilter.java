/*
 * Restricts an amount field to digits and one decimal point, at most two decimals, a value no
 * greater than maxValue, and edits ending no later than offset 7. filter runs on every edit with
 * the incoming text and the current text. Returning the incoming text lets the edit through, and
 * returning "" or the replaced range cancels it. Only the over-maximum case also shows alertMsg as
 * a centered toast.
 */
package com.renvelia.collage.util.helper;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入框过滤器
 * 1.数字
 * 2.小数点后只能跟两位数
 * 3.不能超过最大金额
 */
public class CashierInputFilter implements InputFilter {

    private final Pattern mPattern;
    private final Context context;

    private static final String POINTER = ".";//小数点
    private static final String ZERO = "0";//零
    private static final int POINTER_LENGTH = 2;//小数长度
    private final double maxValue;//最大值

    private final String alertMsg;//提示消息

    public CashierInputFilter(Context context, double maxValue, String alertMsg) {
        mPattern = Pattern.compile("([0-9]|\\.)*");
        this.context = context;
        this.maxValue = maxValue;
        this.alertMsg = alertMsg;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceContent = source.toString();//获取输入的内容
        String destContent = dest.toString();//获取已有的内容

        // Deletions arrive with an empty source, so returning "" here lets them through.
        if (TextUtils.isEmpty(sourceContent)) {
            //如果输入的字符串为空
            return "";
        }

        Matcher matcher = mPattern.matcher(source);

        if (destContent.contains(POINTER)) {
            //如果内容包含小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {
                    //已经输入过小数点
                    return "";
                } else {
                    //如果输入的是数字、关键字的位置
                    int i = destContent.indexOf(POINTER);
                    // Returns the replaced range as it was, so the edit changes nothing. Example:
                    // dest "12.34" with the cursor at the end gives dend 5 and a point index of 2;
                    // 5 - 2 = 3 > 2, so a third decimal is refused.
                    if (dend - i > POINTER_LENGTH) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destContent)) {
                    //第一个字符不能为 .
                    return "";
                } else {
                    if (!POINTER.equals(source.toString()) && ZERO.equals(destContent)) {
                        //如果第一次输入的数字是0就只能输入小数点
                        return "";
                    }
                }
            }
        }

        // The amount check uses the text as it will be after the edit, with source at the cursor.
        double sumText;
        try {
            sumText = Double.parseDouble(destContent.substring(0, dstart) + sourceContent + destContent.substring(dend));//输入后的结果
        } catch (NumberFormatException e) {
            // Reached for text that still isn't a number, such as "1.2." pasted into a field
            // without a point.
            return "";
        }

        if (sumText > maxValue) {
            DToast.toastCenter(context, alertMsg);
            return "";
        } else {
            int dEnd = dend;
            // Refuses any edit whose replaced range ends past offset 7 of the current text, which
            // caps how long the field can grow.
            if (dEnd > 7) {
                return "";
            }
            // The replaced range of dest is dropped and sourceContent takes its place.
            return sourceContent;
        }
    }
}
