/*
 * Maps the integer platform ids shared with the server to display names. getPlatformName knows
 * only the seven constants; any other int, such as 0 or 8, returns the empty string.
 */
package com.renvelia.collage.constant;

/**
 * 商品平台编号，与服务端 platformId 一致
 */
public class GoodsPlatform {

    /**
     * Values run 1 to 7 with no gaps and must equal the server's platformId. Renumbering one would
     * pair stored or received ids with the wrong name.
     */
    public static final int SELF = 1;
    public static final int PDD = 2;
    public static final int TAOBAO = 3;
    public static final int WPH = 4;
    public static final int JD = 5;
    public static final int SUNING = 6;
    public static final int DOUYIN = 7;

    /**
     * 平台名称，未知平台返回空串
     */
    public static String getPlatformName(int platformId) {
        // A new platform needs both a constant and a case here, or its name shows as empty text.
        switch (platformId) {
            case SELF:
                return "自营";
            case PDD:
                return "拼多多";
            case TAOBAO:
                return "淘宝";
            case WPH:
                return "唯品会";
            case JD:
                return "京东";
            case SUNING:
                return "苏宁";
            case DOUYIN:
                return "抖音";
            default:
                return "";
        }
    }
}
