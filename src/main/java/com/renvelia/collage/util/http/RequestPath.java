/*
 * Holds the app's network addresses as string constants and builds two composite URLs from them. A
 * few constants are absolute URLs with a scheme and host. Most are relative paths that start with
 * "/" and carry no host. The PRIVACY_* constants are joined from BASE_URL when the class is
 * compiled. getMallUrl inserts a caller-supplied segment into MALL_PDD_URL.
 * getTaobaoMallCommentUrl trims an item id, wraps it in a one-field JSON object, URL-encodes it
 * and appends it to TAOBAO_MALL_COMMENT. Every field is static final, so there is no shared
 * mutable state and no call order to respect.
 */
package com.renvelia.collage.util.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Every field here is a static final String set from a constant expression, so javac copies each
 * value into the classes that read it. After editing a path, the classes that use it must be
 * recompiled as well, or they keep the old text.
 */
public class RequestPath {

    public static final String BASE_PIC_URL = "";

    /**
     * Scheme and host only, with no trailing slash. PRIVACY_DECLARE, PRIVACY_REG and PRIVACY_YINSI
     * append paths that begin with "/", so adding a trailing slash here would give them a double
     * slash.
     */
    public static final String BASE_URL = "https://app.example";
    /**
     * Includes the https scheme, unlike WX_VIP_URL just below.
     */
    public static final String BASE_H5_VIP_URL = "https://member.example";//会员授权服务器
    /**
     * A bare host name with no scheme, unlike the other base addresses in this class. Whatever
     * builds a request from it has to add the scheme itself.
     */
    public static final String WX_VIP_URL = "pay.example";//会员授权服务器

    //落地页地址
    public static final String WEB_H5_URL = "https://pay.example";

    //易信行版本
    public static final String YXX_URL = "https://shop.example";

    //免责声明
    public static final String PRIVACY_DECLARE = BASE_URL + "/html/xieyi/mianze2.html";
    //用户协议
    public static final String  PRIVACY_REG = BASE_URL + "/html/xieyi/reg2.html";
    //隐私条款
    public static final String PRIVACY_YINSI = BASE_URL + "/html/xieyi/yinshi2.html";
    //去掉适配图片的链接
    public static final String IMAGE_THUMBNAIL_CONFIG = "";
    //标签
    public static final String LABEL = "https://static.example/wechatapp/user/data/userDataConfig.json";
    //直播发布规则
    public static final String LIVE_PUBLISH_RULE = "";

    //充值版分享商城链接
    public static final String SHARE_MALL_URL = "https://app.example/wsH5/#/shopHome?";
    //充值版分享收藏链接
    public static final String SHARE_COLLECTION_URL = "https://app.example/wsH5/#/collectList?";
    //充值版分享页签链接
    public static final String INVITE_FRIEND_URL = "https://app.example/wsH5/#/?";
    //邀请同事H5分享链接
    public static final String idAuth = "https://app.example/freeOrder/WSH5/#/freeOrder/idAuth?token=";
    //小程序版本配置链接
    public static final String SHARE_MIN_APP_CONFIG = "https://static.example/set/set.json";
    //说明书上报埋点链接
    public static final String REPORT_URL = "/event";

    //创建面对面二维码 /pdd/usercenter/generateGoodsImg
    public static final String CREATE_CODE_URL = "/pdd/usercenter/generateGoodsImg";

    //分享返利连接,活动埋点 /system/share/qrcode
    public static final String SHARE_DITUI_QR_CODE = "/system/share/qrcode";

    //版本检查接口 /system/version/check
    public static final String APP_VERSION = "/system/version/check";
    //首页Banner广告位 /system/banner/list
    public static final String BANNER_LIST = "/system/banner/list";
    //头条文章列表 /system/headline/list
    public static final String HEAD_LINE_LIST = "/system/headline/list";
    //头条文章内容 /system/headline/index
    public static final String HEAD_LINE = "/system/headline/index";
    //反馈意见接口 /system/feedback/add
    public static final String FEED_BACK = "/system/feedback/add";
    //直属官方群信息 /system/official/pdd
    public static final String OFFICE_PDD = "/system/official/pdd";
    //直属官方商学院信息 /system/official/shop
    public static final String OFFICAL_SHOP = "/system/official/shop";
    //团队邀请人信息 /system/official/user
    public static final String USER_ECS = "/system/official/user";
    //首页引导蒙层图片配置 /system/icon/info
    public static final String ICON_INFO = "/system/icon/info";
    //视频信息 /system/video/info
    public static final String USER_VIDEO = "/system/video/info";
    //底部广告位信息 /system/official/top
    public static final String HOME_BOTTOM_TIPS = "/system/official/top";
    //获取分享链接信息 /system/share/url
    public static final String SHARE_SHORT_URL = "/system/share/url";
    //分享通知小能量 /system/share/money
    public static final String SHARE_USER_PROFIT = "/system/share/money";
    //首页弹出公告获取配置 /system/official/pop
    public static final String HOME_OFFICIAL_POP = "/system/official/pop";
    //获取未读消息数量 /system/message/count
    public static final String MSG_COUNT = "/system/message/count";
    //获取推送消息列表(新业务消息) /system/message/business
    public static final String MSG_BUSINESS = "/system/message/business";
    //获取推送消息列表(通知通告消息) /system/message/message
    public static final String MSG_OFFICE = "/system/message/message";
    //获取推送消息列表(兑换通知消息) /system/message/exchange
    public static final String MSG_EXCHANGE = "/system/message/exchange";
    //获取首页消息数量 /system/message/indexCount
    public static final String MSG_HOME_COUNT = "/system/message/indexCount";
    //更新API域名 /system/domain/info
    public static final String DOMAIN_URL = "/system/domain/info";
    //注册时验证邀请人信息 /user/info/yqinfo
    public static final String INVITER_INFO_QUERY = "/user/info/yqinfo";
    //注册接口 /user/info/register
    public static final String USER_REGISTER = "/user/info/register";
    //注册信息 /user/info/reginfo
    public static final String REGIN_INFO = "/user/info/reginfo";
    //绑定用户 /user/login/mbind
    public static final String USER_BIND = "/user/login/mbind";
    //手机号登录 /user/login/appMobileLogin
    public static final String USER_BIND_LOGIN = "/user/login/appMobileLogin";
    //第三方登录接口 /user/login/app
    public static final String USER_LOGIN = "/user/login/app";
    //绑定微信号 /user/info/wechat
    public static final String INFO_WECHAT = "/user/info/wechat";
    //绑定获取banners /user/login/info
    public static final String INFO_LOGIN = "/user/login/info";
    //绑定同步微信昵称 /user/login/sync
    public static final String INFO_SYNC = "/user/login/sync";
    //绑定获取验证码 /user/login/myzm
    public static final String USER_BIND_CODE = "/user/login/myzm";
    //一键绑定/user/login/mbindOnekey
    public static final String USER_BIND_ONE_KEY = "/user/login/mbindOnekey";
    //绑定获取验证码新接口 /user/login/myzmNo
    public static final String USER_BIND_CODE_NEW = "/user/login/myzmNo";
    //获取用户信息 /user/info/data
    public static final String GET_USER_INFO = "/user/info/data";
    //修改用户头像,姓名 /user/info/data/edit
    public static final String UPDATE_USER_INFO = "/user/info/data/edit";
    /**
     * Same path string as UPDATE_USER_INFO, so both names reach one endpoint. The two are separate
     * constants, and editing one does not change the other.
     */
    public static final String TEAM_INFO_EDIT = "/user/info/data/edit";
    //修改上级提现参数 /user/info/upinfo
    public static final String UPLEVEL_PARAM = "/user/info/upinfo";
    //修改上级 /user/info/uplevel
    public static final String LEVEL_UP = "/user/info/uplevel";
    //解除上下级关系 /user/info/reuplevel
    public static final String DOWN_LEVEL_UP = "/user/info/reuplevel";
    //临时推荐码列表 /system/share/list
    public static final String TEMP_LATE_LIST = "/system/share/list";
    //临时推荐码列表最新版 /system/share/show
    public static final String TEMP_LATE_NEW_LIST = "/system/share/show";

    //收藏规则 /goods/collect/list
    public static final String COLLECT_LIST = "/goods/collect/list";
    //开启关闭接口采集接口 /goods/collect/operating
    public static final String DO_COLLLECTION = "/goods/collect/operating";
    //获取推荐收藏商品列表 /goods/collect/page
    public static final String COLLECT_PAGE = "/goods/collect/page";
    /**
     * A relative path in the /goods/collect group with COLLECT_LIST, DO_COLLLECTION and
     * COLLECT_PAGE. No host is included.
     */
    public static final String COLLECT_INFO = "/goods/collect/info";

    /**
     * Relative path under /goods/type, the same root as HOME_GOODS_TYPE_LIST and
     * HOME_GOODS_TYPE_DETAIL further down.
     */
    public static final String HOME_GOODS_LIST = "/goods/type/goods";
    //获取首页推荐列表 /goods/recommend/info
    public static final String HOME_GOODS_RECOMMEND_LIST = "/goods/recommend/info";
    //获取分享类型的商品列表 /goods/activity/v1/share/min
    public static final String GOODS_SHARE_FREE = "/goods/activity/v1/share/min";
    //获取首页推荐列表 /goods/like/page
    public static final String HOME_GOODS_RECOMMEND_PAGE = "/goods/like/page";
    //获取首页搜索商品列表 /goods/search/search
    public static final String GOODS_SEARCH = "/goods/search/search";
    //按关键词查询商品 /goods/page/by/keyword
    public static final String GOODS_SEARCH_BY_KEYWORD = "/goods/page/by/keyword";
    //商品详情 /goods/goods/detail
    public static final String GOODS_DETAIL = "/goods/goods/detail";
    //商品详情新接口 /goods/detail
    public static final String GOODS_NEW_DETAIL = "/goods/detail";

    /**
     * Relative path with no query part. Any parameters have to be added by whatever sends the
     * request.
     */
    public static final String GOODS_PRICE_COMPARE = "/goods/price/compare";

    //查看商品的详情材料 /goods/goods/material
    public static final String GOODS_MATERIAL = "/goods/goods/material";
    //分享商品 /goods/goods/share
    public static final String GOODS_SHARE = "/goods/goods/share";

    /**
     * Despite the URL suffix in its name, this holds a relative path, not a full address.
     */
    public static final String GOODS_TAOBAO_AUTU_URL = "/goods/authorize/address";
    //淘宝商品分享
    public static final String GOODS_TAOBAO_SHARE = "/goods/goods/share/tb";
    //淘宝商品分享2.0
    public static final String GOODS_TAOBAO_SHARE_2 = "/goods/goods/share/tb2";
    //查看用户订单 /order/query
    public static final String USER_ORDER = "/order/query";
    //查看用户订单 /order/member/orderSn
    public static final String ORDER_MEMBER_NUM = "/order/member/orderSn";
    //获取搜索的商品信息 /order/search
    public static final String ORDER_SEARCH = "/order/search";
    //订单类型 /order/query/type
    public static final String ORDER_TYPE = "/order/query/type";
    //全渠道订单列表 /order/all/query
    public static final String ORDER_ALL_QUERY = "/order/all/query";
    //全渠道订单规则 /order/all/rule
    public static final String ORDER_ALL_RULE = "/order/all/rule";
    //查询能否兑换金币 /money/free/queryCanExchange
    public static final String EXCHANGE_SEARCH = "/money/free/queryCanExchange";

    //查询能否兑换金币 /money/free/queryExchangedDetail
    public static final String EXCHANGE_SEARCH_HISTORY = "/money/free/queryExchangedDetail";
    //查询团队用户信息 /user/team/info
    public static final String TEAM_INFO = "/user/team/info";
    //查询搜索自己
    public static final String TEAM_SEARCH = "/user/team/search";
    //我的团队
    public static final String MY_TEAM_LIST = "/user/nteam/search";
    /**
     * Sits under /user/nteam next to MY_TEAM_LIST. The two members below nest one level deeper,
     * under /user/nteam/member.
     */
    public static final String MY_TEAM_INFO = "/user/nteam/info";
    /**
     * Lower-case name, but still a compile-time constant like the upper-case fields around it.
     */
    public static final String info = "/user/nteam/member/info";
    /**
     * Shares the /user/nteam/member prefix with info above and differs only in the last segment.
     */
    public static final String alias = "/user/nteam/member/alias";

    //查询采集纪录详情 /goods/check/records
    public static final String CHECK_RECORDS = "/goods/check/records";

    //获取总收入 /income/total
    public static final String USER_INCOME_TOTAL = "/income/total";
    //获取收入趋势 /income/trend
    public static final String USER_INCOME_TREND = "/income/trend";
    //获取收入账户信息 /income/account/info
    public static final String USER_INCOME_ACCOUNT = "/income/account/info";
    //获取首页数据 /income/info/v2
    public static final String USER_INCOME_INFO = "/income/info/v2";
    /**
     * The v3 path under /income/total. GET_INCOME_REPORT_INFO_MORE uses the sibling "more" segment
     * instead.
     */
    public static final String GET_INCOME_REPORT_INFO = "/income/total/v3";
    /**
     * Shares the /income/total root with USER_INCOME_TOTAL and GET_INCOME_REPORT_INFO.
     */
    public static final String GET_INCOME_REPORT_INFO_MORE = "/income/total/more";

    /**
     * This value, GET_INCOME_ESTIMATED_ACTIVITY_DETAIL_PAGE below and INCOME_LIST all hold the
     * identical path, so the three names resolve to one endpoint.
     */
    public static final String GET_INCOME_ESTIMATED_ACTIVITY_DETAIL_PAGE_TWO = "/income/estimated/detail/page";
    /**
     * Identical string to the constant above and to INCOME_LIST.
     */
    public static final String GET_INCOME_ESTIMATED_ACTIVITY_DETAIL_PAGE = "/income/estimated/detail/page";
    /**
     * Relative path directly under /income, with no further segments.
     */
    public static final String GET_STATEMENT = "/income/statement";
    //获取提现账户信息 /income/account/cashout/info
    public static final String USER_CASHOUT_INFO = "/income/account/cashout/info";
    // 提交提现数据 /income/account/cashout
    public static final String USER_WITHDRAWAL = "/income/account/cashout";
    //获取账户提现记录 /income/account/cashout/details
    public static final String CASH_DETAIL = "/income/account/cashout/details";
    //提现明细列表 /income/account/cash/out/detail/list
    public static final String CASH_OUT_INFO = "/income/account/cash/out/detail/list";
    //获取用户是否有支付宝账户 /income/account/alipay/isBind
    public static final String ALI_BIND_INFO = "/income/account/alipay/isBind";
    //绑定支付宝 /income/account/alipay/bindNew
    public static final String BIND_ALI = "/income/account/alipay/bindNew";
    //获取支付宝链接 /income/account/alipay/check
    public static final String ALIPAY_CHECK = "/income/account/alipay/check";
    //发送支付宝验证码 /income/account/alipay/captcha
    public static final String ALIPY_CODE = "/income/account/alipay/captcha";
    //绑定支付宝 /income/account/alipay/bind
    public static final String ALIPAY_BIND = "/income/account/alipay/bind";
    //获取银行卡验证码 /income/account/bank/captcha
    public static final String CAPTCHA = "/income/account/bank/captcha";
    //绑定银行卡 /income/account/bank/bind
    public static final String BANK_BIND = "/income/account/bank/bind";

    //(邀请好友页面)活跃信息 /user/team/like
    public static final String USER_TASK_LIKE = "/user/team/like";
    /**
     * The only path here under /dtask apart from DOWN_UPLEVEL_PARAM.
     */
    public static final String USER_TASK_STATE = "/dtask/state";

    //修改绑定手机号 无旧手机 /user/info/mobileVcodeNew
    public static final String NEW_PHONE_CODE = "/user/info/mobileVcodeNew";
    //修改绑定手机号 检查验证码是有效 /user/member/checkyzm
    public static final String CHECK_NEW_PHONE_CODE = "/user/member/checkyzm";
    //修改绑定手机号 有旧手机 /user/info/vcodeCheck
    public static final String CHECK_ORIGIN_CODE = "/user/info/vcodeCheck";
    //修改绑定手机号 获取验证码 /user/info/mobileVcode
    public static final String ORIGIN_CODE = "/user/info/mobileVcode";
    //修改绑定手机号 提交数据 /user/info/mobileChange
    public static final String CHANGE_USER_PHONE = "/user/info/mobileChange";

    /**
     * Rooted at /discover, while the other DISCOVER_* paths sit under /goods/discover or /robot
     * and /robotApi.
     */
    public static final String DISCOVER_TYPE = "/discover/type/cat";

    /**
     * Shares /goods/discover with DISCOVER_STATISTICS and DISCOVER_INCOME.
     */
    public static final String DISCOVER_LIST = "/goods/discover/listNew";

    /**
     * Differs from DISCOVER_ONE_BUTTON_SEND_NEW only in its root segment, /robot versus /robotApi.
     * The check_online pair below follows the same split.
     */
    public static final String DISCOVER_ONE_BUTTON_SEND = "/robot/send_fc";

    /**
     * The /robotApi counterpart of DISCOVER_ONE_BUTTON_SEND, with the same final segment send_fc.
     */
    public static final String DISCOVER_ONE_BUTTON_SEND_NEW = "/robotApi/send_fc";

    /**
     * The /robotApi counterpart of DISCOVER_CHECK_ONLINE.
     */
    public static final String DISCOVER_CHECK_ONLINE_NEW = "/robotApi/check_online";

    /**
     * The /robot counterpart of DISCOVER_CHECK_ONLINE_NEW.
     */
    public static final String DISCOVER_CHECK_ONLINE = "/robot/check_online";

    /**
     * Exists only under /robotApi and has no /robot twin in this class.
     */
    public static final String CHECK_ROBOT_TYPE = "/robotApi/api_type";

    /**
     * Shares the /active root with USER_ACTIVE_REPORT and GUIDE_SHOW.
     */
    public static final String USER_ACTIVE_INFO = "/active/info";

    public static final String USER_ACTIVE_REPORT = "/active/report";

    public static final String DISCOVER_STATISTICS = "/goods/discover/statistics";

    public static final String DISCOVER_INCOME = "/goods/discover/income";




    /**
     * The three rank paths that follow use different roots: /money/account, /user/team and
     * /money/order.
     */
    public static final String TEAM_CONTRIBUTION = "/money/account/rank";

    public static final String TEAM_USER_NUMBER = "/user/team/rank";

    public static final String TEAM_ORDER = "/money/order/rank";

    /**
     * First of four paths under /money/subsidy: query, list, exchange and rule.
     */
    public static final String SUBSIDY_QUERY = "/money/subsidy/query";

    public static final String SUBSIDY_LIST = "/money/subsidy/list";

    public static final String SUBSIDY_EXCHANGE = "/money/subsidy/exchange";

    public static final String SUBSIDY_RULE = "/money/subsidy/rule";

    /**
     * Same string as EXCHANGE_HISTORY_LIST, so both names reach one endpoint.
     */
    public static final String FREE_LIST = "/money/free/list";

    public static final String FREE_QUERY = "/money/free/query";

    /**
     * Shares the /money/free/activity/order/v1 prefix with FREE_EXCHANGE and
     * FREE_EXCHANGE_UPLOAD_IMAGE.
     */
    public static final String EXCHANGE_LIST = "/money/free/activity/order/v1/page";

    /**
     * Identical to FREE_LIST, not a separate history path.
     */
    public static final String EXCHANGE_HISTORY_LIST = "/money/free/list";

    public static final String FREE_EXCHANGE = "/money/free/activity/order/v1/convert";

    /**
     * The longest path in the /money/free/activity/order/v1 group. It adds upload/comment/image
     * below that prefix.
     */
    public static final String FREE_EXCHANGE_UPLOAD_IMAGE = "/money/free/activity/order/v1/upload/comment/image";

    /**
     * Under /income/settle, which is separate from the /income/daily and /income/stay paths that
     * follow.
     */
    public static final String GET_INCOME_SETTLEMENT = "/income/settle/info";

    public static final String FREE_RULE = "/money/free/rule";

    /**
     * Mixed-case name. Together with the next two constants it forms the /income/daily group.
     */
    public static final String USER_settle_Config = "/income/daily/settleConfig";

    public static final String USER_apply = "/income/daily/apply";

    /**
     * Similar in name to settleInfo below but a different path: /income/daily/settleInfo here
     * against /income/stay/settle/info there.
     */
    public static final String USER_settle_info = "/income/daily/settleInfo";

    /**
     * Lower-case name. It points under /income/stay, not /income/daily.
     */
    public static final String settleInfo = "/income/stay/settle/info";
    //活动中心列表
    public static final String ACTIVE_CENTER_LIST = "/activity/center/list";
    //猜你喜欢商品列表
    public static final String RECOMMEND_STAR = "/goods/recommend/star";
    //获取商品回话纪录
    public static final String GOODS_RANK_LIST = "/goods/rank/list";
    //判断商品详情类型
    public static final String GOODS_RANK_INFO = "/goods/rank/info";
    //分享配置查询接口
    public static final String GOODS_SHARE_INFORMATION = "/goods/share/information";
    //小程序分享配置查询接口
    public static final String GOODS_SHARE_APPLET_CONFIG = "/goods/minapp/share";
    //商品分享(素材库)
    public static final String GOODS_SHARE_DISCOVER_PDD = "/goods/pdd/xcxm";
    //拼多多商品链接生成
    public static final String GOODS_SHARE_PDD_LINK = "/activity/pdd/link/app";
    //兑换免单商品详情
    public static final String FREE_GOODS_DETAIL = "/goods/activity/v1/detail";
    //兑换免单商品买家印象
    public static final String GOODS_PDD_COMMENT = "http://apiv4.yangkeduo.com/reviews/";
    //兑换免单商品明细-有效
    public static final String FREE_VALID_LIST = "/goods/activity/v1/page";
    //兑换免单分享配置查询
    public static final String FREE_GOODS_ACTIVITY_SHARE_CONFIG = "/goods/activity/v1/share/config";
    //查询是否可以兑换
    public static final String MONEY_FREE_EXCHANGE_CHECK_USER_BLACK = "/money/free/activity/order/checkUserConvert";
    //检查用户黑名单Check
    public static final String MONEY_FREE_CHECK_USER_BLACK = "/money/free/activity/order/checkUserBlack";
    /**
     * Same path as MONEY_FREE_CHECK_USER_BLACK just above, so both names reach one endpoint.
     */
    public static final String auth = "/money/free/activity/order/checkUserBlack";
    //兑换免单业务配置接口
    public static final String ACTIVITY_PDD_LINK_APP = "/activity/pdd/link/app"; //app生成商品复购链接接口
    /**
     * Its sibling ACTIVITY_PDD_LINK_APP on the previous line holds the same path as
     * GOODS_SHARE_PDD_LINK. This one ends in /link/pdd/page instead.
     */
    public static final String ACTIVITY_PDD_LINK_PAGE = "/activity/pdd/link/pdd/page"; //内部H5生成商品复购链接接口
    //大快
    public static final String GOODS_page = "/activity/tb9/page"; //淘宝商品列表
    //商品详情
    public static final String DY_GOODS_SEARCH = "/goods/dy/goods/search"; //大快推荐商品详情
    /**
     * Shares /goods/dy/goods with DY_GOODS_SEARCH above.
     */
    public static final String goodsCids = "/goods/dy/goods/cids"; //常平同款品类
    /**
     * Rooted at /goods/dy/live. It is distinct from DK_LIVE_ROOM_SEARCH_GOODS, which lives under
     * /goods/live.
     */
    public static final String dy_live_search_goods = "/goods/dy/live/search"; //搜索同款商品
    /**
     * /goods/dy/live/goods differs from DK_LIVE_ROOM_GOODS_LIST, which is /goods/live/goods.
     */
    public static final String live_goods = "/goods/dy/live/goods";

    //福利社
    public static final String money_total = "/activity/welfare/money/total";
    /**
     * Shares /activity/welfare with money_total above.
     */
    public static final String order_list = "/activity/welfare/order/list";


    //品牌补贴
    public static final String MILLION_OPEN_STATE = "/activity/subsidy/activityInfo";//是否展示小程序入口（type区分活动）
    public static final String WEBVIEW_IS_SHOW = "/activity/subsidy/info";//是否展示webview
    public static final String MILLION_ORDER = "/activity/subsidy/tenMillionOrder";//补贴订单(type区分活动)
    /**
     * Its path is not derived from MILLION_ORDER. The two live side by side under
     * /activity/subsidy.
     */
    public static final String MILLION_ORDER_5 = "/activity/subsidy/myOrder";//5元补贴订单(type区分活动)
    public static final String MILLION_ORDER_AMOUNT = "/activity/subsidy/tenMillionMoney";//补贴总额
    /**
     * Like MILLION_ORDER_5, it has its own path rather than a suffix on MILLION_ORDER_AMOUNT.
     */
    public static final String MILLION_ORDER_AMOUNT_5 = "/activity/subsidy/subsidyCount";//5元补贴总额
    public static final String BRAND_ORDER = "/activity/subsidy/brandOrder";//定向补贴订单
    public static final String BRAND_ORDER_AMOUNT = "/activity/subsidy/brandMoney";//定向补贴总额
    public static final String ACTIVITY_SUBSIDY_BRAND_GOODS = "/activity/subsidy/brandGoodsList";//定向补贴商品列表

    //获取活动信息 /activity/conference/info
    public static final String ACTIVITY_WS_LIST_INFO = "/activity/conference/info";
    /**
     * Same string as GOODS_LIST further down.
     */
    public static final String ACTIVITY_WS_GOODS_LIST = "/activity/conference/goods/list";
    public static final String ACTIVITY_OPEN_HB = "/activity/hb/show";
    /**
     * Duplicates ACTIVITY_WS_LIST_INFO, and GOODS_LIST on the next line duplicates
     * ACTIVITY_WS_GOODS_LIST. Each pair reaches the same endpoint.
     */
    public static final String ACT_INFO = "/activity/conference/info";
    public static final String GOODS_LIST = "/activity/conference/goods/list";
    /**
     * Rooted at /user/auth, which no other constant in this class uses.
     */
    public static final String GET_PHONE = "/user/auth/jpush/loginTokenVerify";


    /**
     * Shares /goods/recommend with HOME_GOODS_RECOMMEND_LIST, RECOMMEND_STAR and
     * TAOBAO_ENTRY_GOODS_LIST.
     */
    public static final String HOME_GOODS_RECOMMEND_DUOKE_LIST = "/goods/recommend/duoke";

    /**
     * Same string as ACTIVE_GOODS_LIST.
     */
    public static final String HOME_GOODS_ICON_LIST = "/goods/icon/list";

    public static final String HOME_GOODS_TYPE_LIST = "/goods/type/list";

    public static final String HOME_GOODS_TYPE_DETAIL = "/goods/type/detail";

    /**
     * Sits under /goods/search together with GOODS_SEARCH, SEARCH_KEYWORDS and GOODS_ROLLS.
     */
    public static final String HOME_GOODS_SEARCH_RESEMBLE = "/goods/search/resemble";

    public static final String GOODS_BUY_RANK = "/goods/buy/rank";

    public static final String GOODS_COUPON_INFO = "/goods/coupon/info";

    /**
     * Shares /goods/share with GOODS_SHARE_INFORMATION and GOODS_SAHRE_SUCCESS.
     */
    public static final String GOODS_SHARE_BD_ACTID = "/goods/share/bd/actid";

    public static final String GOODS_SAHRE_SUCCESS = "/goods/share/success";

    /**
     * Together with DELETE_USER_CODE, sits under /user/login like the bind and login paths above.
     */
    public static final String DELETE_USER = "/user/login/cancellation";

    public static final String DELETE_USER_CODE = "/user/login/canCell/yzm";

    /**
     * The single-item path. BATCH_CHANGE_CHAIN adds a batch segment right after /goods.
     */
    public static final String CHANGE_CHAIN = "/goods/goods/chain/change";

    public static final String BATCH_CHANGE_CHAIN = "/goods/batch/goods/chain/change";

    /**
     * Together with H5_VIP_CHECK, the only paths under /common/api.
     */
    public static final String H5_VIP_VERIFICATION = "/common/api/verification";

    public static final String H5_VIP_CHECK = "/common/api/getVerification";

    /**
     * Ends in .json, so it names a file resource rather than an extension-less endpoint like most
     * others here.
     */
    public static final String HOME_VIP_BANNER_LIST = "/adBanner.json";

    public static final String MALL_TAOBAO_INFO = "/goods/mall/info/base";

    public static final String SEARCH_GOODS_HOT_PAGE = "/goods/hot/page";

    public static final String COLLECT_SHARE_CONVERT = "/goods/url/convert";

    public static final String COLLECT_SHARE_XCX_DATA = "/goods/min/choose/collect/share";

    /**
     * The second path under /dtask, with USER_TASK_STATE.
     */
    public static final String DOWN_UPLEVEL_PARAM = "/dtask/doing";

    /**
     * Shares /user/team/upLevel with APPLY_LEAVE.
     */
    public static final String LEVEL_INFO = "/user/team/upLevel/info";

    public static final String APPLY_LEAVE = "/user/team/upLevel/full";

    /**
     * First of four paths under /goods/star/mall: page, save, additive and batch/delete.
     */
    public static final String SHOP_GOOD_LIST = "/goods/star/mall/page";

    public static final String SHOP_GOOD_SAVE = "/goods/star/mall/save";

    public static final String SHOP_GOOD_SAVE_QUERY = "/goods/star/mall/additive";

    public static final String SHOP_GOOD_BATCH_DEL = "/goods/star/mall/batch/delete";

    /**
     * Under /user/team, the same root as TEAM_INFO, TEAM_SEARCH and USER_TASK_LIKE.
     */
    public static final String TEAM_PARTNER_INFO = "/user/team/partnerInfo";

    //切站-免单商品明细-无效
    public static final String FREE_INVALID_LIST = "/goods/act/freeSub/invalidList";

    /**
     * Shares /goods/act/freeSub with FREE_INVALID_LIST above.
     */
    public static final String FREE_SUB_INFO = "/goods/act/freeSub/info";

    /**
     * Shares /system/headline with HEAD_LINE_LIST and HEAD_LINE.
     */
    public static final String HEAD_LINE_READ = "/system/headline/read";

    public static final String GUIDE_SHOW = "/active/guide/show";

    /**
     * Together with UPDATE_COUPON_STATUS, the only paths that start with /api.
     */
    public static final String GOODS_COUPON_LIST = "/api/memberCard/queryDeductionVoucherPage";

    public static final String UPDATE_COUPON_STATUS = "/api/memberCard/updateVoucher";

    public static final String SEARCH_KEYWORDS = "/goods/search/keywords";

    public static final String GOODS_ROLLS = "/goods/search/rolls";

    /**
     * Identical to HOME_GOODS_ICON_LIST.
     */
    public static final String ACTIVE_GOODS_LIST = "/goods/icon/list";

    /**
     * Under /pdd/usercenter, like CREATE_CODE_URL and MEET_PLACE_XCX_CODE.
     */
    public static final String GOODS_SHARE_XCX_CODE = "/pdd/usercenter/goods/qrcode";

    /**
     * First of five paths under /goods/mall: goods, list, info, urlGen and seeLook.
     * MALL_TAOBAO_INFO extends info with /base.
     */
    public static final String MALL_GOODS = "/goods/mall/goods";

    public static final String MALL_LIST = "/goods/mall/list";

    public static final String MALL_INFO = "/goods/mall/info";

    public static final String MALL_URL_GEN = "/goods/mall/urlGen";

    public static final String MALL_LOOK = "/goods/mall/seeLook";

    public static final String MEET_PLACE_XCX_CODE = "/pdd/usercenter/generateMeetListImg";

    /**
     * Uses the hyphenated /yxx-goods root, which is separate from the /user/yxx paths that follow.
     */
    public static final String YXX_GOODSIGN_GOODID = "/yxx-goods/app/sign/public/mid";

    public static final String YXX_CLIENT_VISIT = "/yxx-goods/app/visit/public/get";

    /**
     * First of the /user/yxx paths: customer, customerList, check/shopkeeper, buy/goods and
     * update/remark.
     */
    public static final String YXX_CUSTOMER = "/user/yxx/customer";

    public static final String YXX_CUSTOMER_LIST = "/user/yxx/customerList";

    public static final String YXX_CHECK_SHOPKEEPER = "/user/yxx/check/shopkeeper";

    public static final String YXX_CLIENT_BUY_GOODS = "/user/yxx/buy/goods";

    public static final String YXX_CHANGE_CLIENT_REMARK = "/user/yxx/update/remark";

    /**
     * /money/income/trend is a different path from USER_INCOME_TREND, which is /income/trend.
     */
    public static final String MONTH_DATA = "/money/income/trend";

    /**
     * Start of the /goods/live group that runs through DK_LIVE_ROOM_LIKE. DK_COUPON_VIDEO_SEE and
     * DK_COUPON_VIDEO_MSG_LIST use /goods/video instead.
     */
    public static final String DK_LIVE_ROOM_GOODS_LIST = "/goods/live/goods";

    public static final String DK_LIVE_ROOM_MINE_GOODS_LIST = "/goods/live/myshare";

    public static final String DK_LIVE_ROOM_INFO = "/goods/live/info";

    public static final String DK_LIVE_ROOM_MSG_LIST = "/goods/live/message";

    public static final String DK_LIVE_ROOM_MAXID = "/goods/live/new";

    public static final String DK_LIVE_PUBLISH = "/goods/live/publish";

    public static final String DK_LIVE_ROOM_SHOW  = "/goods/live/show";

    /**
     * The extra space before "=" has no effect on the value.
     */
    public static final String DK_LIVE_ROOM_CHECK_PUBLISH  = "/goods/live/check";

    public static final String DK_LIVE_DEL_MINE = "/goods/live/del";

    /**
     * Shares /goods/video with DK_COUPON_VIDEO_MSG_LIST.
     */
    public static final String DK_COUPON_VIDEO_SEE = "/goods/video/see";

    public static final String DK_COUPON_VIDEO_MSG_LIST = "/goods/video/message";

    public static final String DK_LIVE_ROOM_ROCKET_MSG_LIST = "/goods/live/rocket";

    public static final String DK_LIVE_ROOM_SEARCH_GOODS = "/goods/live/search";

    public static final String DK_LIVE_ROOM_LIKE = "/goods/live/like";

    /**
     * Under /money/account, the same root as TEAM_CONTRIBUTION.
     */
    public static final String DK_TOP = "/money/account/spread";

    /**
     * Under /money/income, next to MONTH_DATA.
     */
    public static final String INCOME_SHARE = "/money/income/goods/share";

    /**
     * The same path as GET_INCOME_ESTIMATED_ACTIVITY_DETAIL_PAGE and its _TWO variant.
     */
    public static final String INCOME_LIST = "/income/estimated/detail/page";

    /**
     * This path is a prefix of INCOME_LIST's path, which adds /detail/page.
     */
    public static final String INCOME_DETAIL_INFO = "/income/estimated";

    /**
     * Start of the /goods/theme paths: zhuanqu, youpin and goods/list.
     */
    public static final String THEME_ZONE_LIST  = "/goods/theme/zhuanqu";

    public static final String TAOBAO_ENTRY_GOODS_LIST  = "/goods/recommend/boutique";

    public static final String SUPERIOR_GOODS_RECOMMEND = "/goods/theme/youpin";

    public static final String COMMON_GOODS_LIST = "/goods/theme/goods/list";

    /**
     * First of five /income/account/security paths: query, add, update, yzm and check.
     */
    public static final String INCOME_ACCOUNT_SECURITY_QUERY = "/income/account/security/query";

    public static final String INCOME_ACCOUNT_SECURITY_ADD = "/income/account/security/add";

    public static final String INCOME_ACCOUNT_SECURITY_UPDATE = "/income/account/security/update";

    public static final String INCOME_ACCOUNT_SECURITY_YZM = "/income/account/security/yzm";

    public static final String INCOME_ACCOUNT_SECURITY_CHECK = "/income/account/security/check";

    /**
     * These three mall paths differ only in the segment between /goods and /page.
     */
    public static final String MALL_GOODS_VIP_PAGE = "/goods/vip/page";
    public static final String MALL_GOODS_JD_PAGE = "/goods/jd/page";
    public static final String MALL_GOODS_SU_NING_PAGE = "/goods/su/ning/page";

    /**
     * Ends with "/". getMallUrl appends its argument straight after it, so no separator is added
     * there.
     */
    public static final String MALL_PDD_URL = "https://api.pinduoduo.com/mall/";//拼多多商城

    /**
     * Used only as the prefix in getTaobaoMallCommentUrl, which appends "6.0/" directly. Any value
     * set here must bring its own trailing separator.
     */
    public static final String TAOBAO_MALL_COMMENT = "";

    /**
     * Joins MALL_PDD_URL, type and "/info" by plain concatenation. For example, "888" gives
     * MALL_PDD_URL + "888/info". type is not encoded, so a "/" or "?" inside it lands in the URL
     * as is. A null type becomes the text "null".
     */
    public static String getMallUrl(String type) {
        return MALL_PDD_URL + type + "/info";
    }

    /**
     * Builds the comment URL in three steps: trim the id, wrap it as JSON, then URL-encode it into
     * the data parameter. Because the method is static and final, a subclass cannot hide it. A
     * null itemId throws a NullPointerException at startsWith.
     */
    public static final String getTaobaoMallCommentUrl(String itemId) {
        // replace removes every "TB_" in the id, not only the leading one. "TB_42" becomes "42",
        // "TB_4TB_2" becomes "42", and an id without the prefix passes through unchanged.
        if (itemId.startsWith("TB_")){
            itemId = itemId.replace("TB_", "");
        }
        // For "42" this gives {"itemNumId":"42"}. The id is wrapped in quotes, so it is sent as a
        // JSON string even when it is all digits.
        String json = "{\"itemNumId\":\"" + itemId + "\"}";
        // Encoding turns {"itemNumId":"42"} into %7B%22itemNumId%22%3A%22%7D with 42 inside, that
        // is %7B%22itemNumId%22%3A%2242%22%7D, so the braces, quotes and colon fit inside one
        // query value.
        try {
            json = URLEncoder.encode(json, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice. If it were, json would keep its unencoded form and be appended raw.
            e.printStackTrace();
        }
        // The fixed query parameters come first and data comes last. The result is
        // TAOBAO_MALL_COMMENT, then "6.0/?", then those parameters, then "&data=" and the encoded
        // JSON.
        return TAOBAO_MALL_COMMENT + "6.0/?ttid=2017%40taobao_h5_6.6.0&AntiCreep=true&data=" + json;
    }
}
