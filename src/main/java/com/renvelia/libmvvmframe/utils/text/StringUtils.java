/*
 * Reports whether text is null, empty or only whitespace. Unlike the gson StringUtils, the word
 * "null" counts as text.
 */
package com.renvelia.libmvvmframe.utils.text;

/**
 * 描述： 文本工具
 */
public class StringUtils {

    /**
     * 为 null、空串或只有空白时为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
