/*
 * Central table of ARouter route strings for activities, grouped into static nested classes per
 * feature area so callers write RouterActivityPath.App.WEB_PAGE and so on. Most groups keep a
 * private root such as "/app" and build each route by appending a page segment. ARouter takes the
 * first path segment as the route group, so every constant in a class shares one group. Routes
 * match by exact string, so each value must equal the path declared on its target page, including
 * case ("/app" and "/live" are lower case, "/Login" and "/Goods" capitalized) and spelling.
 */
package com.renvelia.common.router;

public class RouterActivityPath {
    /**
     * Routes under the "/Login" group; the capital L makes this a different group from app-level
     * login pages such as "/app/LoginPage".
     */
    public static class Login{
        /** 登录 主页/登录相关页面 的根目录 */
        private static final String LOGIN = "/Login";

        /** 首屏 */
        public static final String LOGIN_LOGIN = LOGIN + "/Login";

        /** 淘宝授权 */
        public static final String LOGIN_TAOBAO_AUTH = LOGIN + "/TaobaoAuth";
        
        /**注册*/
        public static final String LOGIN_REGISTER = LOGIN + "/LoginRegister";

        /**
         * Resolves to "/Login/LoginUpgrade", in the same group as the first-screen and
         * registration routes.
         */
        public static final String LOGIN_UPGRADE = LOGIN + "/LoginUpgrade";
    }

    /**
     * Largest group; every route here starts with "/app", whether built from the APP root or
     * written as a literal.
     */
    public static class App {
        /** 应用页面 的根目录 */
        private static final String APP = "/app";
        /**
         * Concatenating constants yields a compile-time constant, so this is exactly
         * "/app/SettingActivity" and may be used as an annotation value.
         */
        public static final String APP_SETTING_ACTIVITY = APP + "/SettingActivity";
        public static final String APP_ABOUT_US_ACTIVITY = APP + "/AboutUsActivity";
        public static final String APP_FEEDBACK_ACTIVITY = APP + "/FeedbackActivity";

        //消息
        public static final String APP_MESSAGE_BOX_ACTIVITY = APP + "/MessageBoxActivity";
        public static final String APP_OFFICIAL_MESSAGE_ACTIVITY = APP + "/OfficialMessageActivity";

        //关于交易
        public static final String BAIND_YHK = "/app/MyClientDetailActivity";

        /**
         * Literal paths such as "/app/WebDetail" equal APP + "/WebDetail", so either form lands in
         * the same group.
         */
        public static final String WEB_PAGE = "/app/WebDetail";
        public static final String WEB_PING = "/app/WebPingAuth";
        public static final String WEB_NATIVE = "/app/WebNative";
        /**
         * Resolves to "/app/WebVip". A route with no page declared for it cannot be found by
         * ARouter at navigation time, so nothing opens.
         */
        public static final String WEB_PAGE_VIP = "/app/WebVip";
        public static final String APP_ADVERT_ACTIVITY = APP + "/AdvertActivity";
        public static final String APP_LAUNCH_ACTIVITY = APP + "/LaunchActivity";
        public static final String APP_GUIDE_ACTIVITY = APP + "/GuideActivity";
        public static final String APP_MY_HOME_ACTIVITY = APP + "/MyHomeActivity";
        public static final String APP_COLLECTION_SHARE_ACTIVITY = APP + "/CollectionShareActivity";
        public static final String APP_SHARE_INVITE_ACTIVITY = APP + "/ShareInviteActivity";
        public static final String APP_MY_TEAM_ACTIVITY = APP + "/MyTeamActivity";
        public static final String APP_EDIT_NAME_ACTIVITY = APP + "/EditNameActivity";
        public static final String APP_UPDATE_PHONE_ACTIVITY = APP + "/UpdatePhoneActivity";
        public static final String APP_EDIT_PHONE_ACTIVITY = APP + "/EditPhoneActivity";
        public static final String APP_EDIT_ALI_ACTIVITY = APP + "/EditAliActivity";
        public static final String APP_EDIT_ADDRESS_ACTIVITY = APP + "/EditAddressActivity";
        public static final String APP_EDIT_LABEL_ACTIVITY = APP + "/EditLabelActivity";
        public static final String APP_MY_COLLECTION_ACTIVITY = APP + "/MyCollectionActivity";
        public static final String APP_FREE_GOODS_ACTIVITY = APP + "/FreeGoodsActivity";
        public static final String APP_MY_MALL_ACTIVITY = APP + "/MyMallActivity";
        public static final String APP_DELETE_USER_ACTIVITY = APP + "/DeleteUserActivity";
        public static final String APP_DELETE_USER_SURE_ACTIVITY = APP + "/DeleteUserSureActivity";
        public static final String APP_MY_TEACHER_ACTIVITY = APP + "/MyTeacherActivity";
        public static final String APP_COUPON_ACTIVITY = APP + "/CouponActivity";
        public static final String APP_EXCHANGE_ACTIVITY = APP + "/ExchangeActivity";
        public static final String APP_EXCHANGE_MESSAGE_ACTIVITY = APP + "/ExchangeMsgActivity";
        /**
         * The group is still "app" even though the path has three levels, because only the first
         * segment sets the group.
         */
        public static final String APP_CHANGE_PASSWORD = APP + "/password/change";
        /**
         * "/app/password/change/valid" is a separate route from "/app/password/change", not a
         * child of it, since matching is by whole string.
         */
        public static final String APP_CHANGE_PASSWORD_VALID = APP + "/password/change/valid";
        public static final String APP_PASSWORD_SETTING= APP + "/password/setting";
        public static final String APP_LEAGUER_ACTIVITY = APP + "/LeaguerActivity";
        public static final String APP_TEAM_DETAIL_ACTIVITY = APP + "/TeamDetailActivity";
        public static final String APP_MALL_ACTIVITY = APP + "/MallActivity";
        public static final String APP_MALL_DETAIL_ACTIVITY = APP + "/MallDetailActivity";
        public static final String APP_HEAD_LINE_ACTIVITY = APP + "/HeadLineActivity";
        public static final String APP_WE_CHAT_CAPTURE_ACTIVITY = APP + "/WeChatCaptureActivity";
        public static final String APP_DISCOVER_VIDEO_ACTIVITY = APP + "/DiscoverVideoActivity";
        public static final String APP_WSH_ACTIVITY = APP + "/WshActivity";
        public static final String APP_CHAIN_CHANGE_ACTIVITY = APP + "/ChainChangeActivity";
        public static final String APP_PROFILE_ACTIVITY = APP + "/ProfileActivity";
        public static final String APP_AUTH_ACTIVITY = APP + "/AuthActivity";
        public static final String APP_MY_CLIENT_ACTIVITY = APP + "/MyClientActivity";
        /**
         * Same string as BAIND_YHK, "/app/MyClientDetailActivity", so both constants open the same
         * page.
         */
        public static final String APP_MY_CLIENT_DETAIL_ACTIVITY = APP + "/MyClientDetailActivity";
        public static final String APP_MY_SHOP = APP + "/MyShopActivity";
        public static final String APP_PDD_LDY = APP + "/PddLoadPageActivity";
        public static final String APP_TB_ACTIVITY = APP + "/TBActivity";
        public static final String APP_LEAVE_ACTIVITY = APP + "/LeaveActivity";

        public static final String APP_TEAM_SEARCH_ACTIVITY = APP + "/TeamSearchActivity";
        public static final String APP_DK_COUPON_ACTIVITY = APP + "/DkCouponActivity";
        public static final String APP_DK_COUPON_LIST_ACTIVITY = APP + "/DkCouponListActivity";
        public static final String APP_MORE_MALL = APP + "/MoreMallActivity";
        public static final String APP_SYSTEM_MESSAGE_ACTIVITY = APP + "/SystemMessageActivity";
        public static final String APP_TOPIC_ACTIVITY = APP + "/TopicActivity";
        public static final String APP_ALI_ACCOUNT_ACTIVITY = APP + "/AliAccountActivity";
        /**
         * The segment is spelled "OfficalMallActivity"; the target page must declare exactly this
         * spelling.
         */
        public static final String APP_OFFICAL_MALL_ACTIVITY = APP + "/OfficalMallActivity";
        public static final String APP_EX_SERVICE_ACTIVITY = APP + "/ExServiceActivity";
        /**
         * The constant name says FREE_SUBSIDY_DETAIL but the segment is "/FreeDetailActivity";
         * callers and target must agree on the value, not the name.
         */
        public static final String APP_FREE_SUBSIDY_DETAIL_ACTIVITY = APP + "/FreeDetailActivity";
        public static final String APP_VIDEOPLAY_ACTIVITY = APP + "/VideoPlayActivity";
        public static final String APP_VIP_CENTER_ACTIVITY = APP + "/VipCenterActivity";
        public static final String APP_JUMP_DISPATCH_ACTIVITY = APP + "/JumpDispatchActivity";
        public static final String APP_ACTIVE_INFO_ACTIVITY = APP + "/ActiveInfoActivity";
        public static final String APP_ACTIVE_CENTER_ACTIVITY = APP + "/ActiveCenterActivity";
        public static final String APP_ACTIVITY_GOODS_LIST = APP + "/ActivityGoodsListActivity";



        /**
         * Declared in App, so its group is "app" despite the GOODS prefix in its name; compare the
         * Goods class, whose group is "Goods".
         */
        public static final String GOODS_COUPON_USED_ACTIVITY = APP + "/GoodsCouponUsedActivity";

        //关于开发者选项
        public static final String SYSTEM_DEBUG = "/app/SystemDebug";

        /**
         * Named in mixed case, unlike its neighbours; callers reference it as
         * App.ApplyDatSettlementActivity, with the value "/app/ApplyDatSettlementActivity".
         */
        public static final String ApplyDatSettlementActivity = "/app/ApplyDatSettlementActivity";

        /**
         * A different route from APP_VIDEOPLAY_ACTIVITY, which is "/app/VideoPlayActivity".
         */
        public static final String PLAY_VIDEO = "/app/PlayVideo";
        /** 用户绑定入口界面*/
        public static final String USER_BIND_PAGE = "/app/BindPage";
        /** 用户注册入口界面 */
        public static final String USER_REGISTER_PAGE = "/app/RegisterPage";

        /** 登录 */
        public static final String USER_LOGIN_PAGE = "/app/LoginPage";

        /** 一键注册 */
        public static final String USER_ONE_BUTTON_REGISTER_PAGE = "/app/OneButtonRegisterPage";
        //客服
        public static final String CHAT_SERVICE = "/app/ChatServiceActivity";
        /** 个人中心 */
        public static final String MAIN_APP = "/app/MainApp";
        //任务优惠比例
        public static final String TASK_RATE = "/app/TaskRate";

        //收益列表
        public static final String INCOME_LIST = "/app/IncomeList";
        //收益详情
        public static final String INCOME_DETAIL = "/app/IncomeDetailActivity";
        //收益统计图
        public static final String INCOME_REPORT_FORM = "/app/IncomeReportFormActivity";
        //收益统计板块
        public static final String INCOME_REPORT_FORM_PLATE = "/app/IncomeReportFormPlateActivity";

        /**
         * Lower-case segment with an underscore; matching is case-sensitive, so "/app/push_msg"
         * must be used exactly.
         */
        public static final String PUSH_MSG = "/app/push_msg";

    }

    /**
     * Withdrawal pages under the "/DkWithdraw" group. WITHDRAW_MAIN's "/main" segment also appears
     * in DkIncome and DkOrder, and this stays unambiguous because the full strings differ.
     */
    public static class Dkwithdraw{
        private static final String DKWITHDRAW = "/DkWithdraw";
        public static final String WITHDRAW_MAIN = DKWITHDRAW + "/main";
        public static final String WITHDRAW_ACCOUNT = DKWITHDRAW + "/account";
        //修改绑定支付宝账号界面 验证支付宝
        public static final String WITHDRAW_VERIFY_ALIPAY = DKWITHDRAW + "/aliPayVerify";
        //修改绑定支付宝账号界面 修改支付宝
        public static final String WITHDRAW_MODIFY_ALIPAY = DKWITHDRAW + "/aliPayModify";
        //绑定支付宝账号界面
        public static final String WITHDRAW_BIND_ALIPAY = DKWITHDRAW + "/aliPayBind";
        //提现明细界面
        public static final String WITHDRAW_DETAIL = DKWITHDRAW + "/detail";
        //绑定手机界面
        public static final String WITHDRAW_BIND_PHONE = DKWITHDRAW + "/BindPhone";
    }

    /**
     * Single-route group; TASK_SERVICE resolves to "/DkTask/TaskService".
     */
    public static class DkTask{
        private static final String DKTASK = "/DkTask";
        public static final String TASK_SERVICE = DKTASK + "/TaskService";
    }

    /**
     * Single-route group; INCOME_MAIN is "/DkIncome/main", a different route from App.INCOME_LIST
     * and the other "/app" income routes.
     */
    public static class DkIncome{
        private static final String DKINCOME = "/DkIncome";
        public static final String INCOME_MAIN = DKINCOME + "/main";
    }

    /**
     * ORDER_SEARCH ("/DkOrder/search") and ORDER_GOODS_SEARCH ("/DkOrder/goods/search") are
     * separate routes, both in the "DkOrder" group.
     */
    public static class DkOrder{
        private static final String DKORDER = "/DkOrder";
        public static final String ORDER_MAIN = DKORDER + "/main";
        public static final String ORDER_SEARCH = DKORDER + "/search";
        public static final String ORDER_GOODS_SEARCH = DKORDER + "/goods/search";
    }

    //直播
    public static class Live{
        /** 直播主页 的根目录 */
        private static final String LIVE = "/live";

        /** 直播列表 */
        public static final String LIVE_LIST = LIVE + "/LiveList";

        /** 直播间 */
        public static final String LIVE_ROOM = LIVE + "/LiveRoom";

        /** 发起直播 */
        public static final String LIVE_PUBLISH = LIVE + "/LivePublish";

        /** 直播展示 */
        public static final String LIVE_MINE_PUBLISH = LIVE + "/LiveMinePublish";
    }

    /**
     * Goods routes under the "/Goods" group; the mixed order of the static and final modifiers
     * below has no effect.
     */
    public static class Goods {
        private static final String GOODS = "/Goods";

        public static final String GOODS_SHARE_PAGE = GOODS + "/GoodsShare";

        public static final String GOODS_DETAIL = GOODS + "/GoodsDetail";

        public static final String GOODS_HOME_GOODS_LIST_ACTIVITY = GOODS + "/HomeGoodsListActivity";

        /**
         * Named GOODS_MALL_ENTITY while its segment is "/GoodsTaobaoEntry"; routing uses only the
         * value.
         */
        public final static String GOODS_MALL_ENTITY = GOODS + "/GoodsTaobaoEntry";
        //搜索页面
        public final static String GOODS_GOODS_SEARCH_ACTIVITY = GOODS + "/GoodsSearchActivity";
        //品牌会场
        public final static String GOODS_MEETING_PLACE_ACTIVITY = GOODS + "/MeetingPlaceActivity";
        //评论页面
        public final static String GOODS_COMMENT_ACTIVITY = GOODS + "/GoodsCommentActivity";
        // 超级推荐
        public final static String GOODS_SUPERIOR_GOODS_RECOMMEND_ACTIVITY = GOODS + "/GoodsSuperiorGoodsRecommendActivity";
        //百万补贴
        public static final String GOODS_MILLION_SUBSIDIES_ACTIVITY = GOODS + "/millionSubsidiesActivity";
        //商品列表
        public static final String DY_GOODS_LIST = GOODS + "/DyGoodsListActvity";
        //主页商品页面
        public static final String DY_GOODS_HOME = GOODS + "/DYHomeGoodsActivity";
        //商品列表
        public static final String GOODS_WS_GOODS_LIST = GOODS + "/WsGoodsListActivity";
        //常用商品列表
        public static final String GOODS_COMMON_GOODS_LIST_ACTIVITY = GOODS + "/GoodsCommonGoodsListActivity";
        //百万补贴订单
        public final static String GOODS_MILLION_SUBSIDIES_ORDER_ACTIVITY = GOODS+ "/millionSubsidiesOrderActivity";
        //补贴详情
        public final static String GOODS_SUBSIDY_DETAIL = GOODS + "/subsidy/details";
        //主题专区
        public final static String GOODS_THEME_ZONE_ACTIVITY = GOODS + "/GoodsThemeZoneActivity";
        //主题列表
        public final static String GOODS_THEME_LIST_ACTIVITY = GOODS + "/GoodsThemeListActivity";

    }
}
