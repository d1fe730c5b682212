/*
 * Turns server string fields into numbers without throwing. Missing, blank or "null" values become
 * 0, and text that is not a number falls back to 0 or, in change0String, is returned as it is.
 */
package com.renvelia.libmvvmframe.utils.gson;

import java.math.BigDecimal;

/**
 * 描述： 服务端字符串字段的判空与数值转换，无法转换时给 0
 */
public class StringUtils {

    /**
     * 为 null、空串、只有空白或是 "null" 时为空
     */
    public static boolean isEmpty(String str) {
        // The literal text "null" in any case counts as empty, because servers may send it for
        // missing values.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static Integer toInt(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.valueOf(str.trim());
        } catch (NumberFormatException e) {
            try {
                // The second parse accepts decimals and truncates toward zero, so "3.7" gives 3.
                // Values out of range clamp, so "1e20" gives Integer.MAX_VALUE. Something like
                // "12abc" gives 0.
                return (int) Double.parseDouble(str.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static Long toLong(String str) {
        if (isEmpty(str)) {
            return 0L;
        }
        try {
            return Long.valueOf(str.trim());
        } catch (NumberFormatException e) {
            try {
                // Same fallback as toInt: "9.99" gives 9, and non-numeric text gives 0.
                return (long) Double.parseDouble(str.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public static Double toDouble(String str) {
        if (isEmpty(str)) {
            return 0d;
        }
        try {
            return Double.valueOf(str.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * 数字去掉小数末尾多余的 0（保留两位小数）："12.0" 显示 "12"，"0.50" 显示 "0.5"。
     * 不是数字的文字原样返回，null 返回空串。
     */
    public static String change0String(String str) {
        if (str == null) {
            return "";
        }
        try {
            // HALF_UP at two places turns "1.005" into 1.01. Blank input makes new BigDecimal
            // throw, and the original string is returned.
            BigDecimal value = new BigDecimal(str.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (value.signum() == 0) {
                // Zero is returned as "0" directly rather than relying on how stripTrailingZeros
                // treats a zero with a scale.
                return "0";
            }
            // toPlainString avoids exponent form: "1200" becomes 1200.00, which strips to 1.2E+3
            // and prints as "1200".
            return value.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }
}
