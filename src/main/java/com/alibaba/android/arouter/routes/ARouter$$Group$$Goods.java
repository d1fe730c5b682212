/*
 * Registers seventeen activity routes of the "goods" group into a caller-supplied map. Every entry
 * is built the same way: a mixed-case key, the destination activity class, the lowercased copy of
 * the key as path, the group name, no parameter map, and the same -1 and Integer.MIN_VALUE
 * trailing arguments. Entries are listed in case-sensitive order of key, so uppercase names come
 * before the lowercase "millionSubsidies" ones. Adding a route means one more put of the same
 * shape, and a repeated key silently replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.goods.ui.comment.CommentActivity;
import com.renvelia.collage.goods.ui.common.CommonGoodsListActivity;
import com.renvelia.collage.goods.ui.common.HomeGoodsListActivity;
import com.renvelia.collage.goods.ui.common.MeetingPlaceActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesActivity;
import com.renvelia.collage.goods.ui.common.MillionSubsidiesOrderActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.goods.ui.search.DYHomeGoodsActivity;
import com.renvelia.collage.goods.ui.search.DyGoodsListActvity;
import com.renvelia.collage.goods.ui.search.GoodsSearchActivity;
import com.renvelia.collage.goods.ui.share.GoodsShareActivity;
import com.renvelia.collage.goods.ui.subsidy.SubsidyDetailsActivity;
import com.renvelia.collage.goods.ui.superiorgoods.SuperiorGoodsRecommendActivity;
import com.renvelia.collage.goods.ui.taobao.GoodsMallActivity;
import com.renvelia.collage.goods.ui.theme.ThemeListActivity;
import com.renvelia.collage.goods.ui.theme.ThemeZoneActivity;
import com.renvelia.collage.goods.ui.theme.WsGoodsListActivity;

import java.util.Map;

public class ARouter$$Group$$Goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "DY" and "Dy" prefixes on these two keys differ in case. The map compares keys
    // case-sensitively, yet both lowercase to paths beginning "/goods/dy".
    atlas.put("/Goods/DYHomeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, DYHomeGoodsActivity.class, "/goods/dyhomegoodsactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/DyGoodsListActvity", RouteMeta.build(RouteType.ACTIVITY, DyGoodsListActvity.class, "/goods/dygoodslistactvity", "goods", null, -1, Integer.MIN_VALUE));
    // The key names a goods comment activity, but the destination is CommentActivity from the
    // comment package. Key and class name need not match, so trace a route by its key rather than
    // by the class name.
    atlas.put("/Goods/GoodsCommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/goods/goodscommentactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsCommonGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CommonGoodsListActivity.class, "/goods/goodscommongoodslistactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/goodsdetail", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsSearchActivity.class, "/goods/goodssearchactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsShare", RouteMeta.build(RouteType.ACTIVITY, GoodsShareActivity.class, "/goods/goodsshare", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsSuperiorGoodsRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, SuperiorGoodsRecommendActivity.class, "/goods/goodssuperiorgoodsrecommendactivity", "goods", null, -1, Integer.MIN_VALUE));
    // This key leads to GoodsMallActivity, another case where the key's wording does not name the
    // class it opens.
    atlas.put("/Goods/GoodsTaobaoEntry", RouteMeta.build(RouteType.ACTIVITY, GoodsMallActivity.class, "/goods/goodstaobaoentry", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsThemeListActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeListActivity.class, "/goods/goodsthemelistactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/GoodsThemeZoneActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeZoneActivity.class, "/goods/goodsthemezoneactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/HomeGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeGoodsListActivity.class, "/goods/homegoodslistactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/MeetingPlaceActivity", RouteMeta.build(RouteType.ACTIVITY, MeetingPlaceActivity.class, "/goods/meetingplaceactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/WsGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, WsGoodsListActivity.class, "/goods/wsgoodslistactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Keys that start with lowercase letters still get lowercased paths; for example,
    // "/Goods/millionSubsidiesActivity" becomes "/goods/millionsubsidiesactivity".
    atlas.put("/Goods/millionSubsidiesActivity", RouteMeta.build(RouteType.ACTIVITY, MillionSubsidiesActivity.class, "/goods/millionsubsidiesactivity", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/Goods/millionSubsidiesOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MillionSubsidiesOrderActivity.class, "/goods/millionsubsidiesorderactivity", "goods", null, -1, Integer.MIN_VALUE));
    // Only this key has three path segments. The group argument still matches the first segment,
    // "goods", giving the path "/goods/subsidy/details".
    atlas.put("/Goods/subsidy/details", RouteMeta.build(RouteType.ACTIVITY, SubsidyDetailsActivity.class, "/goods/subsidy/details", "goods", null, -1, Integer.MIN_VALUE));
  }
}
