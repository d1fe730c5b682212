/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters. FileUtil uses it
 * to name files after URLs.
 */
package com.renvelia.libmvvmframe.utils.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述： MD5 摘要
 */
public class MD5Util {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制；null 按空串计算
     */
    public static String md5Encode(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte such as -1 into 255, so toHexString gives
                // "ff" instead of a negative value.
                int v = b & 0xff;
                // A value below 16 would give a single hex digit, so a leading zero keeps every
                // byte at two characters. For example, 10 becomes "0a".
                if (v < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this path is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
