/*
 * Holds eight string constants, codes "H1" through "H8", each named after a home-page section
 * title.
 */
package com.renvelia.collage.goods.ui.common;

public class MeetEnum {
    public static final String 今日必推 = "H6";
    public static final String 百亿补贴 = "H1";
    public static final String 高佣产品 = "H2";
    public static final String 品牌好货 = "H3";
    public static final String 漏洞福利社 = "H4";
    public static final String 超级爆款 = "H5";
    public static final String 包邮1_9 = "H7";
    public static final String 千万补贴 = "H8";
}
