/*
 * Formats amounts with BigDecimal, truncating rather than rounding to two decimals.
 */
package com.renvelia.collage.util.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberUtil {

    /**
     * 大于等于一万时以 "万" 为单位，最多两位小数：50000 -> "5万"，12345 -> "1.23万"，
     * 小于一万时原样显示（去掉多余的0）：1234.50 -> "1234.5"
     */
    public static String moneyToWan(double number) {
        BigDecimal value = BigDecimal.valueOf(number);
        if (Math.abs(number) >= 10000) {
            // DOWN truncates toward zero, so -19999 gives -1.99万. For 100000 the result is 10.00,
            // and toPlainString prints it as 10 instead of 1E+1.
            value = value.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN);
            return strip(value) + "万";
        }
        return strip(value.setScale(2, RoundingMode.DOWN));
    }

    /**
     * 同上，参数为数字文本；不是数字时抛出 NumberFormatException
     */
    public static String moneyToWan(String number) {
        return moneyToWan(Double.parseDouble(number));
    }

    private static String strip(BigDecimal value) {
        // Zero of any scale, such as 0.004 truncated to 0.00, returns 0 directly.
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
