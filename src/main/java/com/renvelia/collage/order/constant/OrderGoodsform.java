/*
 * Defines three date-range type codes and maps each one to its Chinese display label; any other
 * code yields an empty string.
 */
package com.renvelia.collage.order.constant;

public class OrderGoodsform {
    public static final int today = 1;//今天
    public static final int yesterday = 2;//昨天
    public static final int sevenDay = 3;//近七天
    public static String getDateRangeName(int type){
        // Stays empty when type matches no case, for example 0 or 4.
        String name = "";
        switch (type) {
            case today:
                name = "今天";
               break;
            case yesterday:
                name = "昨天";
               break;
            case sevenDay:
                name = "近七天";
                break;
        }
        return name;
    }
}
