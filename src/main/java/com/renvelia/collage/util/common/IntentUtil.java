/*
 * Opens the third-party app through OpenOtherApp.openPDDApp with one of two fixed deep-link URLs.
 * The orders page is used when toOrders is true, otherwise the home page.
 */
package com.renvelia.collage.util.common;

import android.content.Context;

/**
 * 跳转第三方页面
 */
public class IntentUtil {

    private static final String PDD_HOME = "pinduoduo://com.valdanor.pinduoduo/index.html";
    private static final String PDD_ORDERS = "pinduoduo://com.valdanor.pinduoduo/orders.html";

    private static class InnerClass {
        private static IntentUtil instance = new IntentUtil();
    }

    public static IntentUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 打开拼多多
     *
     * @param toOrders true 打开订单列表（去确认收货），false 打开首页
     */
    public void intent2Pdd(Context context, boolean toOrders) {
        OpenOtherApp.openPDDApp(toOrders ? PDD_ORDERS : PDD_HOME);
    }
}
