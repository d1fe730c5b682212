/*
 * Maps this module's layout resource ids and root-view tag strings to the binding classes that
 * bind them, and maps binding variable ids to their names. A static SparseIntArray turns each
 * R.layout id into a dense local number from 1 to 149. getDataBinder switches on that number,
 * requires the root view's tag to equal the matching "layout/<name>_0" string and constructs the
 * binding. getLayoutId goes the other way, from tag string to R.layout id, through a HashMap held
 * in a nested class that is built on first use. The constants, lookup entries, switch cases and
 * tag strings must stay in step, since each path reads a different one of them.
 */
package com.renvelia.collage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.ActivityAboutUsBindingImpl;
import com.renvelia.collage.databinding.ActivityActiveCenterBindingImpl;
import com.renvelia.collage.databinding.ActivityActiveGoodsBindingImpl;
import com.renvelia.collage.databinding.ActivityActiveInfoBindingImpl;
import com.renvelia.collage.databinding.ActivityAdvertBindingImpl;
import com.renvelia.collage.databinding.ActivityAliAccountBindingImpl;
import com.renvelia.collage.databinding.ActivityApplyDatSettlementBindingImpl;
import com.renvelia.collage.databinding.ActivityAuthBindingImpl;
import com.renvelia.collage.databinding.ActivityBindYhkBindingImpl;
import com.renvelia.collage.databinding.ActivityChainChangeBindingImpl;
import com.renvelia.collage.databinding.ActivityChangePasswordBindingImpl;
import com.renvelia.collage.databinding.ActivityChangeValidPasswordBindingImpl;
import com.renvelia.collage.databinding.ActivityChatServiceBindingImpl;
import com.renvelia.collage.databinding.ActivityCollectShareBindingImpl;
import com.renvelia.collage.databinding.ActivityCouponBindingImpl;
import com.renvelia.collage.databinding.ActivityCrashLogBindingImpl;
import com.renvelia.collage.databinding.ActivityDebugBindingImpl;
import com.renvelia.collage.databinding.ActivityDeleteUserBindingImpl;
import com.renvelia.collage.databinding.ActivityDeleteUserSureBindingImpl;
import com.renvelia.collage.databinding.ActivityDiscoverPhotoBindingImpl;
import com.renvelia.collage.databinding.ActivityDiscoverVideoBindingImpl;
import com.renvelia.collage.databinding.ActivityDkCouponBindingImpl;
import com.renvelia.collage.databinding.ActivityDkCouponListBindingImpl;
import com.renvelia.collage.databinding.ActivityEditAddressBindingImpl;
import com.renvelia.collage.databinding.ActivityEditAliBindingImpl;
import com.renvelia.collage.databinding.ActivityEditLabelBindingImpl;
import com.renvelia.collage.databinding.ActivityEditNameBindingImpl;
import com.renvelia.collage.databinding.ActivityEditPhoneBindingImpl;
import com.renvelia.collage.databinding.ActivityExServiceBindingImpl;
import com.renvelia.collage.databinding.ActivityExchangeBindingImpl;
import com.renvelia.collage.databinding.ActivityExchangeMsgBindingImpl;
import com.renvelia.collage.databinding.ActivityFeedBackBindingImpl;
import com.renvelia.collage.databinding.ActivityFreeDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityFreeGoodsBindingImpl;
import com.renvelia.collage.databinding.ActivityGoodsCouponUsedBindingImpl;
import com.renvelia.collage.databinding.ActivityGuideBindingImpl;
import com.renvelia.collage.databinding.ActivityHeadLineBindingImpl;
import com.renvelia.collage.databinding.ActivityIncomeDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityIncomeListBindingImpl;
import com.renvelia.collage.databinding.ActivityIncomeReportBindingImpl;
import com.renvelia.collage.databinding.ActivityIncomeReportFormPlateBindingImpl;
import com.renvelia.collage.databinding.ActivityLeaguerBindingImpl;
import com.renvelia.collage.databinding.ActivityLoginBindingImpl;
import com.renvelia.collage.databinding.ActivityMainBindingImpl;
import com.renvelia.collage.databinding.ActivityMallBindingImpl;
import com.renvelia.collage.databinding.ActivityMallDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityMessageBindingImpl;
import com.renvelia.collage.databinding.ActivityMessageBoxBindingImpl;
import com.renvelia.collage.databinding.ActivityMipushBindingImpl;
import com.renvelia.collage.databinding.ActivityMoreMallBindingImpl;
import com.renvelia.collage.databinding.ActivityMyClientBindingImpl;
import com.renvelia.collage.databinding.ActivityMyClientDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityMyCollectionBindingImpl;
import com.renvelia.collage.databinding.ActivityMyHomeBindingImpl;
import com.renvelia.collage.databinding.ActivityMyMallBindingImpl;
import com.renvelia.collage.databinding.ActivityMyShopBindingImpl;
import com.renvelia.collage.databinding.ActivityMyTeacherBindingImpl;
import com.renvelia.collage.databinding.ActivityMyTeamBindingImpl;
import com.renvelia.collage.databinding.ActivityNativeWebViewBindingImpl;
import com.renvelia.collage.databinding.ActivityOfficalMallBindingImpl;
import com.renvelia.collage.databinding.ActivityOneButtonRegisterBindingImpl;
import com.renvelia.collage.databinding.ActivityPasswordSettingBindingImpl;
import com.renvelia.collage.databinding.ActivityPddLoadPageBindingImpl;
import com.renvelia.collage.databinding.ActivityPostVideoPlayerBindingImpl;
import com.renvelia.collage.databinding.ActivityProfileBindingImpl;
import com.renvelia.collage.databinding.ActivityPushMsgBindingImpl;
import com.renvelia.collage.databinding.ActivityRegisterBindingImpl;
import com.renvelia.collage.databinding.ActivitySettingBindingImpl;
import com.renvelia.collage.databinding.ActivityShareBindingImpl;
import com.renvelia.collage.databinding.ActivitySystemMessageBindingImpl;
import com.renvelia.collage.databinding.ActivityTbBindingImpl;
import com.renvelia.collage.databinding.ActivityTeamDetailBindingImpl;
import com.renvelia.collage.databinding.ActivityTeamSearchBindingImpl;
import com.renvelia.collage.databinding.ActivityTopicBindingImpl;
import com.renvelia.collage.databinding.ActivityUpdatePhoneBindingImpl;
import com.renvelia.collage.databinding.ActivityUpgradeBindingImpl;
import com.renvelia.collage.databinding.ActivityUpgradeRateBindingImpl;
import com.renvelia.collage.databinding.ActivityUserLeaveBindingImpl;
import com.renvelia.collage.databinding.ActivityVideoPlayBindingImpl;
import com.renvelia.collage.databinding.ActivityVipcenterBindingImpl;
import com.renvelia.collage.databinding.ActivityWeChatCaptureBindingImpl;
import com.renvelia.collage.databinding.ActivityWebviewBindingImpl;
import com.renvelia.collage.databinding.ActivityWebviewVipBindingImpl;
import com.renvelia.collage.databinding.ActivityWshwBindingImpl;
import com.renvelia.collage.databinding.CommdityFramentBindingImpl;
import com.renvelia.collage.databinding.CustomWhiteDialogBindingImpl;
import com.renvelia.collage.databinding.DialogAliasBindingImpl;
import com.renvelia.collage.databinding.DialogContactSetBindingImpl;
import com.renvelia.collage.databinding.DialogEcServiceBindingImpl;
import com.renvelia.collage.databinding.DialogExtenGoodsBindingImpl;
import com.renvelia.collage.databinding.DialogFreeBindingImpl;
import com.renvelia.collage.databinding.DialogFreeQuestionBindingImpl;
import com.renvelia.collage.databinding.DialogFreeRulseBindingImpl;
import com.renvelia.collage.databinding.DialogHomeNoticeBindingImpl;
import com.renvelia.collage.databinding.DialogLayoutClipboardSearchBindingImpl;
import com.renvelia.collage.databinding.DialogMcodeIntroBindingImpl;
import com.renvelia.collage.databinding.DialogMoreBindingImpl;
import com.renvelia.collage.databinding.DialogPrivacyPolicyBindingImpl;
import com.renvelia.collage.databinding.FragmentDiscoverBindingImpl;
import com.renvelia.collage.databinding.FragmentEstimateIncomeBindingImpl;
import com.renvelia.collage.databinding.FragmentHotGoodsBindingImpl;
import com.renvelia.collage.databinding.FragmentMineBindingImpl;
import com.renvelia.collage.databinding.FragmentMyClientBindingImpl;
import com.renvelia.collage.databinding.FragmentNewHomeBindingImpl;
import com.renvelia.collage.databinding.FragmentSettlementIncomeBindingImpl;
import com.renvelia.collage.databinding.FragmentVipBindingImpl;
import com.renvelia.collage.databinding.HeaderExchangeGoodsBindingImpl;
import com.renvelia.collage.databinding.HeaderFreeGoodsBindingImpl;
import com.renvelia.collage.databinding.ItemDkCouponVideoBindingImpl;
import com.renvelia.collage.databinding.ItemEditWeixinBindingImpl;
import com.renvelia.collage.databinding.ItemExchangeBindingImpl;
import com.renvelia.collage.databinding.ItemExchangeGoodsTempBindingImpl;
import com.renvelia.collage.databinding.ItemFreeDetailHeaderBindingImpl;
import com.renvelia.collage.databinding.ItemFreeSubGoodsTempBindingImpl;
import com.renvelia.collage.databinding.ItemFreeSubGoodsTempNewBindingImpl;
import com.renvelia.collage.databinding.ItemFreeTabBindingImpl;
import com.renvelia.collage.databinding.ItemGuideBindingImpl;
import com.renvelia.collage.databinding.ItemMsg40BindingImpl;
import com.renvelia.collage.databinding.ItemMsgBindingImpl;
import com.renvelia.collage.databinding.ItemMsgTabBindingImpl;
import com.renvelia.collage.databinding.ItemOfficeSourceBindingImpl;
import com.renvelia.collage.databinding.ItemPlatePageBindingImpl;
import com.renvelia.collage.databinding.ItemTeamBindingImpl;
import com.renvelia.collage.databinding.LayoutBottomGoodsBindingImpl;
import com.renvelia.collage.databinding.LayoutMyHomeBindingImpl;
import com.renvelia.collage.databinding.LayoutRankBindingImpl;
import com.renvelia.collage.databinding.LayoutRightBindingImpl;
import com.renvelia.collage.databinding.NewPagerDiscoverBindingImpl;
import com.renvelia.collage.databinding.PageFreeBindingImpl;
import com.renvelia.collage.databinding.PageIncomeReportBindingImpl;
import com.renvelia.collage.databinding.PageIncomeReportPlateBindingImpl;
import com.renvelia.collage.databinding.PagerBillBoardBindingImpl;
import com.renvelia.collage.databinding.PagerCollectionGoodsBindingImpl;
import com.renvelia.collage.databinding.PagerDiscoverBindingImpl;
import com.renvelia.collage.databinding.PagerDiscoverChildBindingImpl;
import com.renvelia.collage.databinding.PagerExchangeBindingImpl;
import com.renvelia.collage.databinding.PagerExchangeFreeBindingImpl;
import com.renvelia.collage.databinding.PagerGoodsBindingImpl;
import com.renvelia.collage.databinding.PagerIncomeActivityBindingImpl;
import com.renvelia.collage.databinding.PagerIncomeBindingImpl;
import com.renvelia.collage.databinding.PagerMyShopBindingImpl;
import com.renvelia.collage.databinding.PagerNewHomeBindingImpl;
import com.renvelia.collage.databinding.PagerPayBindingImpl;
import com.renvelia.collage.databinding.PagerWshBindingImpl;
import com.renvelia.collage.databinding.PopOfficeSaveBindingImpl;
import com.renvelia.collage.databinding.PopPhotoSaveBindingImpl;
import com.renvelia.collage.databinding.PopShareBindingImpl;
import com.renvelia.collage.databinding.PopVideoSaveBindingImpl;
import com.renvelia.collage.databinding.WelfareVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parallel tables live in this class: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in getDataBinder and the tag map in InnerLayoutIdLookup. Adding or renaming a
 * layout means touching all four. Without its lookup entry getDataBinder returns null. Without its
 * case the number passes every switch and also ends at null. Without its tag entry getLayoutId
 * returns 0. The class holds no instance state, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module". A layout given 0 would look the same
   * as an unknown one and would never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Values only need to be distinct and positive. They serve as switch labels, where Java rejects
   * duplicates at compile time, and as lookup results compared against 0. Their order follows the
   * put calls and the cases below, which keeps each getDataBinder block to one contiguous range.
   */
  private static final int LAYOUT_ACTIVITYACTIVECENTER = 2;

  private static final int LAYOUT_ACTIVITYACTIVEGOODS = 3;

  private static final int LAYOUT_ACTIVITYACTIVEINFO = 4;

  private static final int LAYOUT_ACTIVITYADVERT = 5;

  private static final int LAYOUT_ACTIVITYALIACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYAPPLYDATSETTLEMENT = 7;

  private static final int LAYOUT_ACTIVITYAUTH = 8;

  private static final int LAYOUT_ACTIVITYBINDYHK = 9;

  /**
   * Like every constant here, 10 has meaning only inside this class. Callers pass
   * R.layout.activity_chain_change, and the lookup table converts that resource id to 10 before
   * the switch sees it.
   */
  private static final int LAYOUT_ACTIVITYCHAINCHANGE = 10;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYCHANGEVALIDPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCHATSERVICE = 13;

  private static final int LAYOUT_ACTIVITYCOLLECTSHARE = 14;

  private static final int LAYOUT_ACTIVITYCOUPON = 15;

  private static final int LAYOUT_ACTIVITYCRASHLOG = 16;

  private static final int LAYOUT_ACTIVITYDEBUG = 17;

  private static final int LAYOUT_ACTIVITYDELETEUSER = 18;

  private static final int LAYOUT_ACTIVITYDELETEUSERSURE = 19;

  private static final int LAYOUT_ACTIVITYDISCOVERPHOTO = 20;

  /**
   * Constants are private, so no other class can depend on these numbers. Renumbering them is
   * local to this file, as long as the put calls and case labels use the names rather than literal
   * values.
   */
  private static final int LAYOUT_ACTIVITYDISCOVERVIDEO = 21;

  private static final int LAYOUT_ACTIVITYDKCOUPON = 22;

  private static final int LAYOUT_ACTIVITYDKCOUPONLIST = 23;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 24;

  private static final int LAYOUT_ACTIVITYEDITALI = 25;

  private static final int LAYOUT_ACTIVITYEDITLABEL = 26;

  private static final int LAYOUT_ACTIVITYEDITNAME = 27;

  private static final int LAYOUT_ACTIVITYEDITPHONE = 28;

  private static final int LAYOUT_ACTIVITYEXSERVICE = 29;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 30;

  private static final int LAYOUT_ACTIVITYEXCHANGEMSG = 31;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 32;

  private static final int LAYOUT_ACTIVITYFREEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYFREEGOODS = 34;

  private static final int LAYOUT_ACTIVITYGOODSCOUPONUSED = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  private static final int LAYOUT_ACTIVITYHEADLINE = 37;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYINCOMELIST = 39;

  private static final int LAYOUT_ACTIVITYINCOMEREPORT = 40;

  private static final int LAYOUT_ACTIVITYINCOMEREPORTFORMPLATE = 41;

  private static final int LAYOUT_ACTIVITYLEAGUER = 42;

  private static final int LAYOUT_ACTIVITYLOGIN = 43;

  /**
   * Code elsewhere passes R.layout.activity_main. The static table converts it to 44, which only
   * the first switch in getDataBinder recognises.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMALL = 45;

  private static final int LAYOUT_ACTIVITYMALLDETAIL = 46;

  private static final int LAYOUT_ACTIVITYMESSAGE = 47;

  private static final int LAYOUT_ACTIVITYMESSAGEBOX = 48;

  private static final int LAYOUT_ACTIVITYMIPUSH = 49;

  /**
   * The first switch in getDataBinder holds cases 1 to 50 and ends with this one. Blocks split by
   * where a case is written, not by its value, so a constant may live in any block as long as some
   * switch has its case. If two blocks had it, the earlier one would win.
   */
  private static final int LAYOUT_ACTIVITYMOREMALL = 50;

  /**
   * 51 is the first value served by the second block of getDataBinder. That block is reached only
   * after the first switch found no case for the number.
   */
  private static final int LAYOUT_ACTIVITYMYCLIENT = 51;

  private static final int LAYOUT_ACTIVITYMYCLIENTDETAIL = 52;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 53;

  private static final int LAYOUT_ACTIVITYMYHOME = 54;

  private static final int LAYOUT_ACTIVITYMYMALL = 55;

  private static final int LAYOUT_ACTIVITYMYSHOP = 56;

  private static final int LAYOUT_ACTIVITYMYTEACHER = 57;

  private static final int LAYOUT_ACTIVITYMYTEAM = 58;

  private static final int LAYOUT_ACTIVITYNATIVEWEBVIEW = 59;

  private static final int LAYOUT_ACTIVITYOFFICALMALL = 60;

  private static final int LAYOUT_ACTIVITYONEBUTTONREGISTER = 61;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 62;

  private static final int LAYOUT_ACTIVITYPDDLOADPAGE = 63;

  private static final int LAYOUT_ACTIVITYPOSTVIDEOPLAYER = 64;

  private static final int LAYOUT_ACTIVITYPROFILE = 65;

  private static final int LAYOUT_ACTIVITYPUSHMSG = 66;

  private static final int LAYOUT_ACTIVITYREGISTER = 67;

  private static final int LAYOUT_ACTIVITYSETTING = 68;

  private static final int LAYOUT_ACTIVITYSHARE = 69;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 70;

  private static final int LAYOUT_ACTIVITYTB = 71;

  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 72;

  private static final int LAYOUT_ACTIVITYTEAMSEARCH = 73;

  private static final int LAYOUT_ACTIVITYTOPIC = 74;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 75;

  private static final int LAYOUT_ACTIVITYUPGRADE = 76;

  private static final int LAYOUT_ACTIVITYUPGRADERATE = 77;

  private static final int LAYOUT_ACTIVITYUSERLEAVE = 78;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 79;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 80;

  private static final int LAYOUT_ACTIVITYWECHATCAPTURE = 81;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 82;

  private static final int LAYOUT_ACTIVITYWEBVIEWVIP = 83;

  private static final int LAYOUT_ACTIVITYWSHW = 84;

  /**
   * The numbering continues without a gap from the activity_ layouts into the other layout
   * families. Nothing depends on the family, only on each number being unique and above 0.
   */
  private static final int LAYOUT_COMMDITYFRAMENT = 85;

  private static final int LAYOUT_CUSTOMWHITEDIALOG = 86;

  private static final int LAYOUT_DIALOGALIAS = 87;

  private static final int LAYOUT_DIALOGCONTACTSET = 88;

  private static final int LAYOUT_DIALOGECSERVICE = 89;

  private static final int LAYOUT_DIALOGEXTENGOODS = 90;

  private static final int LAYOUT_DIALOGFREE = 91;

  private static final int LAYOUT_DIALOGFREEQUESTION = 92;

  private static final int LAYOUT_DIALOGFREERULSE = 93;

  private static final int LAYOUT_DIALOGHOMENOTICE = 94;

  private static final int LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH = 95;

  private static final int LAYOUT_DIALOGMCODEINTRO = 96;

  private static final int LAYOUT_DIALOGMORE = 97;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 98;

  private static final int LAYOUT_FRAGMENTDISCOVER = 99;

  /**
   * 100 is the last value of the second block. 101 and above need a third tag read and null check
   * before their switch is reached.
   */
  private static final int LAYOUT_FRAGMENTESTIMATEINCOME = 100;

  /**
   * 101 opens the range handled by the third and last switch. Any number that finds no case there
   * falls through to return null.
   */
  private static final int LAYOUT_FRAGMENTHOTGOODS = 101;

  private static final int LAYOUT_FRAGMENTMINE = 102;

  private static final int LAYOUT_FRAGMENTMYCLIENT = 103;

  private static final int LAYOUT_FRAGMENTNEWHOME = 104;

  private static final int LAYOUT_FRAGMENTSETTLEMENTINCOME = 105;

  private static final int LAYOUT_FRAGMENTVIP = 106;

  private static final int LAYOUT_HEADEREXCHANGEGOODS = 107;

  private static final int LAYOUT_HEADERFREEGOODS = 108;

  private static final int LAYOUT_ITEMDKCOUPONVIDEO = 109;

  private static final int LAYOUT_ITEMEDITWEIXIN = 110;

  private static final int LAYOUT_ITEMEXCHANGE = 111;

  private static final int LAYOUT_ITEMEXCHANGEGOODSTEMP = 112;

  private static final int LAYOUT_ITEMFREEDETAILHEADER = 113;

  private static final int LAYOUT_ITEMFREESUBGOODSTEMP = 114;

  private static final int LAYOUT_ITEMFREESUBGOODSTEMPNEW = 115;

  private static final int LAYOUT_ITEMFREETAB = 116;

  private static final int LAYOUT_ITEMGUIDE = 117;

  private static final int LAYOUT_ITEMMSG = 118;

  /**
   * This constant is separate from item_msg (118). The two layouts share a name prefix but get
   * distinct numbers, distinct cases and distinct tag strings, so neither can be bound as the
   * other.
   */
  private static final int LAYOUT_ITEMMSG40 = 119;

  private static final int LAYOUT_ITEMMSGTAB = 120;

  private static final int LAYOUT_ITEMOFFICESOURCE = 121;

  private static final int LAYOUT_ITEMPLATEPAGE = 122;

  private static final int LAYOUT_ITEMTEAM = 123;

  private static final int LAYOUT_LAYOUTBOTTOMGOODS = 124;

  private static final int LAYOUT_LAYOUTMYHOME = 125;

  private static final int LAYOUT_LAYOUTRANK = 126;

  private static final int LAYOUT_LAYOUTRIGHT = 127;

  private static final int LAYOUT_NEWPAGERDISCOVER = 128;

  private static final int LAYOUT_PAGEFREE = 129;

  private static final int LAYOUT_PAGEINCOMEREPORT = 130;

  private static final int LAYOUT_PAGEINCOMEREPORTPLATE = 131;

  private static final int LAYOUT_PAGERBILLBOARD = 132;

  private static final int LAYOUT_PAGERCOLLECTIONGOODS = 133;

  private static final int LAYOUT_PAGERDISCOVER = 134;

  private static final int LAYOUT_PAGERDISCOVERCHILD = 135;

  private static final int LAYOUT_PAGEREXCHANGE = 136;

  private static final int LAYOUT_PAGEREXCHANGEFREE = 137;

  private static final int LAYOUT_PAGERGOODS = 138;

  private static final int LAYOUT_PAGERINCOME = 139;

  private static final int LAYOUT_PAGERINCOMEACTIVITY = 140;

  private static final int LAYOUT_PAGERMYSHOP = 141;

  private static final int LAYOUT_PAGERNEWHOME = 142;

  private static final int LAYOUT_PAGERPAY = 143;

  private static final int LAYOUT_PAGERWSH = 144;

  private static final int LAYOUT_POPOFFICESAVE = 145;

  private static final int LAYOUT_POPPHOTOSAVE = 146;

  private static final int LAYOUT_POPSHARE = 147;

  private static final int LAYOUT_POPVIDEOSAVE = 148;

  /**
   * 149 is both the highest number and the count of layouts. It matches the 149 passed as initial
   * capacity to INTERNAL_LAYOUT_ID_LOOKUP and to the tag HashMap.
   */
  private static final int LAYOUT_WELFAREVIP = 149;

  /**
   * Keys are R.layout resource ids and values are the local numbers. SparseIntArray keeps keys in
   * a sorted array and finds them by binary search, so a lookup among 149 keys needs at most eight
   * comparisons (2^8 = 256 > 149). It stores plain ints without boxing. A capacity of 149 lets
   * every put below fit without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

  static {
    // Runs once during class initialization, so the table is complete before any method of this
    // class can read it. If two R.layout ids were ever equal, the later put would replace the
    // earlier value and one layout would map to the other's number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_center, LAYOUT_ACTIVITYACTIVECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_goods, LAYOUT_ACTIVITYACTIVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_info, LAYOUT_ACTIVITYACTIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_account, LAYOUT_ACTIVITYALIACCOUNT);
    // The resource field name, the constant name and the tag string
    // "layout/activity_apply_dat_settlement_0" all use the same spelling. A change to the layout
    // file name must be carried into all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_dat_settlement, LAYOUT_ACTIVITYAPPLYDATSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_yhk, LAYOUT_ACTIVITYBINDYHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chain_change, LAYOUT_ACTIVITYCHAINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_valid_password, LAYOUT_ACTIVITYCHANGEVALIDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_service, LAYOUT_ACTIVITYCHATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_share, LAYOUT_ACTIVITYCOLLECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crash_log, LAYOUT_ACTIVITYCRASHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_user, LAYOUT_ACTIVITYDELETEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_user_sure, LAYOUT_ACTIVITYDELETEUSERSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_photo, LAYOUT_ACTIVITYDISCOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_video, LAYOUT_ACTIVITYDISCOVERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_coupon, LAYOUT_ACTIVITYDKCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dk_coupon_list, LAYOUT_ACTIVITYDKCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_ali, LAYOUT_ACTIVITYEDITALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_label, LAYOUT_ACTIVITYEDITLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone, LAYOUT_ACTIVITYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ex_service, LAYOUT_ACTIVITYEXSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_msg, LAYOUT_ACTIVITYEXCHANGEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_detail, LAYOUT_ACTIVITYFREEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_goods, LAYOUT_ACTIVITYFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_coupon_used, LAYOUT_ACTIVITYGOODSCOUPONUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_line, LAYOUT_ACTIVITYHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_list, LAYOUT_ACTIVITYINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_report, LAYOUT_ACTIVITYINCOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_report_form_plate, LAYOUT_ACTIVITYINCOMEREPORTFORMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaguer, LAYOUT_ACTIVITYLEAGUER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Trace: R.layout.activity_main is stored as key with 44 as value. getDataBinder(component,
    // view, R.layout.activity_main) therefore reaches case 44 in the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_detail, LAYOUT_ACTIVITYMALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mipush, LAYOUT_ACTIVITYMIPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_mall, LAYOUT_ACTIVITYMOREMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_client, LAYOUT_ACTIVITYMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_client_detail, LAYOUT_ACTIVITYMYCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_home, LAYOUT_ACTIVITYMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mall, LAYOUT_ACTIVITYMYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_shop, LAYOUT_ACTIVITYMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_teacher, LAYOUT_ACTIVITYMYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_web_view, LAYOUT_ACTIVITYNATIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offical_mall, LAYOUT_ACTIVITYOFFICALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_button_register, LAYOUT_ACTIVITYONEBUTTONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdd_load_page, LAYOUT_ACTIVITYPDDLOADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_video_player, LAYOUT_ACTIVITYPOSTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_msg, LAYOUT_ACTIVITYPUSHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb, LAYOUT_ACTIVITYTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, LAYOUT_ACTIVITYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_search, LAYOUT_ACTIVITYTEAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_rate, LAYOUT_ACTIVITYUPGRADERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_leave, LAYOUT_ACTIVITYUSERLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipcenter, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_capture, LAYOUT_ACTIVITYWECHATCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_vip, LAYOUT_ACTIVITYWEBVIEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wshw, LAYOUT_ACTIVITYWSHW);
    // The layout name is used exactly as written here. The same spelling must appear in the case's
    // tag "layout/commdity_frament_0" and in the tag map, or the round trip between id and tag
    // breaks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commdity_frament, LAYOUT_COMMDITYFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_white_dialog, LAYOUT_CUSTOMWHITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alias, LAYOUT_DIALOGALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_set, LAYOUT_DIALOGCONTACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ec_service, LAYOUT_DIALOGECSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exten_goods, LAYOUT_DIALOGEXTENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free, LAYOUT_DIALOGFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_question, LAYOUT_DIALOGFREEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_rulse, LAYOUT_DIALOGFREERULSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notice, LAYOUT_DIALOGHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_clipboard_search, LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mcode_intro, LAYOUT_DIALOGMCODEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimate_income, LAYOUT_FRAGMENTESTIMATEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_goods, LAYOUT_FRAGMENTHOTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_client, LAYOUT_FRAGMENTMYCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settlement_income, LAYOUT_FRAGMENTSETTLEMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_exchange_goods, LAYOUT_HEADEREXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_free_goods, LAYOUT_HEADERFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dk_coupon_video, LAYOUT_ITEMDKCOUPONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_weixin, LAYOUT_ITEMEDITWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_goods_temp, LAYOUT_ITEMEXCHANGEGOODSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_detail_header, LAYOUT_ITEMFREEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_sub_goods_temp, LAYOUT_ITEMFREESUBGOODSTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_sub_goods_temp_new, LAYOUT_ITEMFREESUBGOODSTEMPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_tab, LAYOUT_ITEMFREETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    // item_msg_40 is stored as its own key with value 119, next to item_msg with 118. Sharing a
    // prefix has no effect on a SparseIntArray, which compares integer keys only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_40, LAYOUT_ITEMMSG40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_tab, LAYOUT_ITEMMSGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_source, LAYOUT_ITEMOFFICESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_page, LAYOUT_ITEMPLATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_goods, LAYOUT_LAYOUTBOTTOMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_home, LAYOUT_LAYOUTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank, LAYOUT_LAYOUTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_right, LAYOUT_LAYOUTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pager_discover, LAYOUT_NEWPAGERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_free, LAYOUT_PAGEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_income_report, LAYOUT_PAGEINCOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_income_report_plate, LAYOUT_PAGEINCOMEREPORTPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_bill_board, LAYOUT_PAGERBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_collection_goods, LAYOUT_PAGERCOLLECTIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_discover, LAYOUT_PAGERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_discover_child, LAYOUT_PAGERDISCOVERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_exchange, LAYOUT_PAGEREXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_exchange_free, LAYOUT_PAGEREXCHANGEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_goods, LAYOUT_PAGERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_income, LAYOUT_PAGERINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_income_activity, LAYOUT_PAGERINCOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_my_shop, LAYOUT_PAGERMYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_new_home, LAYOUT_PAGERNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_pay, LAYOUT_PAGERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_wsh, LAYOUT_PAGERWSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_office_save, LAYOUT_POPOFFICESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_photo_save, LAYOUT_POPPHOTOSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_video_save, LAYOUT_POPVIDEOSAVE);
    // This is the last of 149 puts. Afterwards the table holds 149 entries, exactly its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_vip, LAYOUT_WELFAREVIP);
  }

  /**
   * Binds a single root view. layoutId is resolved through INTERNAL_LAYOUT_ID_LOOKUP. If the
   * layout is one of the 149, the view's tag is checked against the one expected string for that
   * layout and the binding is built. An unknown layoutId gives null. A known layout with a null
   * tag throws RuntimeException, and with any other non-matching tag throws
   * IllegalArgumentException. A matching tag returns a new binding made from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup turns a resource id into a number from 1 to 149, or into 0. Example:
    // R.layout.fragment_vip gives 106. An id that is not among the 149 keys, such as another
    // module's layout, gives 0. Every block below is then skipped, and the method ends at return
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same positive test opens three blocks in a row. Each block's switch holds cases for one
    // range (1–50, 51–100, 101–149). A number with no case in a switch leaves it with no effect
    // and moves on to the next block, so 106 has its tag read three times before its case runs.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are never inspected. A null view would throw NullPointerException at this call,
      // since no check comes before it.
      final Object tag = view.getTag();
      // Without a tag there is no way to confirm which variant of the layout was inflated, so the
      // method throws instead of returning null. Null is kept for layouts outside the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases for 1 to 50. A number outside that range matches no case, so the
      // switch and its block end and control reaches the next block's identical test.
      switch(localizedLayoutId) {
        // Every case has the same shape: one exact tag string, a return on a match and a throw
        // otherwise. No case falls through into the next, and a number handled here never
        // continues to a later block.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the literal rather than on tag, so any Object tag is compared
          // without a cast. A non-String tag fails, even a StringBuilder holding the same
          // characters, because String.equals requires another String.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding is created on every successful call and nothing is cached here. Two
            // calls for the same view return two distinct objects built from the same component
            // and view.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not the exact string. The message appends the tag
          // through string concatenation, which uses its toString, so the unexpected value shows
          // in the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Local number 2. Only three things change from case 1: the expected string, the binding
        // class and the layout name in the message. All three must name the same layout.
        case  LAYOUT_ACTIVITYACTIVECENTER: {
          if ("layout/activity_active_center_0".equals(tag)) {
            return new ActivityActiveCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEGOODS: {
          if ("layout/activity_active_goods_0".equals(tag)) {
            return new ActivityActiveGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEINFO: {
          if ("layout/activity_active_info_0".equals(tag)) {
            return new ActivityActiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERT: {
          if ("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        // Local number 6. The match is exact and case-sensitive, so
        // "layout/Activity_ali_account_0", or the right string with a trailing space, falls to the
        // throw below.
        case  LAYOUT_ACTIVITYALIACCOUNT: {
          if ("layout/activity_ali_account_0".equals(tag)) {
            return new ActivityAliAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDATSETTLEMENT: {
          if ("layout/activity_apply_dat_settlement_0".equals(tag)) {
            return new ActivityApplyDatSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_dat_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // Local number 9. The layout name appears as it stands in the tag, the binding class and
        // the message. Renaming the layout means changing all three, together with the constant
        // and both lookup tables.
        case  LAYOUT_ACTIVITYBINDYHK: {
          if ("layout/activity_bind_yhk_0".equals(tag)) {
            return new ActivityBindYhkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_yhk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAINCHANGE: {
          if ("layout/activity_chain_change_0".equals(tag)) {
            return new ActivityChainChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chain_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEVALIDPASSWORD: {
          if ("layout/activity_change_valid_password_0".equals(tag)) {
            return new ActivityChangeValidPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_valid_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSERVICE: {
          if ("layout/activity_chat_service_0".equals(tag)) {
            return new ActivityChatServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTSHARE: {
          if ("layout/activity_collect_share_0".equals(tag)) {
            return new ActivityCollectShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_share is invalid. Received: " + tag);
        }
        // Local number 15. "layout/activity_coupon_0" differs from "layout/activity_dk_coupon_0"
        // (case 22), so the shared ending never lets one layout's tag pass the other's check.
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRASHLOG: {
          if ("layout/activity_crash_log_0".equals(tag)) {
            return new ActivityCrashLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash_log is invalid. Received: " + tag);
        }
        // Trace: a view inflated from activity_debug with tag "layout/activity_debug_0" arrives
        // here from lookup value 17. It leaves as a new ActivityDebugBindingImpl, and no other
        // case of this switch runs.
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEUSER: {
          if ("layout/activity_delete_user_0".equals(tag)) {
            return new ActivityDeleteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEUSERSURE: {
          if ("layout/activity_delete_user_sure_0".equals(tag)) {
            return new ActivityDeleteUserSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_user_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERPHOTO: {
          if ("layout/activity_discover_photo_0".equals(tag)) {
            return new ActivityDiscoverPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERVIDEO: {
          if ("layout/activity_discover_video_0".equals(tag)) {
            return new ActivityDiscoverVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDKCOUPON: {
          if ("layout/activity_dk_coupon_0".equals(tag)) {
            return new ActivityDkCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dk_coupon is invalid. Received: " + tag);
        }
        // Local number 23. The tag "layout/activity_dk_coupon_list_0" is longer than case 22's
        // "layout/activity_dk_coupon_0". Since equals compares whole strings, neither case accepts
        // the other's tag.
        case  LAYOUT_ACTIVITYDKCOUPONLIST: {
          if ("layout/activity_dk_coupon_list_0".equals(tag)) {
            return new ActivityDkCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dk_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITALI: {
          if ("layout/activity_edit_ali_0".equals(tag)) {
            return new ActivityEditAliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_ali is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLABEL: {
          if ("layout/activity_edit_label_0".equals(tag)) {
            return new ActivityEditLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONE: {
          if ("layout/activity_edit_phone_0".equals(tag)) {
            return new ActivityEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXSERVICE: {
          if ("layout/activity_ex_service_0".equals(tag)) {
            return new ActivityExServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ex_service is invalid. Received: " + tag);
        }
        // Local number 30. Tags here and in case 31 differ only by "_msg". The full-string
        // comparison keeps activity_exchange and activity_exchange_msg apart.
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        // Local number 31. A view that carries activity_exchange's tag but is bound with
        // R.layout.activity_exchange_msg reaches this case and throws. The layoutId, not the tag,
        // chooses the case.
        case  LAYOUT_ACTIVITYEXCHANGEMSG: {
          if ("layout/activity_exchange_msg_0".equals(tag)) {
            return new ActivityExchangeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEDETAIL: {
          if ("layout/activity_free_detail_0".equals(tag)) {
            return new ActivityFreeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEGOODS: {
          if ("layout/activity_free_goods_0".equals(tag)) {
            return new ActivityFreeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSCOUPONUSED: {
          if ("layout/activity_goods_coupon_used_0".equals(tag)) {
            return new ActivityGoodsCouponUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_coupon_used is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADLINE: {
          if ("layout/activity_head_line_0".equals(tag)) {
            return new ActivityHeadLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new ActivityIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMELIST: {
          if ("layout/activity_income_list_0".equals(tag)) {
            return new ActivityIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEREPORT: {
          if ("layout/activity_income_report_0".equals(tag)) {
            return new ActivityIncomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_report is invalid. Received: " + tag);
        }
        // Local number 41. The tag "layout/activity_income_report_form_plate_0" must match in
        // full. A tag for activity_income_report (40) is rejected here even though it is a prefix
        // of this one.
        case  LAYOUT_ACTIVITYINCOMEREPORTFORMPLATE: {
          if ("layout/activity_income_report_form_plate_0".equals(tag)) {
            return new ActivityIncomeReportFormPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_report_form_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAGUER: {
          if ("layout/activity_leaguer_0".equals(tag)) {
            return new ActivityLeaguerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaguer is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_login) looks up 43 and lands here. With tag
        // "layout/activity_login_0" it returns an ActivityLoginBindingImpl. With tag
        // "layout/activity_register_0" it throws, even though that string is valid for case 67.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 44. The binding class and the tag both come from the layout name
        // activity_main. A view whose tag names a different layout is rejected, whatever its
        // contents.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLDETAIL: {
          if ("layout/activity_mall_detail_0".equals(tag)) {
            return new ActivityMallDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEBOX: {
          if ("layout/activity_message_box_0".equals(tag)) {
            return new ActivityMessageBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
        }
        // Local number 49, the second-to-last case of the first switch. It follows the same
        // exact-tag rule as every case above.
        case  LAYOUT_ACTIVITYMIPUSH: {
          if ("layout/activity_mipush_0".equals(tag)) {
            return new ActivityMipushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mipush is invalid. Received: " + tag);
        }
        // Last case of the first switch (50). Both branches return or throw, so a lookup value of
        // 50 never reaches the second block.
        case  LAYOUT_ACTIVITYMOREMALL: {
          if ("layout/activity_more_mall_0".equals(tag)) {
            return new ActivityMoreMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_mall is invalid. Received: " + tag);
        }
      }
    }
    // Entered only when the first switch matched nothing. The tag variable of the first block went
    // out of scope with that block, so the tag is fetched and tested again here.
    if(localizedLayoutId > 0) {
      // view.getTag() is called a second time and returns the same object unless setTag ran on
      // this view in between.
      final Object tag = view.getTag();
      // Same rule as in the first block. A tag that was non-null there fails here only if it was
      // changed between the two reads.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 51 to 100. Numbers above 100 match none of them and continue to the third block.
      switch(localizedLayoutId) {
        // First case of the second switch (51). Its tag "layout/activity_my_client_0" is separate
        // from "layout/fragment_my_client_0" (103), and each is accepted only by its own case.
        case  LAYOUT_ACTIVITYMYCLIENT: {
          if ("layout/activity_my_client_0".equals(tag)) {
            return new ActivityMyClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_client is invalid. Received: " + tag);
        }
        // Local number 52. The tag ends in "_detail_0". A view tagged for activity_my_client (51)
        // but bound with this layout id throws below.
        case  LAYOUT_ACTIVITYMYCLIENTDETAIL: {
          if ("layout/activity_my_client_detail_0".equals(tag)) {
            return new ActivityMyClientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_client_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOME: {
          if ("layout/activity_my_home_0".equals(tag)) {
            return new ActivityMyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMALL: {
          if ("layout/activity_my_mall_0".equals(tag)) {
            return new ActivityMyMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHOP: {
          if ("layout/activity_my_shop_0".equals(tag)) {
            return new ActivityMyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEACHER: {
          if ("layout/activity_my_teacher_0".equals(tag)) {
            return new ActivityMyTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if ("layout/activity_my_team_0".equals(tag)) {
            return new ActivityMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        // Local number 59. activity_native_web_view is a different layout from activity_webview
        // (82). Their tags share no exact form, so each needs its own case.
        case  LAYOUT_ACTIVITYNATIVEWEBVIEW: {
          if ("layout/activity_native_web_view_0".equals(tag)) {
            return new ActivityNativeWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_native_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICALMALL: {
          if ("layout/activity_offical_mall_0".equals(tag)) {
            return new ActivityOfficalMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offical_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEBUTTONREGISTER: {
          if ("layout/activity_one_button_register_0".equals(tag)) {
            return new ActivityOneButtonRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_button_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTING: {
          if ("layout/activity_password_setting_0".equals(tag)) {
            return new ActivityPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDDLOADPAGE: {
          if ("layout/activity_pdd_load_page_0".equals(tag)) {
            return new ActivityPddLoadPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdd_load_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTVIDEOPLAYER: {
          if ("layout/activity_post_video_player_0".equals(tag)) {
            return new ActivityPostVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMSG: {
          if ("layout/activity_push_msg_0".equals(tag)) {
            return new ActivityPushMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_msg is invalid. Received: " + tag);
        }
        // Local number 67. activity_register and activity_one_button_register (61) end the same
        // way, but the full-string comparison keeps each tag to its own case.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        // Local number 71. The short layout name activity_tb is used unchanged in the tag, the
        // class name and the message.
        case  LAYOUT_ACTIVITYTB: {
          if ("layout/activity_tb_0".equals(tag)) {
            return new ActivityTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDETAIL: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMSEARCH: {
          if ("layout/activity_team_search_0".equals(tag)) {
            return new ActivityTeamSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if ("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADERATE: {
          if ("layout/activity_upgrade_rate_0".equals(tag)) {
            return new ActivityUpgradeRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLEAVE: {
          if ("layout/activity_user_leave_0".equals(tag)) {
            return new ActivityUserLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // Local number 80. The tag "layout/activity_vipcenter_0" has no underscore between "vip"
        // and "center", and an underscored variant would fail the match.
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vipcenter_0".equals(tag)) {
            return new ActivityVipcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATCAPTURE: {
          if ("layout/activity_we_chat_capture_0".equals(tag)) {
            return new ActivityWeChatCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_capture is invalid. Received: " + tag);
        }
        // Local number 82. "layout/activity_webview_0" and "layout/activity_webview_vip_0" (case
        // 83) are compared in full, so neither tag is accepted by the other case.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Local number 83. The binding class ActivityWebviewVipBindingImpl differs from case 82's,
        // so a mismatch between layoutId and tag would pair the wrong class with a view. The throw
        // prevents that.
        case  LAYOUT_ACTIVITYWEBVIEWVIP: {
          if ("layout/activity_webview_vip_0".equals(tag)) {
            return new ActivityWebviewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWSHW: {
          if ("layout/activity_wshw_0".equals(tag)) {
            return new ActivityWshwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wshw is invalid. Received: " + tag);
        }
        // Local number 85, the first layout here outside the activity_ family. Its tag still
        // starts with "layout/", the prefix every tag in this class uses.
        case  LAYOUT_COMMDITYFRAMENT: {
          if ("layout/commdity_frament_0".equals(tag)) {
            return new CommdityFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commdity_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWHITEDIALOG: {
          if ("layout/custom_white_dialog_0".equals(tag)) {
            return new CustomWhiteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_white_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALIAS: {
          if ("layout/dialog_alias_0".equals(tag)) {
            return new DialogAliasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTSET: {
          if ("layout/dialog_contact_set_0".equals(tag)) {
            return new DialogContactSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGECSERVICE: {
          if ("layout/dialog_ec_service_0".equals(tag)) {
            return new DialogEcServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ec_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXTENGOODS: {
          if ("layout/dialog_exten_goods_0".equals(tag)) {
            return new DialogExtenGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exten_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREE: {
          if ("layout/dialog_free_0".equals(tag)) {
            return new DialogFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEQUESTION: {
          if ("layout/dialog_free_question_0".equals(tag)) {
            return new DialogFreeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_question is invalid. Received: " + tag);
        }
        // Local number 93. dialog_free (91), dialog_free_question (92) and this layout share a
        // prefix, yet each accepts only its own complete tag.
        case  LAYOUT_DIALOGFREERULSE: {
          if ("layout/dialog_free_rulse_0".equals(tag)) {
            return new DialogFreeRulseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_rulse is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTICE: {
          if ("layout/dialog_home_notice_0".equals(tag)) {
            return new DialogHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCLIPBOARDSEARCH: {
          if ("layout/dialog_layout_clipboard_search_0".equals(tag)) {
            return new DialogLayoutClipboardSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_clipboard_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMCODEINTRO: {
          if ("layout/dialog_mcode_intro_0".equals(tag)) {
            return new DialogMcodeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mcode_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        // Local number 98. The pattern holds for dialogs as for activities: a tag check, then a
        // new binding from component and view.
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // Last case of the second switch (100). Returning or throwing here means 100 never reaches
        // the third block.
        case  LAYOUT_FRAGMENTESTIMATEINCOME: {
          if ("layout/fragment_estimate_income_0".equals(tag)) {
            return new FragmentEstimateIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimate_income is invalid. Received: " + tag);
        }
      }
    }
    // Entered for numbers with no case in either earlier switch, which for numbers from the table
    // means 101 to 149. This is the third and last read and null check of the same tag.
    if(localizedLayoutId > 0) {
      // A third getTag call on the same view. The value matches the earlier reads unless setTag
      // ran in between.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 101 to 149. A positive number that matched no case in any of the three switches
      // leaves here and reaches return null.
      switch(localizedLayoutId) {
        // First case of the third switch (101). It is reached only after two earlier blocks each
        // read the tag and found no case.
        case  LAYOUT_FRAGMENTHOTGOODS: {
          if ("layout/fragment_hot_goods_0".equals(tag)) {
            return new FragmentHotGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCLIENT: {
          if ("layout/fragment_my_client_0".equals(tag)) {
            return new FragmentMyClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_client is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLEMENTINCOME: {
          if ("layout/fragment_settlement_income_0".equals(tag)) {
            return new FragmentSettlementIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settlement_income is invalid. Received: " + tag);
        }
        // Trace for 106 (R.layout.fragment_vip): the first two switches had no case, so the tag
        // was read and checked three times before this case. A matching tag returns a
        // FragmentVipBindingImpl.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREXCHANGEGOODS: {
          if ("layout/header_exchange_goods_0".equals(tag)) {
            return new HeaderExchangeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_exchange_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFREEGOODS: {
          if ("layout/header_free_goods_0".equals(tag)) {
            return new HeaderFreeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_free_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDKCOUPONVIDEO: {
          if ("layout/item_dk_coupon_video_0".equals(tag)) {
            return new ItemDkCouponVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dk_coupon_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITWEIXIN: {
          if ("layout/item_edit_weixin_0".equals(tag)) {
            return new ItemEditWeixinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_weixin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGE: {
          if ("layout/item_exchange_0".equals(tag)) {
            return new ItemExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEGOODSTEMP: {
          if ("layout/item_exchange_goods_temp_0".equals(tag)) {
            return new ItemExchangeGoodsTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_goods_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREEDETAILHEADER: {
          if ("layout/item_free_detail_header_0".equals(tag)) {
            return new ItemFreeDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_detail_header is invalid. Received: " + tag);
        }
        // Local number 114. Its tag "layout/item_free_sub_goods_temp_0" is a strict prefix of case
        // 115's tag without the "_0", yet the exact comparison keeps the two apart.
        case  LAYOUT_ITEMFREESUBGOODSTEMP: {
          if ("layout/item_free_sub_goods_temp_0".equals(tag)) {
            return new ItemFreeSubGoodsTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_sub_goods_temp is invalid. Received: " + tag);
        }
        // Local number 115. "layout/item_free_sub_goods_temp_new_0" must be matched whole. A view
        // carrying case 114's tag but bound with this layout id is rejected.
        case  LAYOUT_ITEMFREESUBGOODSTEMPNEW: {
          if ("layout/item_free_sub_goods_temp_new_0".equals(tag)) {
            return new ItemFreeSubGoodsTempNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_sub_goods_temp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREETAB: {
          if ("layout/item_free_tab_0".equals(tag)) {
            return new ItemFreeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        // Local number 118. item_msg and item_msg_40 (119) are separate layouts with separate
        // binding classes, so a view is accepted only with its own layout's tag.
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        // Local number 119. The tag keeps the layout name's "_40" before the "_0" suffix, giving
        // "layout/item_msg_40_0", which never equals item_msg's "layout/item_msg_0".
        case  LAYOUT_ITEMMSG40: {
          if ("layout/item_msg_40_0".equals(tag)) {
            return new ItemMsg40BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_40 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGTAB: {
          if ("layout/item_msg_tab_0".equals(tag)) {
            return new ItemMsgTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICESOURCE: {
          if ("layout/item_office_source_0".equals(tag)) {
            return new ItemOfficeSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_office_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATEPAGE: {
          if ("layout/item_plate_page_0".equals(tag)) {
            return new ItemPlatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAM: {
          if ("layout/item_team_0".equals(tag)) {
            return new ItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMGOODS: {
          if ("layout/layout_bottom_goods_0".equals(tag)) {
            return new LayoutBottomGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYHOME: {
          if ("layout/layout_my_home_0".equals(tag)) {
            return new LayoutMyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANK: {
          if ("layout/layout_rank_0".equals(tag)) {
            return new LayoutRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIGHT: {
          if ("layout/layout_right_0".equals(tag)) {
            return new LayoutRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_right is invalid. Received: " + tag);
        }
        // Local number 128. new_pager_discover, pager_discover (134) and pager_discover_child
        // (135) share words, but each is bound only through its own number and exact tag.
        case  LAYOUT_NEWPAGERDISCOVER: {
          if ("layout/new_pager_discover_0".equals(tag)) {
            return new NewPagerDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_pager_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFREE: {
          if ("layout/page_free_0".equals(tag)) {
            return new PageFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_free is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINCOMEREPORT: {
          if ("layout/page_income_report_0".equals(tag)) {
            return new PageIncomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_income_report is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINCOMEREPORTPLATE: {
          if ("layout/page_income_report_plate_0".equals(tag)) {
            return new PageIncomeReportPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_income_report_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERBILLBOARD: {
          if ("layout/pager_bill_board_0".equals(tag)) {
            return new PagerBillBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_bill_board is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERCOLLECTIONGOODS: {
          if ("layout/pager_collection_goods_0".equals(tag)) {
            return new PagerCollectionGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_collection_goods is invalid. Received: " + tag);
        }
        // Local number 134. The tag "layout/pager_discover_0" is also the start of case 135's
        // string apart from its suffix, and the full-string test prevents cross-matching.
        case  LAYOUT_PAGERDISCOVER: {
          if ("layout/pager_discover_0".equals(tag)) {
            return new PagerDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_discover is invalid. Received: " + tag);
        }
        // Local number 135. A view inflated from pager_discover_child but passed with
        // R.layout.pager_discover reaches case 134 instead and throws there.
        case  LAYOUT_PAGERDISCOVERCHILD: {
          if ("layout/pager_discover_child_0".equals(tag)) {
            return new PagerDiscoverChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_discover_child is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREXCHANGE: {
          if ("layout/pager_exchange_0".equals(tag)) {
            return new PagerExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREXCHANGEFREE: {
          if ("layout/pager_exchange_free_0".equals(tag)) {
            return new PagerExchangeFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_exchange_free is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERGOODS: {
          if ("layout/pager_goods_0".equals(tag)) {
            return new PagerGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_goods is invalid. Received: " + tag);
        }
        // Local number 139. pager_income and pager_income_activity (140) get different binding
        // classes, so the layoutId passed in must match the layout actually inflated.
        case  LAYOUT_PAGERINCOME: {
          if ("layout/pager_income_0".equals(tag)) {
            return new PagerIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_income is invalid. Received: " + tag);
        }
        // Local number 140. The tag "layout/pager_income_activity_0" ends with the layout name
        // followed by "_0", like every tag here.
        case  LAYOUT_PAGERINCOMEACTIVITY: {
          if ("layout/pager_income_activity_0".equals(tag)) {
            return new PagerIncomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_income_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERMYSHOP: {
          if ("layout/pager_my_shop_0".equals(tag)) {
            return new PagerMyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_my_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERNEWHOME: {
          if ("layout/pager_new_home_0".equals(tag)) {
            return new PagerNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPAY: {
          if ("layout/pager_pay_0".equals(tag)) {
            return new PagerPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERWSH: {
          if ("layout/pager_wsh_0".equals(tag)) {
            return new PagerWshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_wsh is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOFFICESAVE: {
          if ("layout/pop_office_save_0".equals(tag)) {
            return new PopOfficeSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_office_save is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPHOTOSAVE: {
          if ("layout/pop_photo_save_0".equals(tag)) {
            return new PopPhotoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_photo_save is invalid. Received: " + tag);
        }
        // Local number 147. pop_share sits among the pop_ layouts (145 to 148), each with its own
        // exact tag.
        case  LAYOUT_POPSHARE: {
          if ("layout/pop_share_0".equals(tag)) {
            return new PopShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIDEOSAVE: {
          if ("layout/pop_video_save_0".equals(tag)) {
            return new PopVideoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_video_save is invalid. Received: " + tag);
        }
        // Last case of the third switch (149). After it no layout number of this class is left, so
        // a non-matching path can only throw here.
        case  LAYOUT_WELFAREVIP: {
          if ("layout/welfare_vip_0".equals(tag)) {
            return new WelfareVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, for example for a layout owned by a mapper in
    // collectDependencies. It is also reached by a positive number that had no case in any switch.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Only views[0]'s tag is inspected, and the
   * layout table is the same one the single-view method uses.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view variant, so a layout id is known or unknown to both methods
    // alike. Example: R.layout.activity_login gives 43 here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other elements are never read. A null
      // element at index 0 would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here the same way as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. After a successful tag check every path reaches return null, so
      // for this module's layouts the method's only visible effect is rejecting an untagged first
      // view.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, through the empty switch, for known ones with a non-null
    // tag.
    return null;
  }

  /**
   * The inverse of getDataBinder's tag check: it goes from a tag string to the R.layout id. Trace:
   * "layout/activity_login_0" gives R.layout.activity_login. "layout/activity_login", without the
   * "_0" suffix, or a tag from another module gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup here triggers its static initializer. The map of
    // 149 strings is therefore built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer. 0 works as the "not found" value because
    // Android resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Example: 0 gives "_all" and 2 gives "loginViewModel".
   * Any id other than 0 to 3 returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access loads InnerBrLookup and fills its four entries. Later calls only read the
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list of ten mappers: two library mappers, then eight module mappers.
   * Nothing is cached, so repeated calls create new mapper instances each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten add calls below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Mapper from the androidx data binding library's baseAdapters package, added first. Its
    // position in the list follows the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.skateboard.zxinglib package. Like the others, it is created fresh on
    // each call.
    result.add(new com.skateboard.zxinglib.DataBinderMapperImpl());
    // The com.renvelia.collage.* entries are per-module mappers. Each resolves its own module's
    // layouts and tags.
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.dktask.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.goods.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.income.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.live.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.login.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.order.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.withdrawal.DataBinderMapperImpl());
    // A plain ArrayList is returned. A caller may modify it, and because each call builds a new
    // list, such changes never reach later calls.
    return result;
  }

  /**
   * Holder class. Java initializes a nested static class on its first active use, so this table is
   * built on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids, values their names. A capacity of 4 matches the four puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". convertBrIdToString(0) returns this string rather than null.
      sKeys.put(0, "_all");
      // Ids 1 to 3 are names of view model variables. They are contiguous, so each id from 0 to 3
      // resolves and anything else gives null.
      sKeys.put(1, "leaguerViewModel");
      sKeys.put(2, "loginViewModel");
      // The last entry, id 3. A new variable needs its own put here, or its id resolves to null.
      sKeys.put(3, "vipCenterViewModel");
    }
  }

  /**
   * Holder for the tag-to-id map used only by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use, so an app that never calls getLayoutId never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values R.layout ids. It holds one entry per layout, 149 in
     * total, matching INTERNAL_LAYOUT_ID_LOOKUP entry for entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(149);

    static {
      // Each key is the string the corresponding getDataBinder case compares against. A typo in
      // either place breaks the round trip: getLayoutId would return the id, but getDataBinder
      // would then reject the same tag.
      sKeys.put("layout/activity_about_us_0", com.renvelia.collage.R.layout.activity_about_us);
      sKeys.put("layout/activity_active_center_0", com.renvelia.collage.R.layout.activity_active_center);
      sKeys.put("layout/activity_active_goods_0", com.renvelia.collage.R.layout.activity_active_goods);
      sKeys.put("layout/activity_active_info_0", com.renvelia.collage.R.layout.activity_active_info);
      sKeys.put("layout/activity_advert_0", com.renvelia.collage.R.layout.activity_advert);
      sKeys.put("layout/activity_ali_account_0", com.renvelia.collage.R.layout.activity_ali_account);
      sKeys.put("layout/activity_apply_dat_settlement_0", com.renvelia.collage.R.layout.activity_apply_dat_settlement);
      sKeys.put("layout/activity_auth_0", com.renvelia.collage.R.layout.activity_auth);
      sKeys.put("layout/activity_bind_yhk_0", com.renvelia.collage.R.layout.activity_bind_yhk);
      sKeys.put("layout/activity_chain_change_0", com.renvelia.collage.R.layout.activity_chain_change);
      sKeys.put("layout/activity_change_password_0", com.renvelia.collage.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_valid_password_0", com.renvelia.collage.R.layout.activity_change_valid_password);
      sKeys.put("layout/activity_chat_service_0", com.renvelia.collage.R.layout.activity_chat_service);
      sKeys.put("layout/activity_collect_share_0", com.renvelia.collage.R.layout.activity_collect_share);
      sKeys.put("layout/activity_coupon_0", com.renvelia.collage.R.layout.activity_coupon);
      sKeys.put("layout/activity_crash_log_0", com.renvelia.collage.R.layout.activity_crash_log);
      sKeys.put("layout/activity_debug_0", com.renvelia.collage.R.layout.activity_debug);
      sKeys.put("layout/activity_delete_user_0", com.renvelia.collage.R.layout.activity_delete_user);
      sKeys.put("layout/activity_delete_user_sure_0", com.renvelia.collage.R.layout.activity_delete_user_sure);
      sKeys.put("layout/activity_discover_photo_0", com.renvelia.collage.R.layout.activity_discover_photo);
      sKeys.put("layout/activity_discover_video_0", com.renvelia.collage.R.layout.activity_discover_video);
      sKeys.put("layout/activity_dk_coupon_0", com.renvelia.collage.R.layout.activity_dk_coupon);
      sKeys.put("layout/activity_dk_coupon_list_0", com.renvelia.collage.R.layout.activity_dk_coupon_list);
      sKeys.put("layout/activity_edit_address_0", com.renvelia.collage.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_ali_0", com.renvelia.collage.R.layout.activity_edit_ali);
      sKeys.put("layout/activity_edit_label_0", com.renvelia.collage.R.layout.activity_edit_label);
      sKeys.put("layout/activity_edit_name_0", com.renvelia.collage.R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_phone_0", com.renvelia.collage.R.layout.activity_edit_phone);
      sKeys.put("layout/activity_ex_service_0", com.renvelia.collage.R.layout.activity_ex_service);
      sKeys.put("layout/activity_exchange_0", com.renvelia.collage.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchange_msg_0", com.renvelia.collage.R.layout.activity_exchange_msg);
      sKeys.put("layout/activity_feed_back_0", com.renvelia.collage.R.layout.activity_feed_back);
      sKeys.put("layout/activity_free_detail_0", com.renvelia.collage.R.layout.activity_free_detail);
      sKeys.put("layout/activity_free_goods_0", com.renvelia.collage.R.layout.activity_free_goods);
      sKeys.put("layout/activity_goods_coupon_used_0", com.renvelia.collage.R.layout.activity_goods_coupon_used);
      sKeys.put("layout/activity_guide_0", com.renvelia.collage.R.layout.activity_guide);
      sKeys.put("layout/activity_head_line_0", com.renvelia.collage.R.layout.activity_head_line);
      sKeys.put("layout/activity_income_detail_0", com.renvelia.collage.R.layout.activity_income_detail);
      sKeys.put("layout/activity_income_list_0", com.renvelia.collage.R.layout.activity_income_list);
      sKeys.put("layout/activity_income_report_0", com.renvelia.collage.R.layout.activity_income_report);
      sKeys.put("layout/activity_income_report_form_plate_0", com.renvelia.collage.R.layout.activity_income_report_form_plate);
      sKeys.put("layout/activity_leaguer_0", com.renvelia.collage.R.layout.activity_leaguer);
      sKeys.put("layout/activity_login_0", com.renvelia.collage.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renvelia.collage.R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", com.renvelia.collage.R.layout.activity_mall);
      sKeys.put("layout/activity_mall_detail_0", com.renvelia.collage.R.layout.activity_mall_detail);
      sKeys.put("layout/activity_message_0", com.renvelia.collage.R.layout.activity_message);
      sKeys.put("layout/activity_message_box_0", com.renvelia.collage.R.layout.activity_message_box);
      sKeys.put("layout/activity_mipush_0", com.renvelia.collage.R.layout.activity_mipush);
      sKeys.put("layout/activity_more_mall_0", com.renvelia.collage.R.layout.activity_more_mall);
      sKeys.put("layout/activity_my_client_0", com.renvelia.collage.R.layout.activity_my_client);
      sKeys.put("layout/activity_my_client_detail_0", com.renvelia.collage.R.layout.activity_my_client_detail);
      sKeys.put("layout/activity_my_collection_0", com.renvelia.collage.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_home_0", com.renvelia.collage.R.layout.activity_my_home);
      sKeys.put("layout/activity_my_mall_0", com.renvelia.collage.R.layout.activity_my_mall);
      sKeys.put("layout/activity_my_shop_0", com.renvelia.collage.R.layout.activity_my_shop);
      sKeys.put("layout/activity_my_teacher_0", com.renvelia.collage.R.layout.activity_my_teacher);
      sKeys.put("layout/activity_my_team_0", com.renvelia.collage.R.layout.activity_my_team);
      sKeys.put("layout/activity_native_web_view_0", com.renvelia.collage.R.layout.activity_native_web_view);
      sKeys.put("layout/activity_offical_mall_0", com.renvelia.collage.R.layout.activity_offical_mall);
      sKeys.put("layout/activity_one_button_register_0", com.renvelia.collage.R.layout.activity_one_button_register);
      sKeys.put("layout/activity_password_setting_0", com.renvelia.collage.R.layout.activity_password_setting);
      sKeys.put("layout/activity_pdd_load_page_0", com.renvelia.collage.R.layout.activity_pdd_load_page);
      sKeys.put("layout/activity_post_video_player_0", com.renvelia.collage.R.layout.activity_post_video_player);
      sKeys.put("layout/activity_profile_0", com.renvelia.collage.R.layout.activity_profile);
      sKeys.put("layout/activity_push_msg_0", com.renvelia.collage.R.layout.activity_push_msg);
      sKeys.put("layout/activity_register_0", com.renvelia.collage.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.renvelia.collage.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.renvelia.collage.R.layout.activity_share);
      sKeys.put("layout/activity_system_message_0", com.renvelia.collage.R.layout.activity_system_message);
      sKeys.put("layout/activity_tb_0", com.renvelia.collage.R.layout.activity_tb);
      sKeys.put("layout/activity_team_detail_0", com.renvelia.collage.R.layout.activity_team_detail);
      sKeys.put("layout/activity_team_search_0", com.renvelia.collage.R.layout.activity_team_search);
      sKeys.put("layout/activity_topic_0", com.renvelia.collage.R.layout.activity_topic);
      sKeys.put("layout/activity_update_phone_0", com.renvelia.collage.R.layout.activity_update_phone);
      sKeys.put("layout/activity_upgrade_0", com.renvelia.collage.R.layout.activity_upgrade);
      sKeys.put("layout/activity_upgrade_rate_0", com.renvelia.collage.R.layout.activity_upgrade_rate);
      sKeys.put("layout/activity_user_leave_0", com.renvelia.collage.R.layout.activity_user_leave);
      sKeys.put("layout/activity_video_play_0", com.renvelia.collage.R.layout.activity_video_play);
      sKeys.put("layout/activity_vipcenter_0", com.renvelia.collage.R.layout.activity_vipcenter);
      sKeys.put("layout/activity_we_chat_capture_0", com.renvelia.collage.R.layout.activity_we_chat_capture);
      sKeys.put("layout/activity_webview_0", com.renvelia.collage.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_vip_0", com.renvelia.collage.R.layout.activity_webview_vip);
      sKeys.put("layout/activity_wshw_0", com.renvelia.collage.R.layout.activity_wshw);
      // The key keeps the spelling "commdity_frament", matching the resource field and the case in
      // getDataBinder, so all three refer to the same layout.
      sKeys.put("layout/commdity_frament_0", com.renvelia.collage.R.layout.commdity_frament);
      sKeys.put("layout/custom_white_dialog_0", com.renvelia.collage.R.layout.custom_white_dialog);
      sKeys.put("layout/dialog_alias_0", com.renvelia.collage.R.layout.dialog_alias);
      sKeys.put("layout/dialog_contact_set_0", com.renvelia.collage.R.layout.dialog_contact_set);
      sKeys.put("layout/dialog_ec_service_0", com.renvelia.collage.R.layout.dialog_ec_service);
      sKeys.put("layout/dialog_exten_goods_0", com.renvelia.collage.R.layout.dialog_exten_goods);
      sKeys.put("layout/dialog_free_0", com.renvelia.collage.R.layout.dialog_free);
      sKeys.put("layout/dialog_free_question_0", com.renvelia.collage.R.layout.dialog_free_question);
      sKeys.put("layout/dialog_free_rulse_0", com.renvelia.collage.R.layout.dialog_free_rulse);
      sKeys.put("layout/dialog_home_notice_0", com.renvelia.collage.R.layout.dialog_home_notice);
      sKeys.put("layout/dialog_layout_clipboard_search_0", com.renvelia.collage.R.layout.dialog_layout_clipboard_search);
      sKeys.put("layout/dialog_mcode_intro_0", com.renvelia.collage.R.layout.dialog_mcode_intro);
      sKeys.put("layout/dialog_more_0", com.renvelia.collage.R.layout.dialog_more);
      sKeys.put("layout/dialog_privacy_policy_0", com.renvelia.collage.R.layout.dialog_privacy_policy);
      sKeys.put("layout/fragment_discover_0", com.renvelia.collage.R.layout.fragment_discover);
      sKeys.put("layout/fragment_estimate_income_0", com.renvelia.collage.R.layout.fragment_estimate_income);
      sKeys.put("layout/fragment_hot_goods_0", com.renvelia.collage.R.layout.fragment_hot_goods);
      sKeys.put("layout/fragment_mine_0", com.renvelia.collage.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_client_0", com.renvelia.collage.R.layout.fragment_my_client);
      sKeys.put("layout/fragment_new_home_0", com.renvelia.collage.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_settlement_income_0", com.renvelia.collage.R.layout.fragment_settlement_income);
      sKeys.put("layout/fragment_vip_0", com.renvelia.collage.R.layout.fragment_vip);
      sKeys.put("layout/header_exchange_goods_0", com.renvelia.collage.R.layout.header_exchange_goods);
      sKeys.put("layout/header_free_goods_0", com.renvelia.collage.R.layout.header_free_goods);
      sKeys.put("layout/item_dk_coupon_video_0", com.renvelia.collage.R.layout.item_dk_coupon_video);
      sKeys.put("layout/item_edit_weixin_0", com.renvelia.collage.R.layout.item_edit_weixin);
      sKeys.put("layout/item_exchange_0", com.renvelia.collage.R.layout.item_exchange);
      sKeys.put("layout/item_exchange_goods_temp_0", com.renvelia.collage.R.layout.item_exchange_goods_temp);
      sKeys.put("layout/item_free_detail_header_0", com.renvelia.collage.R.layout.item_free_detail_header);
      sKeys.put("layout/item_free_sub_goods_temp_0", com.renvelia.collage.R.layout.item_free_sub_goods_temp);
      sKeys.put("layout/item_free_sub_goods_temp_new_0", com.renvelia.collage.R.layout.item_free_sub_goods_temp_new);
      sKeys.put("layout/item_free_tab_0", com.renvelia.collage.R.layout.item_free_tab);
      sKeys.put("layout/item_guide_0", com.renvelia.collage.R.layout.item_guide);
      sKeys.put("layout/item_msg_0", com.renvelia.collage.R.layout.item_msg);
      // "layout/item_msg_40_0" maps to R.layout.item_msg_40, separate from the item_msg entry
      // above. HashMap keys are compared with equals, so the shared prefix causes no collision in
      // the result.
      sKeys.put("layout/item_msg_40_0", com.renvelia.collage.R.layout.item_msg_40);
      sKeys.put("layout/item_msg_tab_0", com.renvelia.collage.R.layout.item_msg_tab);
      sKeys.put("layout/item_office_source_0", com.renvelia.collage.R.layout.item_office_source);
      sKeys.put("layout/item_plate_page_0", com.renvelia.collage.R.layout.item_plate_page);
      sKeys.put("layout/item_team_0", com.renvelia.collage.R.layout.item_team);
      sKeys.put("layout/layout_bottom_goods_0", com.renvelia.collage.R.layout.layout_bottom_goods);
      sKeys.put("layout/layout_my_home_0", com.renvelia.collage.R.layout.layout_my_home);
      sKeys.put("layout/layout_rank_0", com.renvelia.collage.R.layout.layout_rank);
      sKeys.put("layout/layout_right_0", com.renvelia.collage.R.layout.layout_right);
      sKeys.put("layout/new_pager_discover_0", com.renvelia.collage.R.layout.new_pager_discover);
      sKeys.put("layout/page_free_0", com.renvelia.collage.R.layout.page_free);
      sKeys.put("layout/page_income_report_0", com.renvelia.collage.R.layout.page_income_report);
      sKeys.put("layout/page_income_report_plate_0", com.renvelia.collage.R.layout.page_income_report_plate);
      sKeys.put("layout/pager_bill_board_0", com.renvelia.collage.R.layout.pager_bill_board);
      sKeys.put("layout/pager_collection_goods_0", com.renvelia.collage.R.layout.pager_collection_goods);
      sKeys.put("layout/pager_discover_0", com.renvelia.collage.R.layout.pager_discover);
      sKeys.put("layout/pager_discover_child_0", com.renvelia.collage.R.layout.pager_discover_child);
      sKeys.put("layout/pager_exchange_0", com.renvelia.collage.R.layout.pager_exchange);
      sKeys.put("layout/pager_exchange_free_0", com.renvelia.collage.R.layout.pager_exchange_free);
      sKeys.put("layout/pager_goods_0", com.renvelia.collage.R.layout.pager_goods);
      sKeys.put("layout/pager_income_0", com.renvelia.collage.R.layout.pager_income);
      sKeys.put("layout/pager_income_activity_0", com.renvelia.collage.R.layout.pager_income_activity);
      sKeys.put("layout/pager_my_shop_0", com.renvelia.collage.R.layout.pager_my_shop);
      sKeys.put("layout/pager_new_home_0", com.renvelia.collage.R.layout.pager_new_home);
      sKeys.put("layout/pager_pay_0", com.renvelia.collage.R.layout.pager_pay);
      sKeys.put("layout/pager_wsh_0", com.renvelia.collage.R.layout.pager_wsh);
      sKeys.put("layout/pop_office_save_0", com.renvelia.collage.R.layout.pop_office_save);
      sKeys.put("layout/pop_photo_save_0", com.renvelia.collage.R.layout.pop_photo_save);
      sKeys.put("layout/pop_share_0", com.renvelia.collage.R.layout.pop_share);
      sKeys.put("layout/pop_video_save_0", com.renvelia.collage.R.layout.pop_video_save);
      // The last of 149 entries. A layout added elsewhere without a put here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/welfare_vip_0", com.renvelia.collage.R.layout.welfare_vip);
    }
  }
}
