package com.renvelia.collage.constant;

/**
 * 全局运行状态
 */
public class GlobalConstant {

    /**
     * true once the app was started through its launch flow (set by RouterUtil on the way to the
     * main page, cleared when MainActivity is destroyed). Login screens open the main page
     * themselves only while it is false.
     */
    public static boolean isStandardLaunch = false;

    /**
     * 主页当前选中的tab：0首页 1发现 2会员 3消息 4我的
     */
    public static int currentFragmentIndex = 0;

    /**
     * 应用是否在前台，由前后台监听写入
     */
    public static boolean isFront = false;
}
