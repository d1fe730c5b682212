/*
 * Holds integer placement codes for banners, ads, popups and floating windows, grouped by numeric
 * range. Codes 2 to 9 are the home page, the 10s are discover, the 20s are the market, the 30s are
 * mine, and 40 to 50 are the "more" mall. The 60s are activity popups, the 70s are floating
 * windows, and 80 and 201 stand alone. Numbers in the mall group don't follow declaration order:
 * Pinduoduo is 41 and 42, Taobao 43 and 44, JD 45 and 46, Vipshop 47 and 48, Suning 49 and 50.
 */
package com.renvelia.collage.constant

object BannerPlace {
    /**
     * 首页中间
     */
    const val HOME_MIDDLE = 5

    /**
     * 首页list列表
     */
    const val HOME_LIST = 6

    /**
     * These three home ad-center codes run 7, 8 and 9, directly after the list code 6.
     */
    const val HOME_AD_CENTER_HEAD = 7

    const val HOME_AD_CENTER_1 = 8

    const val HOME_AD_CENTER_2 = 9

    //banner图标中间位置
    const val HOME_BANNER_ICON_MIDDLE = 201

    /**
     * 80 sits outside both the 7 to 9 home ad-center run and the 70s floating-window range.
     */
    const val HOME_AD_CENTER_80 = 80



    /**
     * 首页切换图标背景
     */
    const val HOME_HEAD_BG = 4


    /**
     * 首页上边
     */
    const val HOME_HEAD = 3
    /**
     * HOME is 2, just below the head codes 3 and 4 declared above it.
     */
    const val HOME = 2
    /**
     * 发现页面
     */
    const val DISCOVER = 10

    /**
     * 发现页面真实展示
     */
    const val DISCOVER_REAL_SHOT = 11
    /**
     * 发现页面官方推荐
     */
    const val DISCOVER_OFFICIAL_RECOMMEND = 12
    /**
     * 摆图计划
     */
    const val DISCOVER_MATERIAL = 13

    /**
     * 市场页面
     */
    const val HOT_SALE = 20

    /**
     * 市场头部投放广告
     */
    const val HOT_SALE_HEAD = 21

    /**
     * 我的页面
     */
    const val MINE = 30

    /**
     * 我的页面吧功能Banner
     */
    const val MINE_BANNERS = 31

    /**
     * 常见问题
     */
    const val MINE_COMMON_QUESTION = 32

    //新课程
    const val MINE_NEW_COURSE = 33

    //首页活动弹框
    const val ACTIVE_DIALOG_HOME = 61

    //职场活动弹窗
    const val ACTIVE_DIALOG_MINE = 62

    //市场活动弹窗
    const val ACTIVE_DIALOG_DISCOVER = 63

    //爆款活动弹窗
    const val ACTIVE_DIALOG_HOT = 64

    //免单页活动弹窗
    const val ACTIVE_DIALOG_FREE_PAGE = 65

    /**
     * 60 heads the page-specific popup codes 61 to 65.
     */
    const val ACTIVE_DIALOG = 60

    //首页浮窗
    const val FLOAT_WINDOW_HOME = 71

    //职场浮窗
    const val FLOAT_WINDOW_MINE = 72

    //市场浮窗
    const val FLOAT_WINDOW_DISCOVER = 73

    //爆款浮窗
    const val FLOAT_WINDOW_HOT = 74

    /**
     * 70 heads the page-specific floating-window codes 71 to 74.
     */
    const val FLOAT_WINDOW = 70

    //更多页面
    const val MORE_MALL = 40

    //更多页面淘宝活动规则
    const val MORE_MALL_TB_1 = 43

    //更多页面淘宝活动规则
    const val MORE_MALL_TB_2 = 44

    //更多页面拼多多活动规则
    const val MORE_MALL_PDD_1 = 41

    //更多页面拼多多活动规则
    const val MORE_MALL_PDD_2 = 42

    //更多页面京东活动规则
    const val MORE_MALL_JD_1 = 45

    //更多页面京东活动规则
    const val MORE_MALL_JD_2 = 46

    //更多页面唯品会活动规则
    const val MORE_MALL_WPH_1 = 47

    //更多页面唯品会活动规则
    const val MORE_MALL_WPH_2 = 48

    //更多页面苏宁活动规则
    const val MORE_MALL_SN_1 = 49

    //更多页面苏宁活动规则
    const val MORE_MALL_SN_2 = 50

}
