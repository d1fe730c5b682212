package com.renvelia.libmvvmframe.utils.common;

/**
 * 描述： 简单密码检查（6 位数字提现密码）
 * A password is too simple when all its digits are the same (111111) or each digit goes up or
 * down by one from the one before (123456, 654321). Anything that is not six digits is an error.
 */
public class SimplePassword {

    public enum Status {
        /**
         * 密码可用
         */
        OK,
        /**
         * 密码过于简单或格式不对
         */
        ERROR
    }

    private static final int LENGTH = 6;

    public Status simplePassword(String password) {
        if (password == null || password.length() != LENGTH) {
            return Status.ERROR;
        }
        for (int i = 0; i < LENGTH; i++) {
            if (!Character.isDigit(password.charAt(i))) {
                return Status.ERROR;
            }
        }
        boolean same = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < LENGTH; i++) {
            int diff = password.charAt(i) - password.charAt(i - 1);
            same &= diff == 0;
            ascending &= diff == 1;
            descending &= diff == -1;
        }
        return (same || ascending || descending) ? Status.ERROR : Status.OK;
    }
}
