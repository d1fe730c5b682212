/*
 * Lists the fully qualified class names of each module's initializer as plain strings, so this
 * class compiles without any of those modules on its classpath.
 */
package com.renvelia.common.config;

public class ModuleLifecycleReflexs {
    private static final String BaseInit = "com.renvelia.common.base.BaseModuleInit";
    private static final String AppInit = "com.renvelia.collage.base.app.AppModuleInit";
    private static final String LiveInit = "com.renvelia.collage.live.LiveModuleInit";
    private static final String DkIncomeInit = "com.renvelia.collage.income.IncomeModuleInit";
    private static final String MainInit = "com.renvelia.collage.login.MainModuleInit";
    private static final String DkwithdrawalInit = "com.renvelia.collage.withdrawal.WithDrawModuleInit";
    private static final String DkTaskInit = "com.renvelia.collage.dktask.DkTaskModuleInit";
    private static final String DkOrderInit = "com.renvelia.collage.order.OrderModuleInit";
    private static final String GoodsModuleInit = "com.renvelia.collage.goods.GoodsModuleInit";

    /**
     * Array order is not declaration order: the app module comes first and the base module, which
     * initializes ARouter, second. Any reader iterating the array sees that order.
     */
    public static String[] initModuleNames = new String[]{AppInit ,BaseInit , MainInit ,LiveInit, DkTaskInit,  GoodsModuleInit , DkwithdrawalInit , DkIncomeInit , DkOrderInit};
}
