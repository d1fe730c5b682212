/*
 * Registers the pages of the "app" route group with the ARouter library. When the router asks for
 * this group, loadInto fills the map it is given with one RouteMeta per path, and each meta names
 * the activity class that the path opens. Every entry pairs a path key such as "/app/LoginPage"
 * with a meta built from seven values: the route type, the target class, the lowercased path, the
 * group name, an optional map of parameter types, and two integers that are the same on every
 * route here. The class keeps no state of its own. The caller's map is its only input and the only
 * place its output goes. Just one route, the push message page, declares a typed parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.business.active.ActiveInfoActivity;
import com.renvelia.collage.business.activity.PddLoadPageActivity;
import com.renvelia.collage.business.activity.TBActivity;
import com.renvelia.collage.business.activity.TopicActivity;
import com.renvelia.collage.business.activity.WshwAct;
import com.renvelia.collage.business.ad.AdvertActivity;
import com.renvelia.collage.business.chain.ChainChangeActivity;
import com.renvelia.collage.business.chain.WebViewPingAuthActivity;
import com.renvelia.collage.business.client.MyClientActivity;
import com.renvelia.collage.business.collect.CollectShareActivity;
import com.renvelia.collage.business.collect.MyCollectionActivity;
import com.renvelia.collage.business.coupon.CouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponListActivity;
import com.renvelia.collage.business.discovery.DiscoverVideoActivity;
import com.renvelia.collage.business.free.ExchangeActivity;
import com.renvelia.collage.business.free.FreeGoodsActivity;
import com.renvelia.collage.business.free.FreeSubsidyDetailActivity;
import com.renvelia.collage.business.headline.HeadLineActivity;
import com.renvelia.collage.business.launch.GuideActivity;
import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.mall.ActiveGoodsActivity;
import com.renvelia.collage.business.mall.MallActivity;
import com.renvelia.collage.business.mall.MallDetailActivity;
import com.renvelia.collage.business.mall.MoreMallActivity;
import com.renvelia.collage.business.mall.MyMallActivity;
import com.renvelia.collage.business.mall.OfficalMallActivity;
import com.renvelia.collage.business.message.ExchangeMsgActivity;
import com.renvelia.collage.business.message.MessageBoxActivity;
import com.renvelia.collage.business.message.OfficialMessageActivity;
import com.renvelia.collage.business.message.SystemMessageActivity;
import com.renvelia.collage.business.mine.ApplyDatSettlementActivity;
import com.renvelia.collage.business.password.ChangePasswordActivity;
import com.renvelia.collage.business.password.ChangeValidPasswordActivity;
import com.renvelia.collage.business.password.PasswordSettingActivity;
import com.renvelia.collage.business.push.JumpDispatchActivity;
import com.renvelia.collage.business.push.PushMsgActivity;
import com.renvelia.collage.business.shop.MyShopActivity;
import com.renvelia.collage.business.system.AboutUsActivity;
import com.renvelia.collage.business.system.DebugActivity;
import com.renvelia.collage.business.system.ExServiceActivity;
import com.renvelia.collage.business.system.FeedbackActivity;
import com.renvelia.collage.business.system.SettingActivity;
import com.renvelia.collage.business.system.web.NativeWebViewActivity;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.collage.business.teacher.MyTeacherActivity;
import com.renvelia.collage.business.upgrade.UpgradeRateActivity;
import com.renvelia.collage.business.user.BindYHKActivity;
import com.renvelia.collage.business.user.IncomeReportFormActivity;
import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.business.user.ShareInviteActivity;
import com.renvelia.collage.business.user.active.ActiveCenterActivity;
import com.renvelia.collage.business.user.income.IncomeDetailActivity;
import com.renvelia.collage.business.user.income.IncomeListActivity;
import com.renvelia.collage.business.user.income.IncomeReportFormPlateActivity;
import com.renvelia.collage.business.user.info.AliAccountActivity;
import com.renvelia.collage.business.user.info.ChatServiceActivity;
import com.renvelia.collage.business.user.info.DeleteUserActivity;
import com.renvelia.collage.business.user.info.DeleteUserSureActivity;
import com.renvelia.collage.business.user.info.EditAddressActivity;
import com.renvelia.collage.business.user.info.EditAliActivity;
import com.renvelia.collage.business.user.info.EditLabelActivity;
import com.renvelia.collage.business.user.info.EditNameActivity;
import com.renvelia.collage.business.user.info.EditPhoneActivity;
import com.renvelia.collage.business.user.info.UpdatePhoneActivity;
import com.renvelia.collage.business.user.leave.LeaveActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.OneButtonRegisterActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.business.user.team.MyHomeActivity;
import com.renvelia.collage.business.user.team.MyTeamActivity;
import com.renvelia.collage.business.user.team.TeamDetailActivity;
import com.renvelia.collage.business.user.team.TeamSearchActivity;
import com.renvelia.collage.business.user.vipcenter.AuthActivity;
import com.renvelia.collage.business.user.vipcenter.LeaguerActivity;
import com.renvelia.collage.business.user.vipcenter.VipCenterActivity;
import com.renvelia.collage.business.video.VideoPlayActivity;
import com.renvelia.collage.business.vip.GoodsCouponUsedActivity;
import com.renvelia.collage.business.vip.PostVideoPlayerActivity;
import com.renvelia.collage.business.vip.WebViewVipActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's group template, so the router can ask this class for the routes of one
 * group. The class has no fields, so it can be loaded any number of times and always yields the
 * same entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds entries to atlas without clearing it first. Map.put keeps the last value, so a key that
   * is already in atlas is replaced by the meta built here. A second call leaves the same keys,
   * each with a new RouteMeta object. If atlas is null, the first put throws a
   * NullPointerException and nothing is registered.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All routes follow this shape. The key keeps the mixed case as written, and the third
    // argument is the same path in lowercase: "/app/AboutUsActivity" becomes
    // "/app/aboutusactivity". The group is always "app", which matches the first segment of the
    // path. A null parameter map means the route declares no typed extras. The last two values are
    // -1 and -2147483648, which is Integer.MIN_VALUE, and every route in this method passes the
    // same pair.
    atlas.put("/app/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/aboutusactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ActiveCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveCenterActivity.class, "/app/activecenteractivity", "app", null, -1, -2147483648));
    atlas.put("/app/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/app/activeinfoactivity", "app", null, -1, -2147483648));
    // The path and the class name differ here. The key says ActivityGoodsList, but the page is
    // ActiveGoodsActivity from the mall package. A lookup goes by the path string, so renaming the
    // class only needs the class argument changed. If the key is edited instead, a lookup with the
    // old path no longer finds an entry in this map.
    atlas.put("/app/ActivityGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveGoodsActivity.class, "/app/activitygoodslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AdvertActivity", RouteMeta.build(RouteType.ACTIVITY, AdvertActivity.class, "/app/advertactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AliAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AliAccountActivity.class, "/app/aliaccountactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ApplyDatSettlementActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyDatSettlementActivity.class, "/app/applydatsettlementactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AuthActivity", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/app/authactivity", "app", null, -1, -2147483648));
    // "/app/BindPage" opens UpgradeActivity from the user.login package, not a class named after
    // binding. A search for the class name will not turn up this path, and a search for the path
    // will not turn up the class.
    atlas.put("/app/BindPage", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/app/bindpage", "app", null, -1, -2147483648));
    atlas.put("/app/ChainChangeActivity", RouteMeta.build(RouteType.ACTIVITY, ChainChangeActivity.class, "/app/chainchangeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ChatServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ChatServiceActivity.class, "/app/chatserviceactivity", "app", null, -1, -2147483648));
    // The key says "Collection" while the class is CollectShareActivity. The path and the class
    // have to be edited separately if either one is renamed.
    atlas.put("/app/CollectionShareActivity", RouteMeta.build(RouteType.ACTIVITY, CollectShareActivity.class, "/app/collectionshareactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/app/couponactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DeleteUserActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteUserActivity.class, "/app/deleteuseractivity", "app", null, -1, -2147483648));
    atlas.put("/app/DeleteUserSureActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteUserSureActivity.class, "/app/deleteusersureactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DiscoverVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverVideoActivity.class, "/app/discovervideoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DkCouponActivity", RouteMeta.build(RouteType.ACTIVITY, DkCouponActivity.class, "/app/dkcouponactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DkCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, DkCouponListActivity.class, "/app/dkcouponlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/app/editaddressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditAliActivity", RouteMeta.build(RouteType.ACTIVITY, EditAliActivity.class, "/app/editaliactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditLabelActivity", RouteMeta.build(RouteType.ACTIVITY, EditLabelActivity.class, "/app/editlabelactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNameActivity.class, "/app/editnameactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, EditPhoneActivity.class, "/app/editphoneactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ExServiceActivity.class, "/app/exserviceactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/app/exchangeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeMsgActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeMsgActivity.class, "/app/exchangemsgactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedbackactivity", "app", null, -1, -2147483648));
    // "/app/FreeDetailActivity" opens FreeSubsidyDetailActivity. The key drops the word "Subsidy",
    // so the class name cannot be derived from the path.
    atlas.put("/app/FreeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FreeSubsidyDetailActivity.class, "/app/freedetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FreeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, FreeGoodsActivity.class, "/app/freegoodsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GoodsCouponUsedActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsCouponUsedActivity.class, "/app/goodscouponusedactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, -2147483648));
    atlas.put("/app/HeadLineActivity", RouteMeta.build(RouteType.ACTIVITY, HeadLineActivity.class, "/app/headlineactivity", "app", null, -1, -2147483648));
    atlas.put("/app/IncomeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/app/incomedetailactivity", "app", null, -1, -2147483648));
    // This is one of the shorter paths without the "Activity" suffix, as are LoginPage, MainApp,
    // RegisterPage and several others below. The lowercased copy still mirrors the key exactly:
    // "/app/IncomeList" becomes "/app/incomelist".
    atlas.put("/app/IncomeList", RouteMeta.build(RouteType.ACTIVITY, IncomeListActivity.class, "/app/incomelist", "app", null, -1, -2147483648));
    atlas.put("/app/IncomeReportFormActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeReportFormActivity.class, "/app/incomereportformactivity", "app", null, -1, -2147483648));
    atlas.put("/app/IncomeReportFormPlateActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeReportFormPlateActivity.class, "/app/incomereportformplateactivity", "app", null, -1, -2147483648));
    atlas.put("/app/JumpDispatchActivity", RouteMeta.build(RouteType.ACTIVITY, JumpDispatchActivity.class, "/app/jumpdispatchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LaunchActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/app/launchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LeaguerActivity", RouteMeta.build(RouteType.ACTIVITY, LeaguerActivity.class, "/app/leagueractivity", "app", null, -1, -2147483648));
    atlas.put("/app/LeaveActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveActivity.class, "/app/leaveactivity", "app", null, -1, -2147483648));
    // The login page is reached through "/app/LoginPage", and the class is LoginActivity.
    // RegisterPage, OneButtonRegisterPage and BindPage open the other classes of the same login
    // package.
    atlas.put("/app/LoginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginpage", "app", null, -1, -2147483648));
    // "/app/MainApp" opens MainActivity. No route in this method has a key that ends in
    // MainActivity.
    atlas.put("/app/MainApp", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainapp", "app", null, -1, -2147483648));
    atlas.put("/app/MallActivity", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/app/mallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MallDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MallDetailActivity.class, "/app/malldetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageBoxActivity", RouteMeta.build(RouteType.ACTIVITY, MessageBoxActivity.class, "/app/messageboxactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MoreMallActivity", RouteMeta.build(RouteType.ACTIVITY, MoreMallActivity.class, "/app/moremallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyClientActivity", RouteMeta.build(RouteType.ACTIVITY, MyClientActivity.class, "/app/myclientactivity", "app", null, -1, -2147483648));
    // "/app/MyClientDetailActivity" opens BindYHKActivity from the user package, not a class from
    // the client package. Only "/app/MyClientActivity" opens a class that is imported from the
    // client package.
    atlas.put("/app/MyClientDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BindYHKActivity.class, "/app/myclientdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/app/mycollectionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyHomeActivity", RouteMeta.build(RouteType.ACTIVITY, MyHomeActivity.class, "/app/myhomeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyMallActivity", RouteMeta.build(RouteType.ACTIVITY, MyMallActivity.class, "/app/mymallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyShopActivity", RouteMeta.build(RouteType.ACTIVITY, MyShopActivity.class, "/app/myshopactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, MyTeacherActivity.class, "/app/myteacheractivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/app/myteamactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OfficalMallActivity", RouteMeta.build(RouteType.ACTIVITY, OfficalMallActivity.class, "/app/officalmallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OfficialMessageActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialMessageActivity.class, "/app/officialmessageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OneButtonRegisterPage", RouteMeta.build(RouteType.ACTIVITY, OneButtonRegisterActivity.class, "/app/onebuttonregisterpage", "app", null, -1, -2147483648));
    atlas.put("/app/PddLoadPageActivity", RouteMeta.build(RouteType.ACTIVITY, PddLoadPageActivity.class, "/app/pddloadpageactivity", "app", null, -1, -2147483648));
    // "/app/PlayVideo" opens PostVideoPlayerActivity from the vip package.
    // "/app/VideoPlayActivity" further down is a separate route to a different class, so the two
    // keys open different pages even though their names are close.
    atlas.put("/app/PlayVideo", RouteMeta.build(RouteType.ACTIVITY, PostVideoPlayerActivity.class, "/app/playvideo", "app", null, -1, -2147483648));
    atlas.put("/app/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/app/profileactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RegisterPage", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registerpage", "app", null, -1, -2147483648));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShareInviteActivity", RouteMeta.build(RouteType.ACTIVITY, ShareInviteActivity.class, "/app/shareinviteactivity", "app", null, -1, -2147483648));
    // "/app/SystemDebug" opens DebugActivity. It is put into the map with no condition, so it is
    // registered whenever this method runs, just like the other routes.
    atlas.put("/app/SystemDebug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/systemdebug", "app", null, -1, -2147483648));
    atlas.put("/app/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/app/systemmessageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TBActivity", RouteMeta.build(RouteType.ACTIVITY, TBActivity.class, "/app/tbactivity", "app", null, -1, -2147483648));
    // "/app/TaskRate" opens UpgradeRateActivity from the upgrade package. The key and the class
    // share no words.
    atlas.put("/app/TaskRate", RouteMeta.build(RouteType.ACTIVITY, UpgradeRateActivity.class, "/app/taskrate", "app", null, -1, -2147483648));
    atlas.put("/app/TeamDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeamDetailActivity.class, "/app/teamdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TeamSearchActivity", RouteMeta.build(RouteType.ACTIVITY, TeamSearchActivity.class, "/app/teamsearchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TopicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/app/topicactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UpdatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/app/updatephoneactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/app/videoplayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VipCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/app/vipcenteractivity", "app", null, -1, -2147483648));
    // Four web paths follow, and each opens a different class. WebDetail opens WebViewActivity,
    // WebNative opens NativeWebViewActivity, WebPingAuth opens WebViewPingAuthActivity from the
    // chain package, and WebVip opens WebViewVipActivity from the vip package.
    atlas.put("/app/WebDetail", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webdetail", "app", null, -1, -2147483648));
    atlas.put("/app/WebNative", RouteMeta.build(RouteType.ACTIVITY, NativeWebViewActivity.class, "/app/webnative", "app", null, -1, -2147483648));
    atlas.put("/app/WebPingAuth", RouteMeta.build(RouteType.ACTIVITY, WebViewPingAuthActivity.class, "/app/webpingauth", "app", null, -1, -2147483648));
    atlas.put("/app/WebVip", RouteMeta.build(RouteType.ACTIVITY, WebViewVipActivity.class, "/app/webvip", "app", null, -1, -2147483648));
    // The key ends in "WshActivity", but the target class is WshwAct. Both strings must be kept as
    // they are written for the path and the class to keep matching.
    atlas.put("/app/WshActivity", RouteMeta.build(RouteType.ACTIVITY, WshwAct.class, "/app/wshactivity", "app", null, -1, -2147483648));
    // The keys are listed in code-point order, so uppercase names come before these lowercase,
    // multi-segment paths. No key repeats, so the order does not change what ends up in the map.
    // "/app/password/change" and "/app/password/change/valid" are two separate keys. A map lookup
    // compares whole strings, so the first key does not match the second as a prefix. The group is
    // still "app", which is the first segment of each path.
    atlas.put("/app/password/change", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/app/password/change", "app", null, -1, -2147483648));
    atlas.put("/app/password/change/valid", RouteMeta.build(RouteType.ACTIVITY, ChangeValidPasswordActivity.class, "/app/password/change/valid", "app", null, -1, -2147483648));
    atlas.put("/app/password/setting", RouteMeta.build(RouteType.ACTIVITY, PasswordSettingActivity.class, "/app/password/setting", "app", null, -1, -2147483648));
    // This is the only route with a parameter-type map. The map is built as an anonymous HashMap
    // subclass, and its instance initializer puts the single entry "params" with the value 9. This
    // route's key is already lowercase, so its third argument is the same string as the key. A new
    // map is created on each call to loadInto, so no two routes share a map.
    atlas.put("/app/push_msg", RouteMeta.build(RouteType.ACTIVITY, PushMsgActivity.class, "/app/push_msg", "app", new HashMap<String, Integer>(){{put("params", 9); }}, -1, -2147483648));
  }
}
