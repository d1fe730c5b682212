package com.renvelia.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ICustomView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.base.bean.BundleData;
import com.renvelia.collage.base.bean.PushJumpBean;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.intent.ParamBean;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.base.bean.vip.PddGoods;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.util.common.DkCouponVideoBiz;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.helper.Domain;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no instance fields, so every gate reads user data at call time and its result can change
 * between calls after login or logout.
 */
public class RouterUtil {
    /**
     * Holder idiom: the JVM initialises InnerClass, and so creates the single instance, only on
     * the first getInstance call, and class initialisation is thread-safe.
     */
    private static class InnerClass {
        private static RouterUtil instance = new RouterUtil();
    }

    /**
     * Returns the one shared instance; methods below also call getInstance() internally, which
     * reaches this same object.
     */
    public static RouterUtil getInstance() {
        return RouterUtil.InnerClass.instance;
    }

    /**
     * Light gate that returns true whenever a token is stored, without the registration and
     * phone-binding checks of checkLoginStateAndJump. On false the login page has already been
     * started, so callers only need to stop.
     */
    public boolean hadLogin() {
        boolean result = UserInfoUtil.isTokenExist();
        if (!result) {
            toLogin();
        }
        return result;
    }

    /**
     * Full gate used by most protected routes. With no token it opens login; with a token it
     * returns true only when UserInfoUtil reports neither user mode nor an unbound phone.
     * Otherwise it starts toRegist or the phone-binding page and returns false. Callers never
     * navigate further on false, because a redirect is already under way.
     */
    public boolean checkLoginStateAndJump() {
        boolean result = UserInfoUtil.isTokenExist();
        if (result) {
            if (UserInfoUtil.isUserMode()) {
                toRegist();
                result = false;
            } else if (!UserInfoUtil.isBindMobile()) {
                //去绑定手机号
                ARouter.getInstance().build("/app/RegisterPage")
                        .withInt("type", 0)
                        .navigation();
                // An unbound phone counts as a failed gate for the caller, even though
                // RegisterPage, opened with type 0, is already showing.
                result = false;
            }
        } else {
            toLogin();
        }
        return result;
    }

    /**
     * Hands a push payload to LaunchActivity as the serializable "jumpBean" inside the "data"
     * bundle; toJumpDispatch packs the same key for a different page.
     */
    public void toLaunch(PushJumpBean pushJumpBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpBean", pushJumpBean);
        // navigation() is called without a context here and throughout the class, so ARouter
        // starts the page from its own application context.
        ARouter.getInstance()
                .build("/app/LaunchActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * Variant of toLaunch that passes a raw scheme URL as a plain string extra instead of a
     * bundle.
     */
    public void toLaunchWithScheme(String schemeUrl) {
        ARouter.getInstance()
                .build("/app/LaunchActivity")
                .withString("schemeUrl", schemeUrl)
                .navigation();
    }

    /**
     * Picks the next onboarding step from stored user params. A mobile value of "0" sends the user
     * to login, an invite code of "0" opens BindPage, and every other combination also falls back
     * to login. The comparisons are on strings, so a missing (null) value is not "0" and also ends
     * at login. No token is checked here.
     */
    public void toRegist() {
        String mobile = UserInfoUtil.getUserParam("user_mobile");
        if ("0".equals(mobile)) {
            //去填写手机号
            toLogin();
        } else {
            String mcode = UserInfoUtil.getUserParam("user_mcode");
            if ("0".equals(mcode)) {
                //去填写邀请码
                ARouter.getInstance().build("/app/BindPage").navigation();
            } else {
                toLogin();
            }
        }
    }

    public void toAd() {
        ARouter.getInstance()
                .build("/app/AdvertActivity")
                .navigation();
    }

    public void toGuide() {
        ARouter.getInstance()
                .build("/app/GuideActivity")
                .navigation();
    }

    /**
     * Sets the global isStandardLaunch flag before MainApp is requested, so any reader of the flag
     * already sees true when the page starts.
     */
    public void toMainPage() {
        GlobalConstant.isStandardLaunch = true;
        ARouter.getInstance().build("/app/MainApp").navigation();
    }

    /**
     * Same as toMainPage but selects a tab through the "position" extra; toEveryWhere only calls
     * it with indices 0 to 4.
     */
    public void toMainPage(int commonFragmentCurrentTabIndex) {
        GlobalConstant.isStandardLaunch = true;
        ARouter.getInstance().build("/app/MainApp").withInt("position", commonFragmentCurrentTabIndex).navigation();
    }

    public void toDebugActivity() {
        ARouter.getInstance()
                .build("/app/SystemDebug")
                .navigation();
    }

    /**
     * Protected by checkLoginStateAndJump; like every gated route below, nothing opens here when
     * the gate fails, because the gate has already redirected.
     */
    public void toActiveInfoActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/ActiveInfoActivity")
                    .navigation();
        }
    }

    public void toCouponActivity() {
        ARouter.getInstance()
                .build("/app/CouponActivity")
                .navigation();
    }

    public void toDkCouponListActivity() {
        ARouter.getInstance()
                .build("/app/DkCouponListActivity")
                .navigation();
    }

    /**
     * Wraps the list in a BundleData so it travels as one Serializable under "data", with the
     * start index beside it; a List parameter is not guaranteed to be Serializable itself.
     */
    public void toDkCouponActivity(List<GoodsBean> goodsBeans, int index) {
        Bundle bundle = new Bundle();
        BundleData bundleData = new BundleData();
        bundleData.setObject(goodsBeans);
        bundle.putSerializable("data", bundleData);
        bundle.putInt("position", index);
        ARouter.getInstance()
                .build("/app/DkCouponActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * toExchangeActivity and toFreeSubsidyGoodsActivity open the same FreeGoodsActivity route and
     * differ only in the gate: this one needs just a token, through hadLogin.
     */
    public void toExchangeActivity() {
        if (hadLogin()) {
            ARouter.getInstance()
                    .build("/app/FreeGoodsActivity")
                    .navigation();
        }
    }

    public void toFreeSubsidyGoodsActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/FreeGoodsActivity")
                    .navigation();
        }
    }

    /**
     * The position is sent under the bundle key "type", not "position", so the receiver must read
     * it by that name.
     */
    public void toFreeSubsidyDetailActivity(int position, FreeGoodsBean.DataBean.PageBean.ResultsBean resultsBean) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            bundle.putSerializable("data", resultsBean);
            ARouter.getInstance()
                    .build("/app/FreeDetailActivity")
                    .withBundle("data", bundle)
                    .navigation();
        }
    }

    //商品搜索
    public void toGoodsSearchActivity(String content, int platformId) {
        // The platform id is an int extra; the scheme dispatcher's goods_search host always passes
        // one fixed GoodsPlatform constant.
        ARouter.getInstance()
                .build("/Goods/GoodsSearchActivity")
                .withString("search", content)
                .withInt("platformId", platformId)
                .navigation();
    }

    //已接入商城
    public void toGoodsMallEntry(int type) {
        // Every mall key in both dispatchers calls this with a different GoodsPlatform constant as
        // type, and all of them land on the same entry route.
        ARouter.getInstance()
                .build("/Goods/GoodsTaobaoEntry")
                .withInt("type", type)
                .navigation();
    }

    //线下见面会
    public void toMeetingPlaceActivity(String placeId, String fromType, String businessType) {
        // The extra keys use the params_ prefix shared with the goods list pages below, so the
        // receiver reads params_placeid, params_from and params_business.
        ARouter.getInstance()
                .build("/Goods/MeetingPlaceActivity")
                .withString("params_placeid", placeId)
                .withString("params_from", fromType)
                .withString("params_business", businessType)
                .navigation();
    }

    //百万补贴
    public void toMillionSubsidiesActivity() {
        // toMillionSubsidiesActivity and toBrandPreferenceActivity share one route and are told
        // apart only by the "name" extra, qwbt or ppyx, which are the same strings both
        // dispatchers use as keys.
        ARouter.getInstance()
                .build("/Goods/millionSubsidiesActivity")
                .withString("name", "qwbt")
                .navigation();
    }

    //品牌优选
    public void toBrandPreferenceActivity() {
        ARouter.getInstance()
                .build("/Goods/millionSubsidiesActivity")
                .withString("name", "ppyx")
                .navigation();
    }

    //百万补贴详情
    public void toMillionSubsidiesOrderActivity(int subsidyType) {
        // subsidyType comes from toEveryWhere's subsidy_order_detail case, which parses params as
        // an int and shows a toast when that parse fails.
        ARouter.getInstance()
                .build("/Goods/subsidy/details")
                .withInt("subsidyType", subsidyType)
                .navigation();
    }

    //首页类目商品列表
    public void toHomeGoodsListActivity(int type, String placeId, String title, String fromType, String businessType) {
        // type selects the list kind from HomeGoodsType; the dispatchers pass getRecommendType,
        // getIconType or getThemeType depending on the entry.
        ARouter.getInstance()
                .build("/Goods/HomeGoodsListActivity")
                .withString("params_placeid", placeId)
                .withString("params_title", title)
                .withString("params_from", fromType)
                .withString("params_business", businessType)
                .withInt("params_goods_type", type)
                .navigation();
    }

    //通用商品列表路由
    public void toCommonGoodsListActivity(String themeId, String title, String fromType, String businessType) {
        // Receives a themeId and title that toEveryWhere may have cut out of a comma-separated
        // params string, so either value can be empty or null.
        ARouter.getInstance()
                .build("/Goods/GoodsCommonGoodsListActivity")
                .withString("params_theme_id", themeId)
                .withString("params_title", title)
                .withString("params_from", fromType)
                .withString("params_business", businessType)
                .navigation();
    }

    //优品推荐
    public void toSuperiorGoodsRecommendActivity(String from, String business) {
        // Only the source and business tags are passed; the theme list and theme zone routes below
        // follow the same pattern and need no id.
        ARouter.getInstance()
                .build("/Goods/GoodsSuperiorGoodsRecommendActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    //主题列表
    public void toThemeListActivity(String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsThemeListActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    //主题专区
    public void toThemeZoneActivity(String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsThemeZoneActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    public void toHeadLineActivity() {
        ARouter.getInstance()
                .build("/app/HeadLineActivity")
                .navigation();
    }

    /**
     * These plain page routes have no login gate and carry no extras.
     */
    public void toMallActivity() {
        ARouter.getInstance()
                .build("/app/MallActivity")
                .navigation();
    }

    public void toMyMallActivity() {
        ARouter.getInstance()
                .build("/app/MyMallActivity")
                .navigation();
    }

    public void toMyTeacherActivity() {
        ARouter.getInstance()
                .build("/app/MyTeacherActivity")
                .navigation();
    }

    /**
     * The keys here are mall_id, fromType and businessType, unlike the params_-prefixed keys of
     * the goods list pages.
     */
    public void toMallDetailActivity(String mallId, String fromType, String businessType) {
        ARouter.getInstance()
                .build("/app/MallDetailActivity")
                .withString("mall_id", mallId)
                .withString("fromType", fromType)
                .withString("businessType", businessType)
                .navigation();
    }

    /**
     * 跳转特定商品列表页
     */
    private void toActivityGoodsList(ParamBean paramBean) {
        // Only toEveryWhere's activity_list case calls this, after overwriting the bean's title;
        // the whole ParamBean is sent as one serializable extra.
        ARouter.getInstance()
                .build("/app/ActivityGoodsListActivity")
                .withSerializable("paramBean", paramBean)
                .navigation();
    }

    /**
     * Opens the chain page without automatic conversion and with a null chainContent extra.
     */
    public void toChainChangeActivity() {
        toChainChangeActivity(false, null);
    }

    /**
     * autoChange and chainContent are delivered only when the full login gate passes.
     */
    public void toChainChangeActivity(boolean autoChange, String chainContent) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/ChainChangeActivity")
                    .withString("chainContent", chainContent)
                    .withBoolean("autoChange", autoChange)
                    .navigation();
        }
    }

    public void toWeChatCaptureActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/WeChatCaptureActivity")
                    .navigation();
        }
    }

    public void toMessageBoxActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/MessageBoxActivity")
                    .navigation();
        }
    }

    public void toOfficialMessageActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/OfficialMessageActivity")
                    .navigation();
        }
    }

    public void toSystemMessageActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/SystemMessageActivity")
                    .navigation();
        }
    }

    /**
     * Uses hadLogin, so unlike the other message pages it opens for token holders who are still in
     * the registration or phone-binding flow.
     */
    public void toExchangeMessageActivity() {
        if (hadLogin()) {
            ARouter.getInstance()
                    .build("/app/ExchangeMsgActivity")
                    .navigation();
        }
    }

    public void toMyFamilyActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/MyHomeActivity")
                    .navigation();
        }
    }

    /**
     * The search text goes inside the "data" bundle as searchCondition, not as a top-level extra.
     */
    public void toTeamSearchActivity(String condition) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("searchCondition", condition);
            ARouter.getInstance()
                    .build("/app/TeamSearchActivity")
                    .withBundle("data", bundle)
                    .navigation();
        }
    }

    /**
     * Both values travel in the "data" bundle; num is stored under the key team_num.
     */
    public void toTeamDetailActivity(int teamType, int num) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putInt("teamType", teamType);
            bundle.putInt("team_num", num);
            ARouter.getInstance()
                    .build("/app/TeamDetailActivity")
                    .withBundle("data", bundle)
                    .navigation();
        }
    }

    public void toShareInviteActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/ShareInviteActivity")
                    .navigation();
        }
    }

    public void toExServiceActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/ExServiceActivity")
                    .navigation();
        }
    }

    /**
     * No gate: the coupon number is passed in the "data" bundle even when no user is logged in.
     */
    public void toGoodsCouponUsed(String couponNum) {
        Bundle bundle = new Bundle();
        bundle.putString("couponNum", couponNum);
        ARouter.getInstance()
                .build("/app/GoodsCouponUsedActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    public void toAboutUsActivity() {
        ARouter.getInstance()
                .build("/app/AboutUsActivity")
                .navigation();
    }

    public void toApplyDatSettlement() {
        ARouter.getInstance()
                .build("/app/ApplyDatSettlementActivity")
                .navigation();
    }

    public void toOrderMain() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkOrder/main")
                    .navigation();
        }
    }

    /**
     * Gated entry to /Goods/DYHomeGoodsActivity; toEveryWhere reaches it through two content keys
     * that differ only by a leading space.
     */
    public void TODY() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/Goods/DYHomeGoodsActivity")
                    .navigation();
        }
    }


    /**
     * Same gate as TODY; the expires string is forwarded unchanged as an extra.
     */
    public void TODYLIST(String expires) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/Goods/DyGoodsListActvity")
                    .withString("expires",expires)
                    .navigation();
        }
    }


    public void toOrderSearch() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkOrder/search")
                    .navigation();
        }
    }

    /**
     * All four filters are string extras, and this method always sends 0 as the int platform
     * extra.
     */
    public void toGoodsOrderSearch(String typeData, String belongId, String platformId, String screen) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkOrder/goods/search")
                    .withString("typeData", typeData)
                    .withString("belongId", belongId)
                    .withString("platformId", platformId)
                    .withString("screen", screen)
                    .withInt("platform", 0)
                    .navigation();
        }
    }

    public void toIncomeDetailActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkIncome/main")
                    .navigation();
        }
    }

    public void toIncomeDetailNewActivity() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/IncomeDetailActivity")
                    .navigation();
        }
    }

    /**
     * Defaults teamType to 0, which is delivered under the "position" key.
     */
    public void toIncomeReportFormActivity() {
        toIncomeReportFormActivity(0);
    }

    public void toIncomeReportFormActivity(int teamType) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/IncomeReportFormActivity")
                    .withInt("position", teamType)
                    .navigation();
        }
    }

    /**
     * Unlike the single-argument form, teamType is sent under its own key, with tab as a separate
     * int.
     */
    public void toIncomeReportFormPlateActivity(int teamType, int tab) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/IncomeReportFormPlateActivity")
                    .withInt("teamType", teamType)
                    .withInt("tab", tab)
                    .navigation();
        }

    }

    /**
     * Chooses the destination from stored role data after the full gate. Role "3" with role type
     * "0" opens LeaguerActivity, and role "3" with any other type goes to toUpgradeRate. Any other
     * role, including a missing one, opens VipCenterActivity.
     */
    public void toVipCenter() {
        if (checkLoginStateAndJump()) {
            String role = UserInfoUtil.getUserParam("user_role");
            String type = UserInfoUtil.getUserParam("user_role_type");
            Intent intent = new Intent();
            if ("3".equals(role)) {
                if ("0".equals(type)) {
                    ARouter.getInstance().build("/app/LeaguerActivity").navigation();
                } else {
                    getInstance().toUpgradeRate();
                }
            } else {
                //跳转到VIP中心页
                ARouter.getInstance().build("/app/VipCenterActivity").navigation();
            }
        }

    }

    /**
     * The gate is reached through getInstance(), which is the same object as this.
     */
    public void toTopicActivity(String title, TopicBean.Topic topic) {
        if (RouterUtil.getInstance().checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("topic", topic);
            ARouter.getInstance()
                    .build("/app/TopicActivity")
                    .withBundle("data", bundle)
                    .navigation();
        }
    }

    public void toWshActivity(String code) {
        if (RouterUtil.getInstance().checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            ARouter.getInstance()
                    .build("/app/WshActivity")
                    .withBundle("data", bundle)
                    .navigation();
        }
    }

    /**
     * activity_id is renamed to activityId and pic to bgUrl in the extras; toEveryWhere's
     * tb_activity case calls this only when the bean holds a non-empty activity id.
     */
    public void toTBActivity(String title, String activity_id, String content, String pic, int platform) {
        if (RouterUtil.getInstance().checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/TBActivity")
                    .withString("title", title)
                    .withString("shareText", content)
                    .withString("activityId", activity_id)
                    .withString("bgUrl", pic)
                    .withInt("platformId", platform)
                    .navigation();
        }
    }

    /**
     * 跳转收藏页面
     *
     * @param useFromTypeOnly 为true或fromType为空时使用"我的收藏"
     */
    public void toMyCollectionActivity(String fromType, boolean useFromTypeOnly) {
        // Only a token is required. When useFromTypeOnly is true, the passed fromType is always
        // replaced by the collection source tag. Both dispatchers pass true, so neither ever
        // forwards its own tag.
        if (hadLogin()) {//跳转收藏类
            if (useFromTypeOnly || NullUtil.isNull(fromType)) {
                fromType = FromTypeV2.INSTANCE.get我的收藏();
            }
            ARouter.getInstance()
                    .build("/app/MyCollectionActivity")
                    .withString("fromType", fromType)
                    .navigation();
        }
    }

    public void toProfileActivity() {
        // 编辑资料
        ARouter.getInstance()
                .build("/app/ProfileActivity")
                .navigation();
    }

    public void toLeaveActivity() {
        // 请假
        ARouter.getInstance()
                .build("/app/LeaveActivity")
                .navigation();
    }

    public void toActiveCenterActivity() {
        //活动中心
        ARouter.getInstance()
                .build("/app/ActiveCenterActivity")
                .navigation();
    }

    public void toSettingActivity() {
        // 设置页面
        ARouter.getInstance()
                .build("/app/SettingActivity")
                .navigation();
    }

    /**
     * The URL rides in the "data" bundle under the upper-case key URL.
     */
    public void toVideoPlayerActivity(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        ARouter.getInstance()
                .build("/app/VideoPlayActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    public void toAuthActivity() {
        // 认证页面
        ARouter.getInstance()
                .build("/app/AuthActivity")
                .navigation();
    }

    public void toFeedbackActivity() {
        // 意见反馈页面
        ARouter.getInstance()
                .build("/app/FeedbackActivity")
                .navigation();
    }

    public void toEditUserName(String name) {
        // 编辑昵称页面
        ARouter.getInstance()
                .build("/app/EditNameActivity")
                .withString("name", name)
                .navigation();
    }

    public void toEditUserPhone(String phone) {
        // 编辑手机号页面
        ARouter.getInstance()
                .build("/app/EditPhoneActivity")
                .withString("phone", phone)
                .navigation();
    }

    /**
     * identifi is passed through under its own name as the only extra.
     */
    public void toUpdatePhone(String identifi) {
        ARouter.getInstance()
                .build("/app/UpdatePhoneActivity")
                .withString("identifi", identifi)
                .navigation();
    }

    /**
     * The edit and show pages both use the extra keys aliName and aliNum.
     */
    public void toEditAliInfo(String aliName, String aliNum) {
        ARouter.getInstance()
                .build("/app/EditAliActivity")
                .withString("aliName", aliName)
                .withString("aliNum", aliNum)
                .navigation();
    }

    public void toShowAliInfo(String aliName, String aliNum) {
        ARouter.getInstance()
                .build("/app/AliAccountActivity")
                .withString("aliName", aliName)
                .withString("aliNum", aliNum)
                .navigation();
    }

    public void toEditAddressInfo(String name, String phone, String region, String address) {
        ARouter.getInstance()
                .build("/app/EditAddressActivity")
                .withString("name", name)
                .withString("phone", phone)
                .withString("region", region)
                .withString("address", address)
                .navigation();
    }

    public void toEditUserLabel() {
        ARouter.getInstance()
                .build("/app/EditLabelActivity")
                .navigation();
    }

    public void toDeleteUser() {
        ARouter.getInstance()
                .build("/app/DeleteUserActivity")
                .navigation();
    }

    public void toDeleteUserSure() {
        ARouter.getInstance()
                .build("/app/DeleteUserSureActivity")
                .navigation();
    }

    public void toBindPhone() {
        ARouter.getInstance()
                .build("/DkWithdraw/BindPhone")
                .navigation();
    }

    /**
     * Target of every failed gate in this class; it opens LoginPage with no extras, so nothing
     * from here tells the login page where the user was heading.
     */
    public void toLogin() {
        ARouter.getInstance()
                .build("/app/LoginPage")
                .navigation();
    }

    /**
     * Uses the generic web view with a fixed login title and the given URL.
     */
    public void toTaoBaoAuth(String url) {
        toWebView("登录淘宝", url);
    }

    /**
     * Gated by checkLoginStateAndJump, whereas toLivePublish below has no gate at all.
     */
    public void toLiveRoom() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/live/LiveRoom")
                    .navigation();
        }

    }


    public void toLivePublish() {
        ARouter.getInstance().build("/live/LivePublish")
                .navigation();
    }

    /**
     * Early-return form of the same full gate that toLiveRoom uses.
     */
    public void toLiveList() {
        if (!checkLoginStateAndJump())
            return;
        ARouter.getInstance().build("/live/LiveList")
                .navigation();
    }

    public void toMineLiveList() {
        if (!checkLoginStateAndJump())
            return;
        ARouter.getInstance().build("/live/LiveMinePublish")
                .navigation();
    }

    /**
     * Wraps title and url in a WebViewParamBean, so every generic web page is opened with the
     * single serializable paramBean extra.
     */
    public void toWebView(String title, String url) {
        toWebView(new WebViewParamBean(title, url));
    }

    public void toWebView(WebViewParamBean paramBean) {
        ARouter.getInstance()
                .build("/app/WebDetail")
                .withSerializable("paramBean", paramBean)
                .navigation();
    }

    /**
     * Unlike toWebView, title and url are plain string extras on the /app/WebNative route.
     */
    public void toNativeWebView(String title, String url) {
        ARouter.getInstance()
                .build("/app/WebNative")
                .withString("title", title)
                .withString("url", url)
                .navigation();

    }

    public void toTaobaoWebView(String title, String url) {
        ARouter.getInstance()
                .build("/Login/TaobaoAuth")
                .withString("title", title)
                .withString("url", url)
                .navigation();

    }

    /***********
     * 会员等级相关
     *****************************************************************************************************************************************************************/

    public void toUpgradeRate() {
        // Reached directly through the upgrade_rate and dk_upgrade_rate keys, and from toVipCenter
        // for role "3" users whose role type is not "0"; it has no gate of its own.
        ARouter.getInstance()
                .build("/app/TaskRate")
                .navigation();

    }

    /***********
     * 提现相关
     *****************************************************************************************************************************************************************/
    //提现账户
    public void toWithDrawAccount() {
        // All the withdraw pages use the full gate; accountId is added as an int extra where a
        // page needs one.
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkWithdraw/account")
                    .navigation();
        }
    }

    //提现
    public void toWithDraw(int accountId) {
        // accountId comes from the withdrawal_list scheme host, converted by StringUtils.toInt.
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkWithdraw/main")
                    .withInt("accountId", accountId)
                    .navigation();
        }
    }

    //提现明细
    public void toWithDrawDetail(int accountId) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/detail")
                    .withInt("accountId", accountId)
                    .navigation();
        }
    }

    //支付宝绑定
    public void toAliPayBind() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/aliPayBind")
                    .navigation();
        }
    }

    //支付宝验证
    public void toAliPayVerify() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/DkWithdraw/aliPayVerify")
                    .navigation();
        }
    }

    //支付宝修改
    public void toAliPayModify(String sign) {
        // The verification sign is forwarded under the key verifySign.
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/aliPayModify")
                    .withString("verifySign", sign)
                    .navigation();
        }
    }

    /**
     * No gate; url and weixin are forwarded as they are, and both dispatchers may pass null when
     * the source omits them.
     */
    public void toUpgradeService(String url, String weixin) {
        ARouter.getInstance()
                .build("/DkTask/TaskService")
                .withString("url", url)
                .withString("weixin", weixin)
                .navigation();
    }

    /**
     * Builds the detail bundle from a string map. goodsId and goodsSign move into a new GoodsBean,
     * a fromType entry in the map overrides the fromType argument, and the remaining keys go on as
     * activityParam. The keys are removed from the caller's map, so this call changes that map.
     * For example, {goodsId=5, fromType=a, k=v} yields goods id 5, fromType a and activityParam
     * {k=v}.
     */
    public void toGoodsDetail(HashMap<String, String> activityParam, String fromType, String businessType) {
        Bundle bundle = new Bundle();
        if (activityParam == null) {
            DToast.toast("商品id不能为空");
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        // The map is typed with String values, so instanceof only rules out a null value here.
        if (activityParam.containsKey("goodsId") && activityParam.get("goodsId") instanceof String) {
            String goodsId = activityParam.get("goodsId");
            goodsBean.setGoodsId(goodsId);
            activityParam.remove("goodsId");
        }
        if (activityParam.containsKey("goodsSign")) {
            String goodsSign = activityParam.get("goodsSign");
            goodsBean.setGoodsSign(goodsSign);
            activityParam.remove("goodsSign");
        }
        if (activityParam.containsKey("fromType")) {
            bundle.putString("fromType", activityParam.get("fromType"));
            activityParam.remove("fromType");
        } else {
            bundle.putString("fromType", fromType);
        }
        // HashMap is Serializable, so the leftover entries travel inside the bundle; this overload
        // has no businessType fallback.
        bundle.putSerializable("activityParam", activityParam);
        bundle.putString("businessType", businessType);
        bundle.putSerializable("goodsInfo", goodsBean);
        ARouter.getInstance()
                .build("/Goods/GoodsDetail")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * Rejects an id that NullUtil reports as null with a toast before building the bean, then
     * hands over to the GoodsBean overload.
     */
    public void toGoodsDetail(String goodsId, String type, String businessType) {
        if (NullUtil.isNull(goodsId)) {
            DToast.toast("商品id不能为空");
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        toGoodsDetail(goodsBean, type, businessType);
    }

    /**
     * Sets the buyin id and a fixed GoodsPlatform constant as the bean's platform type, and passes
     * an empty businessType so the GoodsBean overload's fallback decides it.
     */
    public void toDYGoodsDetail(String goodsId,String buyin_id, String type) {
        if (NullUtil.isNull(goodsId)) {
            DToast.toast("商品id不能为空");
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        goodsBean.setBuyinId(buyin_id);
        goodsBean.setType(GoodsPlatform.DOUYIN);
        toGoodsDetail(goodsBean, type, "");
    }


    /**
     * @param goodsId      商品id
     * @param type         归因渠道------来源页面归因渠道
     */
    public void toGoodsDetail(String goodsId, String type, String businessType, PddGoods pddGoods) {
        if (NullUtil.isNull(goodsId)) {
            DToast.toast("商品id不能为空");
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        toGoodsDetail(goodsBean, type, businessType, pddGoods);
    }

    //商品详情所有传参全传
    public void toGoodsDetail(String goodsId, String goodsSign, String type, String businessType, PddGoods pddGoods) {
        // Unlike the id-only overloads, the sign-carrying variants do not check the id; the
        // GoodsBean overload only rejects a null bean.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        goodsBean.setGoodsSign(goodsSign);
        toGoodsDetail(goodsBean, type, businessType, pddGoods);
    }

    public void toGoodsDetail(String goodsId, String goodsSign, String type, String businessType) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        goodsBean.setGoodsSign(goodsSign);
        toGoodsDetail(goodsBean, type, businessType);
    }

    /**
     * Also sets the platform type on the bean, which the id-only overloads leave unset.
     */
    public void toGoodsDetail(String goodsId, String goodsSign, String type, String businessType, int platform) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        goodsBean.setGoodsSign(goodsSign);
        goodsBean.setType(platform);
        toGoodsDetail(goodsBean, type, businessType);
    }

    /***********账号绑定拼多多相关
     *****************************************************************************************************************************************************************/
    //拼多多授权地址
    public void toPinDuoDuoAuth(String url) {
        // Full gate, then opens the authorisation URL on /app/WebPingAuth with a fixed title.
        if (getInstance().checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/WebPingAuth")
                    .withString("title", "拼多多")
                    .withString("url", url)
                    .navigation();
        }
    }

    /***********
     * 联系客服相关
     *****************************************************************************************************************************************************************/
    public void toChatService() {
        // After the full gate, sends an analytics event named by the mine_service string resource,
        // then opens the support page in the generic web view.
        if (getInstance().checkLoginStateAndJump()) {
            AnalysisUtil.getInstance().send(BaseApplication.getInstance().getString(com.renvelia.collage.base.R.string.mine_service));
            toWebView("专属客服", "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
        }
    }


    //商品详情
    public void toGoodsDetail(GoodsBean goodsBean, String type, String businessType) {
        // Single path behind most detail overloads. The bean is required, and type doubles as
        // businessType when NullUtil reports the latter as null, so one source tag can fill both
        // keys.
        if (goodsBean == null) {
            DToast.toast("商品id不能为空");
            return;
        }

        if (NullUtil.isNull(businessType)) {
            businessType = type;
        }

        DLog.d("\n渠道分析\nfromType = " + type + ", \nfromTypeName = " + FromTypeV2.INSTANCE.getTypeName(type) + ", \nbusinessType = " + businessType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfo", goodsBean);
        bundle.putString("fromType", type);
        bundle.putString("businessType", businessType);
        ARouter.getInstance()
                .build("/Goods/GoodsDetail")
                .withBundle("data", bundle)
                .navigation();
    }

    //商品详情
    public void toGoodsDetail(GoodsBean goodsBean, String type, String businessType, PddGoods pddGoods) {
        // Same as the three-argument overload, but also puts the PddGoods under mPddGoods, even
        // when it is null.
        if (goodsBean == null) {
            DToast.toast("商品id不能为空");
            return;
        }

        if (NullUtil.isNull(businessType)) {
            businessType = type;
        }

        DLog.d("\n渠道分析\nfromType = " + type + ", \nfromTypeName = " + FromTypeV2.INSTANCE.getTypeName(type) + ", \nbusinessType = " + businessType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfo", goodsBean);
        bundle.putSerializable("mPddGoods", pddGoods);
        bundle.putString("fromType", type);
        bundle.putString("businessType", businessType);
        ARouter.getInstance()
                .build("/Goods/GoodsDetail")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * Delegates with null materialData and null activity params.
     */
    public void toGoodsShare(NewGoodsShareBean.DetailBean shareInfo, GoodsBean goodsBean, String fromTypePage, String type) {
        toGoodsShare(shareInfo, goodsBean, fromTypePage, type, null, null);
    }

    public void toGoodsShare(NewGoodsShareBean.DetailBean shareInfo, GoodsBean goodsBean, String fromTypePage, String type, String materialData, HashMap<String, String> paramsBean) {
        // The token check runs before the null check, so a logged-out user is sent to login even
        // when the share data is missing.
        if (!hadLogin()) {
            return;
        }
        if (shareInfo == null || goodsBean == null) {
            DLog.e("shareBean goodsBean 数据不能为空");
            return;
        }

        // Copies the share URL into the caller's GoodsBean as its discount URL, so that object is
        // changed before it is serialised into the bundle.
        goodsBean.setDiscountUrl(shareInfo.getUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_share", shareInfo);
        bundle.putSerializable("goods", goodsBean);
        bundle.putString("fromType", fromTypePage);
        bundle.putString("businessType", type);
        bundle.putString("materialData", materialData);
        bundle.putSerializable("activityParam", paramsBean);
        ARouter.getInstance()
                .build("/Goods/GoodsShare")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * Token-gated; the ArrayList goes straight into the bundle because it is Serializable.
     */
    public void toCollectionShare(ArrayList<GoodsBean> goodsBeans, int platform) {
        if (!hadLogin()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goodsBeans);
        bundle.putInt("platform", platform);
        ARouter.getInstance()
                .build("/app/CollectionShareActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * 预览图片
     */
    public void toImagePreview(Context context, List<String> imageList, int position) {
        // Configures the shared ImagePreview singleton from scratch on each call. It loads
        // originals, hides the close button and saves downloads into the app's common image
        // folder; tapping or dragging closes the preview.
        ImagePreview.getInstance().setContext(context)
                .setImageList(imageList)
                .setIndex(position)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }

    /**
     * 预览图片含自定义布局
     */
    public void toImagePreview(Context context, ICustomView iCustomView, List<String> imageList, int position) {
        // Differs from the plain preview by the custom overlay view and by turning off
        // close-on-tap, so a tap no longer closes the preview.
        ImagePreview.getInstance().setContext(context)
                .setImageList(imageList)
                .setIndex(position)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setCustomView(iCustomView)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(false)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }

    /**
     * Packs the push payload the same way as toLaunch but targets JumpDispatchActivity.
     */
    public void toJumpDispatch(PushJumpBean pushJumpBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpBean", pushJumpBean);
        ARouter.getInstance()
                .build("/app/JumpDispatchActivity")
                .withBundle("data", bundle)
                .navigation();
    }

    /**
     * Private and gated. The scheme's downgrade_notify host builds a ParamBean from a title and
     * content, while toEveryWhere's dk_downgrade_jump case passes its parsed bean, which may be
     * null.
     */
    private void toPushMsg(ParamBean paramBean) {
        if (getInstance().checkLoginStateAndJump()) {
            ARouter.getInstance()
                    .build("/app/push_msg")
                    .withSerializable("params", paramBean)
                    .navigation();
        }
    }

    //尝试url解码，返回原值
    private String decode(String msg) {
        // Input that NullUtil reports as null or empty is handed straight back.
        if (NullUtil.isNull(msg)) {
            return msg;
        }
        try {
            URLDecoder.decode(msg, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;
    }

    //是否为应用自有的h5域名（常量与域名配置中的域名及其子域名）
    private boolean isOwnWebHost(String url) {
        // Matches the URL's host against the hosts of the configured base URLs, the API domain and
        // two fixed addresses. A match needs equality or a dot-separated suffix, so h5.x.example
        // matches x.example while notx.example does not. Entries that are null or parse without a
        // host are skipped, and a URL without a host never matches.
        String h = Uri.parse(url).getHost();
        String[] own = {RequestPath.BASE_URL, RequestPath.WEB_H5_URL, RequestPath.BASE_H5_VIP_URL, RequestPath.YXX_URL,
                Domain.api, "https://shopapp.example", "http://public-assets.storage.example"};
        for (String o : own) {
            String oh = NullUtil.isNull(o) ? null : Uri.parse(o).getHost();
            if (h != null && oh != null && (h.equals(oh) || h.endsWith("." + oh))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Full gate, then picks the source tag from the globally tracked fragment index: get地推物料 when
     * the index is 0, get我的地推物料 for any other index. The same tag is sent as both fromType and
     * businessType.
     */
    public void toOfficeShop() {
        if (getInstance().checkLoginStateAndJump()) {
            String from = FromTypeV2.INSTANCE.get地推物料();
            if (GlobalConstant.currentFragmentIndex != 0) {
                from = FromTypeV2.INSTANCE.get我的地推物料();
            }
            ARouter.getInstance()
                    .build("/app/OfficalMallActivity")
                    .withString("fromType", from)
                    .withString("businessType", from)
                    .navigation();
        }
    }



    /**
     * 是否原始处理跳转
     *
     * @return 为空或以wshw://开头时返回true
     */
    public boolean isOriginalHandleAndJump(Context context, String schemeUrl) {
        if (NullUtil.isNull(schemeUrl)) {
            return true;
        }

        boolean result = false;
        if (schemeUrl.startsWith("wshw://")) {
            result = true;
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(schemeUrl));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Falls back to the main page when starting the VIEW intent throws; the method
                // still reports the URL as handled.
                toMainPage();
            }
        }
        return result;
    }

    /**
     * 通用跳转逻辑
     */
    public void toEveryWhereWithScheme(String schemeUrl) {
        // The current activity is taken before validation and serves as context for the dialog,
        // coupon-video and ServiceBiz calls below; it is whatever activity AppManager reports at
        // that moment.
        DLog.d("toEveryWhereWithScheme schemeUrl = " + schemeUrl);
        Context context = AppManager.getInstance().currentActivity();
        if (NullUtil.isNull(schemeUrl)) {
            return;
        }
        Uri uri = Uri.parse(schemeUrl);
        if (uri == null) {
            return;
        }
        String host = uri.getHost();
        if (host == null) {
            return;
        }

        DLog.d("schemeUrl host = " + host);
        // There is no default branch: an unknown host is logged above and otherwise ignored.
        switch (host) {
            case "back_from_third":
                //url:  wshw://back_from_third?from=xxx

                String fromThird = uri.getQueryParameter("from");
                // The from value is only logged; this host starts no navigation.
                fromThird = decode(fromThird);
                DLog.d("back_from_third from = " + fromThird);
                break;
            case "alert":
                //弹框逻辑
                //url:  wshw://alert?title=标题&message=消息内容
                String titleAlert = uri.getQueryParameter("title");
                String messageAlert = uri.getQueryParameter("message");
                titleAlert = decode(titleAlert);
                messageAlert = decode(messageAlert);
                String finalTitleAlert = titleAlert;
                String finalMessageAlert = messageAlert;
                // Builds a non-cancelable dialog on the shared custom layout, using the current
                // activity passed through AppManager.wrap.
                CustomDialog.build(AppManager.getInstance().wrap(context),
                        com.renvelia.collage.base.R.layout.base_layout_custom_dialog,
                        new CustomDialog.OnBindView() {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                ImageView dialogTitleImage = v.findViewById(com.renvelia.collage.base.R.id.iv_close);
                                TextView dialogTitleText = v.findViewById(com.renvelia.collage.base.R.id.title_text);//标题
                                TextView dailogTitleTextSub = v.findViewById(com.renvelia.collage.base.R.id.title_sub_text);
                                TextView dialogMainText = v.findViewById(com.renvelia.collage.base.R.id.main_content);
                                TextView dialogChildText = v.findViewById(com.renvelia.collage.base.R.id.child_content);
                                TextView dialogCancel = v.findViewById(com.renvelia.collage.base.R.id.cancel_button);
                                TextView dialogConfirm = v.findViewById(com.renvelia.collage.base.R.id.confirm_button);

                                // Only the title, main text and confirm button stay visible; the
                                // confirm background is built by createDrawableRed1(21).
                                dialogConfirm.setBackground(GradientDrawableUtil.createDrawableRed1(21));
                                dialogTitleImage.setVisibility(View.GONE);
                                dialogTitleText.setVisibility(View.VISIBLE);
                                dailogTitleTextSub.setVisibility(View.GONE);
                                dialogMainText.setVisibility(View.VISIBLE);
                                dialogChildText.setVisibility(View.GONE);

                                dialogChildText.setVisibility(View.GONE);
                                dialogCancel.setVisibility(View.GONE);
                                dialogConfirm.setVisibility(View.VISIBLE);

                                // A missing title shows the generic dialog_tip string, and the
                                // message is set as it is, so a missing message leaves the body
                                // empty.
                                dialogTitleText.setText(NullUtil.isNull(finalTitleAlert) ? context.getString(com.renvelia.collage.base.R.string.dialog_tip) : finalTitleAlert);
                                dialogMainText.setText(finalMessageAlert);

                                dialogConfirm.setText(context.getString(com.renvelia.collage.base.R.string.sure));
                                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Dismisses only while the dialog is showing, so a second
                                        // tap during dismissal does nothing.
                                        if (dialog != null && dialog.isShow) {
                                            dialog.doDismiss();
                                        }
                                    }
                                });
                                // The close icon is hidden above and the dialog is not cancelable,
                                // so in practice the confirm button is the way out.
                                dialogTitleImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (dialog != null && dialog.isShow) {
                                            dialog.doDismiss();
                                        }
                                    }
                                });
                            }
                        })
                        .setCancelable(false)
                        .show();
                break;
            case "webView":
                //webView跳转
                //url: wshw://webView?webUrl=xxx&activityId=xxx
                String webUrl = uri.getQueryParameter("webUrl");
                webUrl = decode(webUrl);
                uri.getBooleanQueryParameter("hasToken", false);
                String activityId = uri.getQueryParameter("activityId");
                activityId = decode(activityId);

                if (NullUtil.isNull(webUrl)) {
                    break;
                }
                webUrl += webUrl.contains("?") ? "&" : "?";

                // Every webView link needs the full gate; on failure the method returns, because
                // login or registration has already opened.
                if (!checkLoginStateAndJump()) {

                    return;
                } else {
                    if (isOwnWebHost(webUrl)) {
                        webUrl += "token=" + UserInfoUtil.getUserToken();
                    }
                    if (!NullUtil.isNull(activityId)) {
                        webUrl += ((webUrl.endsWith("?") || webUrl.endsWith("&") ? "" : "&") + "activityId=" + activityId);
                    }
                }

                // URLs containing the vippay address go to the dedicated /app/WebVip route with
                // the user id appended as keyUid, and skip the trimming below.
                if (webUrl.contains("https://vippay.shopapp.example")) {
                    webUrl = webUrl + "&keyUid=" + UserInfoUtil.getUserId();
                    ARouter.getInstance()
                            .build("/app/WebVip")
                            .withString("url", webUrl)
                            .navigation();
                } else {
                    // The public storage address is rewritten to its https counterpart by a plain
                    // string replace before loading.
                    if (!NullUtil.isNull(webUrl) && webUrl.startsWith("http://public-assets.storage.example")) {
                        webUrl = webUrl.replace("http://public-assets.storage.example", "https://oss.shopapp.example");
                    }
                    webUrl = !NullUtil.isNull(webUrl) && (webUrl.endsWith("?") || webUrl.endsWith("&")) ? webUrl.substring(0, webUrl.length() - 1) : webUrl;
                    toWebView("", webUrl);
                }
                break;
            // Opens the newer income detail page, the same one toEveryWhere reaches through its
            // income_detail key.
            case "my_income_detail":
                //我的收益->收益明细
                //url: wshw://my_income_detail
                toIncomeDetailNewActivity();
                break;
            case "my_collect":
                //我的收藏
                //url: wshw://my_collect
                toMyCollectionActivity("", true);
                break;
            case "about_us":
                //关于我们
                //url: wshw://about_us
                toAboutUsActivity();
                break;
            case "setting":
                //设置
                //url: wshw://setting
                toSettingActivity();
                break;
            case "exclusive_service":
                //专属客服
                //url: wshw://exclusive_service
                toExServiceActivity();
                break;
            case "my_family":
                //我的团队
                //url: wshw://my_family
                toMyFamilyActivity();
                break;
            case "share_register_invite":
                //分享&邀请逻辑
                //url: wshw://share_register_invite
                toShareInviteActivity();
                break;
            case "upgrade_rate":
                //提升等级
                //url: wshw://upgrade_rate
                toUpgradeRate();
                break;
            case "upgrade_service":
                //升级特权
                //url: wshw://upgrade_service?bgUrl=跳转连接&weixin=专属客服
                String bgUrl = uri.getQueryParameter("bgUrl");
                bgUrl = decode(bgUrl);
                String weixin = uri.getQueryParameter("weixin");
                weixin = decode(weixin);
                // bgUrl becomes toUpgradeService's url argument; either value may be null when the
                // link omits it.
                toUpgradeService(bgUrl, weixin);
                break;
            case "downgrade_notify":
                //会员降级通知
                //url: wshw://downgrade_notify?title=标题&content=内容
                String titleNotify = uri.getQueryParameter("title");
                titleNotify = decode(titleNotify);
                String contentNotify = uri.getQueryParameter("content");
                contentNotify = decode(contentNotify);
                // Wraps the title and content in a fresh ParamBean for the gated push-message
                // page, the same page toEveryWhere's dk_downgrade_jump key reaches with a
                // JSON-parsed bean.
                ParamBean paramBean = new ParamBean();
                paramBean.setTitle(titleNotify);
                paramBean.setContent(contentNotify);
                toPushMsg(paramBean);
                break;
            case "user_power_center":
                //会员中心或者升级费率
                //url: wshw://user_power_center
                toVipCenter();
                break;
            case "my_order_detail":
                //我的订单
                //url: wshw://my_order_detail
                toOrderMain();
                break;
            case "withdrawal_center":
                //提现账户
                //url: wshw://withdrawal_center
                toWithDrawAccount();
                break;
            case "withdrawal_list":
                //具体账户提现列表
                //url: wshw://withdrawal_list?accountId=0
                String accoundId = uri.getQueryParameter("accountId");
                accoundId = decode(accoundId);
                // The accountId query value is converted by StringUtils.toInt and sent to the
                // gated withdraw page.
                toWithDraw(StringUtils.toInt(accoundId));
                break;
            // Runs toRegist directly, which checks no token and opens login or the bind page based
            // on stored params.
            case "regist_bind_mcode":
                //去注册
                //url: wshw://regist_bind_mcode
                toRegist();
                break;
            case "message_center":
                //消息中心
                //url: wshw://message_center
                toMessageBoxActivity();
                break;
            case "message_official":
                //官方消息
                //url: wshw://message_official
                toOfficialMessageActivity();
                break;
            case "message_exchange":
                //兑换消息
                //url: wshw://message_exchange
                toExchangeMessageActivity();
                break;

            case "goods_detail":
                //商品详情
                //url: wshw://goods_detail?goodsId=&fromType=&businessType=
                String goodsId = uri.getQueryParameter("goodsId");
                goodsId = decode(goodsId);
                String fromType = uri.getQueryParameter("fromType");
                fromType = decode(fromType);
                String businessType = uri.getQueryParameter("businessType");
                businessType = decode(businessType);
                // Goes through the id-checked overload, so a missing goodsId shows a toast instead
                // of opening the page, and businessType falls back to fromType there.
                toGoodsDetail(goodsId, fromType, businessType);
                break;

            case "mall_detail":
                //优品商城详情
                //url: wshw://mall_detail?mallId=&fromType=&businessType=
                String mallIdDetail = uri.getQueryParameter("mallId");
                mallIdDetail = decode(mallIdDetail);
                String mallFromType = uri.getQueryParameter("fromType");
                mallFromType = decode(mallFromType);
                String mallBusinessType = uri.getQueryParameter("businessType");
                mallBusinessType = decode(mallBusinessType);
                toMallDetailActivity(mallIdDetail, mallFromType, mallBusinessType);
                break;


            case "taobao_mall":
                //淘宝商城
                getInstance().toGoodsMallEntry(GoodsPlatform.TAOBAO);
                break;

            case "jd_mall":
                //京东商城
                getInstance().toGoodsMallEntry(GoodsPlatform.JD);
                break;

            case "pdd_mall":
                //拼多多商城
                getInstance().toGoodsMallEntry(GoodsPlatform.PDD);
                break;
            case "sn_mall":
                //苏宁商城
                getInstance().toGoodsMallEntry(GoodsPlatform.SUNING);
                break;

            case "wph_mall":
                //唯品会商城
                getInstance().toGoodsMallEntry(GoodsPlatform.WPH);
                break;

            case "excellent_mall":
                //优品商城
                //url: wshw://excellent_mall
                toMallActivity();
                break;
            case "meetingplace":
                //线下见面会
                //url: wshw://meetingplace?params=2&fromType=meetingplace&businessType=meetingplace
                String placeParams = uri.getQueryParameter("params");
                placeParams = decode(placeParams);
                String fromType21 = uri.getQueryParameter("fromType");
                fromType21 = decode(fromType21);
                String businessType21 = uri.getQueryParameter("businessType");
                businessType21 = decode(businessType21);
                // params is the place id; the example link shows fromType and businessType
                // carrying the same tag.
                getInstance().toMeetingPlaceActivity(placeParams, fromType21, businessType21);
                break;
            case "qwbt":
                //百万补贴
                //url: wshw://qwbt
                getInstance().toMillionSubsidiesActivity();
                break;
            case "ppyx":
                //品牌优选
                //url: wshw://ppyx
                getInstance().toBrandPreferenceActivity();
                break;
            // Fixed list entry: the FromTypeV2 tag is passed as placeId, and the fixed label fills
            // title, fromType and businessType. toEveryWhere's gaoyong_goods case instead takes
            // placeId from params and uses the tag only as businessType.
            case "gaoyong_goods":
                //高佣商品
                //url: wshw://gaoyong_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), FromTypeV2.INSTANCE.get高佣商品(), "高佣商品", "高佣商品", "高佣商品");
                break;

            case "baiyi_goods":
                //百亿补贴
                //url: wshw://baiyi_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), FromTypeV2.INSTANCE.get百亿补贴(), "百亿补贴", "百亿补贴", "百亿补贴");
                break;

            case "loudong_goods":
                //漏洞福利社
                //url: wshw://loudong_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), FromTypeV2.INSTANCE.get漏洞福利社(), "漏洞福利社", "漏洞福利社", "漏洞福利社");
                break;

            case "today_goods":
                //今日必推
                //url: wshw://today_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), FromTypeV2.INSTANCE.get今日必推(), "今日必推", "今日必推", "今日必推");
                break;

            case "pingpai_goods":
                //品牌好货
                //url: wshw://pingpai_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), FromTypeV2.INSTANCE.get品牌好货(), "品牌好货", "品牌好货", "品牌好货");
                break;

            // The only scheme list entry that uses the theme list type rather than the recommend
            // or icon type.
            case "one_night_goods":
                //1.9包邮
                //url: wshw://one_night_goods
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getThemeType(), FromTypeV2.INSTANCE.get包邮1_9(), "1.9包邮", "1.9包邮", "1.9包邮");
                break;


            case "baokuan_zhuanqu":
                //爆款专区
                //url: wshw://baokuan_zhuanqu
                getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), FromTypeV2.INSTANCE.get爆款专区(), "爆款专区", "爆款专区", "爆款专区");
                break;


            case "excellent_goods_recommand":
                //优品推荐
                //url: wshw://excellent_goods_recommand
                getInstance().toSuperiorGoodsRecommendActivity(FromTypeV2.INSTANCE.get优品推荐(), FromTypeV2.INSTANCE.get优品推荐());
                break;

            case "theme_center":
                //主题专区
                //url: wshw://theme_center
                getInstance().toThemeZoneActivity(FromTypeV2.INSTANCE.get主题专区(), FromTypeV2.INSTANCE.get主题专区());
                break;
            case "theme_list":
                //主题列表
                //url: wshw://theme_list
                getInstance().toThemeListActivity(FromTypeV2.INSTANCE.get主题专区(), FromTypeV2.INSTANCE.get主题专区());
                break;
            case "theme_goods_list":
                //商品列表
                //url: wshw://theme_goods_list?themeId=&title=&fromType=&businessType=
                String themeId = uri.getQueryParameter("themeId");
                themeId = decode(themeId);
                String title = uri.getQueryParameter("title");
                title = decode(title);
                String fromTypeGoodsList = uri.getQueryParameter("fromType");
                fromTypeGoodsList = decode(fromTypeGoodsList);
                String businessGoodsList = uri.getQueryParameter("businessType");
                businessGoodsList = decode(businessGoodsList);

                // All four values come from query parameters and may be null when the link leaves
                // them out.
                toCommonGoodsListActivity(themeId, title, fromTypeGoodsList, businessGoodsList);
                break;
            // Delegates to DkCouponVideoBiz with the current activity; any navigation happens
            // inside that call.
            case "coupon_video":
                //url: wshw://coupon_video
                DkCouponVideoBiz.getInstance().getCouponFirstPageListData(context);
                break;

            // Posts the string "intent" on the INTENT_DIS_OFFICIAL_GOODS_LIST LiveEventBus channel
            // instead of routing, so an observer of that tag performs the switch.
            case "official_goods_video_list":
                //官方专属商品列表
                //url: wshw://official_goods_video_list
                LiveEventBus
                        .get()
                        .with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class)
                        .post("intent");
                break;
            case "dksj":
                //url: wshw://dksj
                toCouponActivity();
                break;
            case "live_room":
                //直播间
                //url: wshw://live_room
                toLiveRoom();
                break;
            case "goods_search":
                //商品搜索
                //url: wshw://goods_search?keyword=
                String keyword = uri.getQueryParameter("keyword");
                keyword = decode(keyword);
                // The search always uses one fixed GoodsPlatform constant as its platform id.
                toGoodsSearchActivity(keyword, GoodsPlatform.TAOBAO);
                break;
            case "official_goods":
                //地推物料
                //url: wshw://official_goods
                toOfficeShop();
                break;
            case "h5_mobile_recharge":
                //手机充值
                //url: wshw://h5_mobile_recharge
                String activeTitle = "手机充值";
                // Passes the title with key "1", and the lottery host below passes "2"; these are
                // the same keys toEveryWhere's sjcz case derives from params.
                ServiceBiz.getInstance().getActiveLink(context, activeTitle, "1");
                break;
            case "h5_roulette_lottery":
                //轮盘抽奖
                //url: wshw://h5_roulette_lottery
                activeTitle = "轮盘抽奖";
                ServiceBiz.getInstance().getActiveLink(context, activeTitle, "2");
                break;

            case "headline":
                //每日头条
                //url: wshw://headline
                getInstance().toHeadLineActivity();
                break;
            case "free_sub":
                //免单补贴
                //url: wshw://free_sub
                toFreeSubsidyGoodsActivity();
                break;
            case "free_subsidy_exchange":
                //免单兑换
                //url: wshw://free_subsidy_exchange
                toExchangeActivity();
                break;
            // 订单搜索
            case "order_search":
                //url: wshw://order_search
                getInstance().toOrderSearch();
                break;
            // 我的商城
            case "my_mall_page":
                //url: wshw://my_mall_page
                getInstance().toMyMallActivity();
                break;
            // 我的老师
            case "my_teacher_page":
                //url: wshw://my_teacher_page
                getInstance().toMyTeacherActivity();
                break;
            // 拼多多活动
            case "pdd_activity":
                //url: wshw://pdd_activity?type=1&shareType=1
                if (!getInstance().hadLogin()) {
                    // Without a token the login page is already open, so the link is abandoned.
                    break;
                }
                try {
                    // Integer.parseInt throws for a missing or non-numeric type, and the catch
                    // below swallows that, so such a link does nothing. An empty or missing
                    // shareType counts as 0.
                    int type = Integer.parseInt(decode(uri.getQueryParameter("type")));
                    String shareType = decode(uri.getQueryParameter("shareType"));
                    int shareTypeInt = Integer.parseInt(shareType == null || "".equals(shareType) ? "0" : shareType);
                    // ServiceBiz delivers the share link to this callback, which picks the last
                    // three WebViewParamBean flags from type. Type 1 gives true, true, false; type
                    // 3 gives true, false, false; type 5 gives false, false, false; any other type
                    // is treated like 3.
                    ServiceBiz.getInstance().getPddShareLink(context, type, true, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String url) {
                            WebViewParamBean webViewParamBean;
                            switch (type) {
                                case 1:
                                    // The third argument is true whenever shareType is non-zero,
                                    // and the fourth carries shareType itself; for example,
                                    // shareType 2 gives true and 2.
                                    webViewParamBean = new WebViewParamBean("", url, shareTypeInt != 0, shareTypeInt, true, true, false);
                                    break;
                                case 3:
                                    webViewParamBean = new WebViewParamBean("", url, shareTypeInt != 0, shareTypeInt, true, false, false);
                                    break;
                                case 5:
                                    webViewParamBean = new WebViewParamBean("", url, shareTypeInt != 0, shareTypeInt, false, false, false);
                                    break;
                                default:
                                    //默认
                                    webViewParamBean = new WebViewParamBean("", url, shareTypeInt != 0, shareTypeInt, true, false, false);
                                    break;
                            }

                            getInstance().toWebView(webViewParamBean);
                            return null;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    /**
     * Public entry without a title; passes an empty title and no positive-click handler to the
     * full dispatcher.
     */
    public void toEveryWhere(Context context, String type, String content, String params, String wshw_url, String fromType) {
        toEveryWhere(context, "", type, content, params, wshw_url, fromType, null);
    }

    /**
     * Same as above but with a caller-supplied title; the type 1 dialog again gets no click
     * handler.
     */
    public void toEveryWhere(Context context, String title, String type, String content, String params, String wshw_url, String fromType) {
        toEveryWhere(context, title, type, content, params, wshw_url, fromType, null);
    }

    /**
     * 按type/content分发跳转，params为url编码的参数（可为json）
     */
    private void toEveryWhere(Context context, String title, String type, String content, String params, String wshw_url, String fromType, com.renvelia.collage.util.dialog.CustomDialog.PositiveClick positiveClick) {
        // Dispatch order: a wshw URL goes first, then type 0 (no action), type 1 (message dialog),
        // type 3 (web page with token), and finally a switch on content using the decoded params.
        // The stored role is parsed up front and defaults to 0 when missing or not a number; it is
        // used in one type 3 branch only.
        String roleTemp = UserInfoUtil.getUserParam("user_role");
        int role = 0;
        if (!NullUtil.isNull(roleTemp)) {
            try {
                role = Integer.parseInt(roleTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String token = UserInfoUtil.getUserToken();
        String userId = UserInfoUtil.getUserId();
        // Milliseconds since the epoch, captured once and used only in a type 3 URL.
        String timeStamp = "" + System.currentTimeMillis();
        DLog.i("\nintent2EveryWhere：\ntype = " + type + ", \ncontent = " + content + ", \nparams = " + params + ", \nfromType = " + fromType + "，\ntitle=" + title + ", \nschemeUrl = " + wshw_url);
        if (!NullUtil.isNull(wshw_url)) {
            //wshw schemeURL
            if (isOriginalHandleAndJump(context, wshw_url)) {
                return;
            }
        }

        // Checked after the wshw URL, so a type 0 entry that carries such a URL still navigates
        // through it.
        if ("0".equals(type)) {
            //只用于推送，不会进行跳转
            return;
        }
        // Type 1 shows content in the project's own CustomDialog, not the library dialog used for
        // the scheme alert. The close icon is hidden, and positiveClick, null from both public
        // overloads, is set on the confirm button.
        if ("1".equals(type)) {
            //只用于推送，弹出提示框
            new com.renvelia.collage.util.dialog.CustomDialog
                    .Builder(context)
                    .setMainContent(content)
                    .setPositiveBtnText(context.getString(com.renvelia.collage.base.R.string.sure))
                    .setPositiveClick(positiveClick)
                    .setCloseVisible(View.GONE)
                    .create().show();
            return;
        }

        String params2;
        try {
            // params arrive URL-encoded, and URLDecoder also turns + into a space. A null params
            // or a decode failure leaves an empty string, so later string operations never see
            // null.
            params2 = params != null ? URLDecoder.decode(params, "utf-8") : "";
        } catch (Exception e) {
            e.printStackTrace();
            params2 = "";
        }

        ParamBean bean = null;
        // Only strings that MyGson accepts as JSON become a ParamBean. Plain values such as a bare
        // id or tab index stay in params2, and the cases below read them from there; bean is null
        // in that case.
        if (MyGson.getInstance().isGoodJson(params2)) {
            DLog.i("params is good json");
            try {
                bean = MyGson.getInstance().getGson().fromJson(params2, ParamBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String id = "";
        String titleTemp = "";
        String fromTypeTemp = "";
        String businessType = "";
        // The bean's values feed the fallbacks below: its title is used only when present,
        // otherwise the caller's title, and a non-empty bean fromType overrides the argument.
        if (bean != null) {
            id = bean.getId();
            titleTemp = bean.getTitle();
            fromTypeTemp = bean.getFromType();
            businessType = bean.getBusinessType();
        }
        if (NullUtil.isNull(titleTemp)) {
            titleTemp = title;
        }
        DLog.d("配置的 fromTypeTemp = " + fromTypeTemp);
        DLog.d("配置的 businessTypeTemp = " + businessType);
        if (!NullUtil.isNull(fromTypeTemp)) {
            fromType = fromTypeTemp;
        }
        if (NullUtil.isNull(businessType)) {
            businessType = "";
        }
        // When NullUtil still reports businessType as null, the final fromType is used for it as
        // well.
        if (NullUtil.isNull(businessType)) {
            businessType = fromType;
        }
        DLog.d("最终的 fromType = " + fromType);
        DLog.d("最终的 businessType = " + businessType);

        if ("3".equals(type)) {
            //跳转h5，带token
            String webTitle = NullUtil.isNull(titleTemp) ? context.getString(com.renvelia.collage.base.R.string.app_name) : titleTemp;
            String webUrl;
            switch (webTitle) {
                case "福利摇号":
                    // Appends role, token, the timestamp and app=1 after a fresh ?, so this path
                    // assumes content has no query of its own.
                    webUrl = content + "?role=" + role + "&token=" + token + "&time=" + timeStamp + "&app=1";
                    getInstance().toWebView(webTitle, webUrl);
                    break;
                case "葫芦管家":
                    // The stored device value defaults to an empty string, so the uuid parameter
                    // never holds the text null.
                    String device = SPUtil.getString("device");
                    if (NullUtil.isNull(device)) {
                        device = "";
                    }
                    webUrl = content + "?token=" + token + "&uid=" + userId + "&app=1&uuid=" + device + "&shareId=" + UserInfoUtil.getUserParam("user_mcode");
                    getInstance().toWebView(webTitle, webUrl);
                    break;
                default:
                    // vippay URLs go to /app/WebVip with token and keyUid after a fresh ?,
                    // skipping the generic web view.
                    if (content.contains("https://vippay.shopapp.example")) {
                        webUrl = content + "?token=" + UserInfoUtil.getUserToken() + "&keyUid=" + UserInfoUtil.getUserId();
                        ARouter.getInstance()
                                .build("/app/WebVip")
                                .withString("url", webUrl)
                                .navigation();
                    } else {
                        if (content.contains("?")) {
                            webUrl = content + (content.endsWith("?") || content.endsWith("&") ? "" : "&") + "token=" + token;
                        } else {
                            webUrl = content + "?token=" + token;
                        }
                        getInstance().toWebView(webTitle, webUrl);
                    }
                    break;
            }
            // Type 3 never falls through to the content switch.
            return;
        }

        // Any exception thrown inside a case, such as a failed parse, is caught and only printed,
        // so a bad configuration ends the dispatch quietly.
        try {
            if (NullUtil.isNull(content)) {
                return;
            }

            // content is matched exactly and case-sensitively; an unknown key leaves the switch
            // and does nothing.
            switch (content) {
                // Both spellings, with and without a leading space, reach the same page.
                case "douyin_mall" ://抖音商城
                case " douyin_mall" :
                    getInstance().TODY();
                    break;

                case "tb_activity":
                    // Opens the activity page only when the bean holds a non-empty activity id,
                    // and passes the caller's title rather than the bean's.
                    if (!StringUtils.isEmpty(bean.getActivityId())) {
                        getInstance().toTBActivity(title, bean.getActivityId(), bean.getShareText(), bean.getBgUrl(), bean.getPlatform());
                    }
                    break;

                case "conference":
                    getInstance().toWshActivity(bean.getCode());
                    break;

                case "home":
                    getInstance().toMainPage();
                    break;

                // Both keys open the newer income detail page, not /DkIncome/main.
                case "my_earning_detail":
                case "income_detail":
                    getInstance().toIncomeDetailNewActivity();
                    break;
                case "income_report":
                    getInstance().toIncomeReportFormActivity();
                    break;

                case "mcode_regist":
                    getInstance().toRegist();
                    break;

                case "my_order_detail":
                    toOrderMain();
                    break;

                case "my_family":
                    //我的团队
                    getInstance().toMyFamilyActivity();
                    break;

                //分享邀请逻辑节点
                case "share_register":
                    getInstance().toShareInviteActivity();
                    break;

                // Passes true, so the collection page always receives its own source tag rather
                // than fromType.
                case "my_collection":
                    getInstance().toMyCollectionActivity(fromType, true);
                    break;

                case "ditui_goods":
                    getInstance().toOfficeShop();
                    break;

                case "about_us":
                    //关于我们
                    getInstance().toAboutUsActivity();
                    break;

                case "yxdp":
                    getInstance().toMallActivity();
                    break;
                case "free_sub":
                    getInstance().toFreeSubsidyGoodsActivity();
                    break;
                case "free_goods_exchange":
                    getInstance().toExchangeActivity();
                    break;
                case "dksj":
                    getInstance().toCouponActivity();
                    break;
                case "zskf":
                    getInstance().toExServiceActivity();
                    break;

                case "sjcz":
                    if (getInstance().hadLogin()) {
                        //手机充值或者轮盘抽奖
                        String kKey = params2;
                        String activeTitle = titleTemp;
                        if (bean == null) {
                            if ("1".equals(params2)) {
                                activeTitle = "手机充值";
                            } else {
                                activeTitle = "轮盘抽奖";
                            }
                        } else {
                            kKey = id;
                        }
                        ServiceBiz.getInstance().getActiveLink(context, activeTitle, kKey);
                    }
                    break;

                // 拼多多活动
                case "pdd_activity":
                    if (getInstance().hadLogin()) {
                        // Needs a bean with a non-zero type; anything else reaches the
                        // configuration-error toast below. The break inside skips that toast once
                        // the request has started.
                        if (bean != null && bean.getType() != 0) {
                            int pddType = bean.getType();
                            int pddShareType = bean.getShareType();
                            ServiceBiz.getInstance().getPddShareLink(context, pddType, true, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String url) {
                                    WebViewParamBean webViewParamBean;
                                    switch (pddType) {
                                        case 1:
                                            webViewParamBean = new WebViewParamBean("", url, pddShareType != 0, pddShareType, true, true, false);
                                            break;
                                        case 3:
                                            webViewParamBean = new WebViewParamBean("", url, pddShareType != 0, pddShareType, true, false, false);
                                            break;
                                        case 5:
                                            webViewParamBean = new WebViewParamBean("", url, pddShareType != 0, pddShareType, false, false, false);
                                            break;
                                        // Type 36 is the only type that sets the last flag, and
                                        // the default branch is the only one that passes the
                                        // caller's title instead of an empty string.
                                        case 36:
                                            webViewParamBean = new WebViewParamBean("", url, pddShareType != 0, pddShareType, true, false, true);
                                            break;
                                        default:
                                            //默认
                                            webViewParamBean = new WebViewParamBean(title, url, pddShareType != 0, pddShareType, true, false, false);
                                            break;
                                    }

                                    getInstance().toWebView(webViewParamBean);
                                    return null;
                                }
                            });
                            break;
                        }
                        // Reached only by a token holder whose bean is missing or has type 0.
                        DToast.toast("配置异常，请联系客服");
                    }
                    break;

                case "order_search":
                    getInstance().toOrderSearch();
                    break;

                case "setting":
                    toSettingActivity();
                    break;

                case "goods_detail":
                    // 商品详情
                    String goodsId = bean != null ? bean.getId() : params2;
                    getInstance().toGoodsDetail(goodsId, fromType, businessType);
                    break;

                case "msg_center":
                    /**---- 消息相关*/
                    getInstance().toMessageBoxActivity();
                    break;
                case "msg_office":
                    getInstance().toOfficialMessageActivity();
                    break;
                case "msg_exchange":
                    getInstance().toExchangeMessageActivity();
                    break;

                case "msg_system":
                    getInstance().toSystemMessageActivity();
                    break;

                // Opens the chain page with no content and autoChange set to false.
                case "chain":
                    getInstance().toChainChangeActivity();
                    break;

                case "dk_downgrade_jump":
                    //会员或者代理降级操作
                    toPushMsg(bean);
                    break;

                case "meetingplace":
                    // 线下见面会
                    getInstance().toMeetingPlaceActivity(params2, fromType, "meetingplace");
                    break;

                case "qwbt":
                    // 百万补贴
                    getInstance().toMillionSubsidiesActivity();
                    break;

                case "ppyx":
                    // 品牌优选
                    getInstance().toBrandPreferenceActivity();
                    break;

                // params is the place id, and a non-empty resolved title replaces the default
                // label. fromType keeps the resolved value, and the matching FromTypeV2 tag
                // becomes businessType. The list cases that follow repeat this with their own list
                // type and tag.
                case "gaoyong_goods":
                    String title2 = "高佣商品";
                    if (!NullUtil.isNull(titleTemp)) {
                        title2 = titleTemp;
                    }
                    //高佣商品
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), params2, title2, fromType, FromTypeV2.INSTANCE.get高佣商品());
                    break;

                case "baiyi_goods":
                    String title3 = "百亿补贴";
                    if (!NullUtil.isNull(titleTemp)) {
                        title3 = titleTemp;
                    }
                    //百亿补贴
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), params2, title3, fromType, FromTypeV2.INSTANCE.get百亿补贴());
                    break;

                case "loudong_goods":
                    String title4 = "漏洞福利社";
                    if (!NullUtil.isNull(titleTemp)) {
                        title4 = titleTemp;
                    }
                    //漏洞福利社
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), params2, title4, fromType, FromTypeV2.INSTANCE.get漏洞福利社());
                    break;

                case "today_goods":
                    String title5 = "今日必推";
                    if (!NullUtil.isNull(titleTemp)) {
                        title5 = titleTemp;
                    }
                    //今日必推
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), params2, title5, fromType, FromTypeV2.INSTANCE.get今日必推());
                    break;

                case "pingpai_goods":
                    String title6 = "品牌好货";
                    if (!NullUtil.isNull(titleTemp)) {
                        title6 = titleTemp;
                    }
                    //品牌好货
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), params2, title6, fromType, FromTypeV2.INSTANCE.get品牌好货());
                    break;

                // The only content list case that uses the theme list type.
                case "one_night_goods":
                    String title7 = "1.9包邮";
                    if (!NullUtil.isNull(titleTemp)) {
                        title7 = titleTemp;
                    }
                    //1.9包邮
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getThemeType(), params2, title7, fromType, FromTypeV2.INSTANCE.get包邮1_9());
                    break;

                case "baokuan_zhuanqu":
                    String title8 = "爆款专区";
                    if (!NullUtil.isNull(titleTemp)) {
                        title8 = titleTemp;
                    }
                    //爆款专区
                    getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), params2, title8, fromType, FromTypeV2.INSTANCE.get爆款专区());
                    break;

                // Passes the resolved tags unchanged, whereas the scheme entry uses the fixed
                // recommend tag for both.
                case "superior_goods_recommend":
                    //优品推荐
                    getInstance().toSuperiorGoodsRecommendActivity(fromType, businessType);
                    break;
                case "theme_goods_list":
                    // The theme id and title come either from the bean or from a comma-separated
                    // params string.
                    String tiemContentGoodsList = "";
                    String titleThemeGoodsList = "";
                    if (bean != null) {
                        tiemContentGoodsList = bean.getId();
                        titleThemeGoodsList = bean.getTitle();
                        // A bean without an id falls back to its themeId field.
                        tiemContentGoodsList = NullUtil.isNull(tiemContentGoodsList) ? bean.getThemeId() : tiemContentGoodsList;
                    } else if (params2.contains(",")) {
                        //params形如 themeId=xxx,title=xxx,fromType=xxx
                        tiemContentGoodsList = params2.substring(params2.indexOf("themeId=") + 8, params2.indexOf(","));
                        // Trace for themeId=12,title=Hot,fromType=abc: the id runs from after
                        // themeId= to the first comma, giving 12. The title takes everything after
                        // title=, giving Hot,fromType=abc, which is cut back below. fromType takes
                        // everything after fromType=, giving abc. So themeId must come before the
                        // first comma, and fromType must come last.
                        titleThemeGoodsList = params2.substring(params2.indexOf("title=") + 6);
                        if (params2.contains("fromType")) {
                            fromType = params2.substring(params2.indexOf("fromType=") + 9);
                            DLog.d("主题专区 fromType = " + fromType);
                        }
                        // Removes the trailing ,fromType part, turning Hot,fromType=abc into Hot.
                        if (titleThemeGoodsList.contains("fromType")) {
                            DLog.d("前 " + titleThemeGoodsList);
                            titleThemeGoodsList = titleThemeGoodsList.substring(0, titleThemeGoodsList.indexOf(",fromType"));
                            DLog.d("后 " + titleThemeGoodsList);
                        }
                    }

                    DLog.d("themeId = " + tiemContentGoodsList);
                    DLog.d("titleThemeGoodsList = " + titleThemeGoodsList);

                    // Only the params form with the title 9.9包邮 switches both tags to the 9.9
                    // entry's source tag; a JSON bean with the same title keeps its tags.
                    if (bean == null && "9.9包邮".equals(titleThemeGoodsList)) {
                        //------主题专区9块9入口
                        fromType = FromTypeV2.INSTANCE.get_9块9();
                        businessType = FromTypeV2.INSTANCE.get_9块9();
                    }
                    getInstance().toCommonGoodsListActivity(tiemContentGoodsList, titleThemeGoodsList, fromType, businessType);
                    break;
                // Ignores the resolved tags and always uses the theme-zone tag for both, unlike
                // theme_list below.
                case "theme_zone":
                    //主题专区
                    getInstance().toThemeZoneActivity(FromTypeV2.INSTANCE.get主题专区(), FromTypeV2.INSTANCE.get主题专区());
                    break;
                case "theme_list":
                    //主题列表
                    getInstance().toThemeListActivity(fromType, businessType);
                    break;

                /**---- 直播视频相关*/
                case "dk_coupon_first_video":
                    //首页的视频
                    DkCouponVideoBiz.getInstance().getCouponFirstPageListData(context);
                    break;

                case "dk_live_room":
                    //直播
                    getInstance().toLiveRoom();
                    break;

                // Same LiveEventBus post as the scheme's official_goods_video_list host, so the
                // same observer handles both.
                case "dk_official_goods_list":
                    //官方专属商品列表
                    LiveEventBus
                            .get()
                            .with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class)
                            .post("intent");
                    break;

                case "dk_upgrade_rate":
                    //升级费率
                    getInstance().toUpgradeRate();
                    break;

                case "dk_upgrade_service":
                    //升级服务
                    if (bean != null) {
                        // Without a bean nothing happens; url and weixin are forwarded even when
                        // they are empty.
                        String url = bean.getUrl();
                        String weixin = bean.getWeixin();
                        getInstance().toUpgradeService(url, weixin);
                    }
                    break;

                case "user_center":
                    //会员中心或者升级费率
                    getInstance().toVipCenter();
                    break;

                case "taobao_mall":
                    //淘宝商城
                    getInstance().toGoodsMallEntry(GoodsPlatform.TAOBAO);
                    break;

                case "jd_mall":
                    //京东商城
                    getInstance().toGoodsMallEntry(GoodsPlatform.JD);
                    break;

                case "pdd_mall":
                    //拼多多商城
                    getInstance().toGoodsMallEntry(GoodsPlatform.PDD);
                    break;
                case "sn_mall":
                    //苏宁商城
                    getInstance().toGoodsMallEntry(GoodsPlatform.SUNING);
                    break;

                case "wph_mall":
                    //唯品会商城
                    getInstance().toGoodsMallEntry(GoodsPlatform.WPH);
                    break;

                //wshwVip
                case "wshw_vip":
                    ParamBean paramBean = new ParamBean();
                    try {
                        // Parses params again on its own, apart from the isGoodJson check above.
                        // The web URL is posted as a string on the HOME_VIP channel, and + ""
                        // makes it a String, so a missing URL becomes the text null.
                        paramBean = MyGson.getInstance().getGson().fromJson(params2, ParamBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_VIP, String.class).post(paramBean.getWebUrl() + "");
                    break;

                case "more_mall":
                    ARouter.getInstance()
                            .build("/app/MoreMallActivity")
                            .navigation();
                    break;

                case "my_mall_page":
                    // 我的商城
                    getInstance().toMyMallActivity();
                    break;

                case "my_teacher_page":
                    // 我的老师
                    getInstance().toMyTeacherActivity();
                    break;

                // Goes through toChatService, so the full gate and the analytics event both apply.
                case "customer_service":
                    //专属客服
                    getInstance().toChatService();
                    break;

                case "active_center":
                    //活动中心
                    getInstance().toActiveCenterActivity();
                    break;

                case "activity_list":
                    //活动商品列表
                    if (bean == null) {
                        DToast.toast("参数异常，请联系客服人员");
                        return;
                    } else {
                        // The bean's title is overwritten with the caller's title before sending,
                        // replacing any title the JSON carried.
                        bean.setTitle(title);
                        getInstance().toActivityGoodsList(bean);
                    }
                    break;

                // id is the bean's id, or an empty string when params were not JSON.
                case "ws_goods_list":
                    // 商品列表
                    ARouter.getInstance()
                            .build("/Goods/WsGoodsListActivity")
                            .withString("id", id)
                            .navigation();
                    break;

                case "pdd_ldy":
                    // Needs a bean with a non-zero type. The page receives the bean, retitled with
                    // the caller's title, and also the raw decoded params under allParams.
                    if (bean == null || bean.getType() == 0) {
                        DToast.toast("参数异常，请联系客服人员");
                        break;
                    } else {
                        bean.setTitle(title);
                        ARouter.getInstance()
                                .build("/app/PddLoadPageActivity")
                                .withSerializable("params", bean)
                                .withString("allParams", params2)
                                .navigation();
                    }
                    break;

                // This page and the shop page below are opened without any login gate.
                case "my_client":
                    ARouter.getInstance()
                            .build("/app/MyClientActivity")
                            .navigation();
                    break;

                case "my_shop":
                    ARouter.getInstance()
                            .build("/app/MyShopActivity")
                            .navigation();
                    break;

                case "main_tab_page":
                    try {
                        // params must be a plain tab index from 0 to 4; values outside that range
                        // and parse failures are ignored without notice.
                        int index = Integer.parseInt(params2);
                        if (index >= 0 && index <= 4) {
                            getInstance().toMainPage(index);
                        }
                    } catch (Exception e) {
                    }
                    break;

                case "subsidy_order_detail":
                    try {
                        // A non-numeric params shows an error toast instead of opening the order
                        // page, and the toast call itself is wrapped in a try.
                        getInstance().toMillionSubsidiesOrderActivity(Integer.parseInt(params2));
                    } catch (Exception e) {
                        try {
                            DToast.toast("参数 params 错误");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
