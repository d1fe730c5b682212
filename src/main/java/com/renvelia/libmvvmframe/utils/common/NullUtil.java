/*
 * Null-or-empty checks for strings, numbers and collections, each of which treats null as empty.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.text.TextUtils;

import java.util.Collection;

/**
 * 描述： 判空工具
 */
public class NullUtil {

    /**
     * 字符串为 null、空串、全是空白或者是 "null" 时为空
     */
    public static boolean isNull(String s) {
        // The comparison is trimmed and ignores case, so " NULL " and "   " are both empty while
        // "nul" is not.
        return TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim()) || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * 数值为 null 或 0
     */
    public static boolean isNullOr0(Number number) {
        // Compares as a double, so 0, 0L and -0.0 all count as zero, while NaN does not.
        return number == null || number.doubleValue() == 0;
    }

    /**
     * 集合为 null 或没有元素
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
