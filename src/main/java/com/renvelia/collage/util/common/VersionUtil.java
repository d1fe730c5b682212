/*
 * Reports the app's version code and name as fixed values, and reads the last recorded version
 * code through SPUtil under the key sp_last_version_code; the single instance is built lazily by a
 * nested holder class on the first getInstance call.
 */
package com.renvelia.collage.util.common;

import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 版本相关帮助类
 */
public class VersionUtil {

    public static VersionUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static VersionUtil instance = new VersionUtil();
    }

    /**
     * 获取上一次的版本代码
     */
    public int getLastVersionCode() {
        return SPUtil.getInt("sp_last_version_code");
    }

    /**
     * 获取应用当前版本代码
     */
    public int getVersionCode() {
        return 2022012070;
    }

    /**
     * 获取应用当前版本名称
     */
    public String getVersionName() {
        return "2.3.9";
    }


}
