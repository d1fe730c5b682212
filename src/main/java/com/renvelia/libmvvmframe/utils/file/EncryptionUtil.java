package com.renvelia.libmvvmframe.utils.file;

import com.renvelia.libmvvmframe.utils.text.MD5Util;

/**
 * 描述： 加密工具
 * md5 signs request parameters (key + timestamp) and names cache files after request URLs.
 */
public class EncryptionUtil {

    /**
     * 32 位小写 MD5
     */
    public static String md5(String str) {
        return MD5Util.md5Encode(str);
    }
}
