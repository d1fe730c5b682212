/*
 * Maps the goods module's data-binding layouts to their binding classes by resource id and by view
 * tag. A static SparseIntArray turns each of the 24 R.layout ids into an internal number from 1 to
 * 24. getDataBinder switches on that number, checks that the root view's tag is the exact
 * "layout/<name>_0" string, and then builds the matching binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through a nested HashMap that loads on first use, and
 * convertBrIdToString reads a one-entry id table. collectDependencies names two other mappers for
 * layouts that these tables do not hold.
 */
package com.renvelia.collage.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.databinding.GoodsActivityCommentBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityDetailNewBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityDyHomeBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsSearchBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsShareBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityMettingPlaceBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityMillonsubsidyBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityMillonsubsidyOrderBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivitySubsidyDetailsBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityTaobaoEntryBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityWsGoodsListBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsComparePriceBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsFragmentDyGoodsBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsFragmentMallPagerBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsFragmentSearchBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsItemGoodsBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsLiveDyFragmentBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsLiveGoodsListBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsPagerSubsidyDetailBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsPagerWsGoodsBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsSuperiorGoodsRecommendBindingImpl;
import com.renvelia.collage.goods.databinding.MillionOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 24 with no gaps. 0 is kept free because
   * SparseIntArray.get returns 0 for an absent key. A new layout therefore needs the next unused
   * number, an entry in the lookup below and a matching switch case.
   */
  private static final int LAYOUT_GOODSACTIVITYCOMMENT = 1;

  private static final int LAYOUT_GOODSACTIVITYCOMMONGOODSLIST = 2;

  private static final int LAYOUT_GOODSACTIVITYDETAILNEW = 3;

  private static final int LAYOUT_GOODSACTIVITYDYHOME = 4;

  private static final int LAYOUT_GOODSACTIVITYGOODSSEARCH = 5;

  private static final int LAYOUT_GOODSACTIVITYGOODSSHARE = 6;

  private static final int LAYOUT_GOODSACTIVITYMETTINGPLACE = 7;

  private static final int LAYOUT_GOODSACTIVITYMILLONSUBSIDY = 8;

  private static final int LAYOUT_GOODSACTIVITYMILLONSUBSIDYORDER = 9;

  private static final int LAYOUT_GOODSACTIVITYSUBSIDYDETAILS = 10;

  private static final int LAYOUT_GOODSACTIVITYTAOBAOENTRY = 11;

  private static final int LAYOUT_GOODSACTIVITYTHEMEZONE = 12;

  private static final int LAYOUT_GOODSACTIVITYWSGOODSLIST = 13;

  private static final int LAYOUT_GOODSCOMPAREPRICE = 14;

  private static final int LAYOUT_GOODSFRAGMENTDYGOODS = 15;

  private static final int LAYOUT_GOODSFRAGMENTMALLPAGER = 16;

  private static final int LAYOUT_GOODSFRAGMENTSEARCH = 17;

  private static final int LAYOUT_GOODSITEMGOODS = 18;

  private static final int LAYOUT_GOODSLIVEDYFRAGMENT = 19;

  private static final int LAYOUT_GOODSLIVEGOODSLIST = 20;

  private static final int LAYOUT_GOODSPAGERSUBSIDYDETAIL = 21;

  private static final int LAYOUT_GOODSPAGERWSGOODS = 22;

  private static final int LAYOUT_GOODSSUPERIORGOODSRECOMMEND = 23;

  private static final int LAYOUT_MILLIONORDERITEM = 24;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above, and the capacity of
   * 24 matches the entry count. Each key here is also the value stored for its tag in
   * InnerLayoutIdLookup, so the two tables stay in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // duplicate resource id would overwrite the earlier entry instead of adding a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_comment, LAYOUT_GOODSACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_common_goods_list, LAYOUT_GOODSACTIVITYCOMMONGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail_new, LAYOUT_GOODSACTIVITYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_dy_home, LAYOUT_GOODSACTIVITYDYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_goods_search, LAYOUT_GOODSACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_goods_share, LAYOUT_GOODSACTIVITYGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_metting_place, LAYOUT_GOODSACTIVITYMETTINGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_millonsubsidy, LAYOUT_GOODSACTIVITYMILLONSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_millonsubsidy_order, LAYOUT_GOODSACTIVITYMILLONSUBSIDYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_subsidy_details, LAYOUT_GOODSACTIVITYSUBSIDYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_taobao_entry, LAYOUT_GOODSACTIVITYTAOBAOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_theme_zone, LAYOUT_GOODSACTIVITYTHEMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_ws_goods_list, LAYOUT_GOODSACTIVITYWSGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_compare_price, LAYOUT_GOODSCOMPAREPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_dy_goods, LAYOUT_GOODSFRAGMENTDYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_mall_pager, LAYOUT_GOODSFRAGMENTMALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_search, LAYOUT_GOODSFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_goods, LAYOUT_GOODSITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_live_dy_fragment, LAYOUT_GOODSLIVEDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_live_goods_list, LAYOUT_GOODSLIVEGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_pager_subsidy_detail, LAYOUT_GOODSPAGERSUBSIDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_pager_ws_goods, LAYOUT_GOODSPAGERWSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_superior_goods_recommend, LAYOUT_GOODSSUPERIORGOODSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.million_order_item, LAYOUT_MILLIONORDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that is not registered here, including one from another module, reads as 0 and
    // goes straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from an unknown layout that has no tag
      // is not rejected here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout file, built as "layout/"
      // plus the file name plus "_0". On a match it constructs the binding on that view; otherwise
      // it throws IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSACTIVITYCOMMENT: {
          // equals is called on the string literal, so a tag that is not a String fails the
          // comparison and reaches the throw below.
          if("layout/goods_activity_comment_0".equals(tag)) {
            return new GoodsActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYCOMMONGOODSLIST: {
          if("layout/goods_activity_common_goods_list_0".equals(tag)) {
            return new GoodsActivityCommonGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_common_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYDETAILNEW: {
          if("layout/goods_activity_detail_new_0".equals(tag)) {
            return new GoodsActivityDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYDYHOME: {
          if("layout/goods_activity_dy_home_0".equals(tag)) {
            return new GoodsActivityDyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_dy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYGOODSSEARCH: {
          if("layout/goods_activity_goods_search_0".equals(tag)) {
            return new GoodsActivityGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYGOODSSHARE: {
          if("layout/goods_activity_goods_share_0".equals(tag)) {
            return new GoodsActivityGoodsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_goods_share is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYMETTINGPLACE: {
          if("layout/goods_activity_metting_place_0".equals(tag)) {
            return new GoodsActivityMettingPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_metting_place is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYMILLONSUBSIDY: {
          if("layout/goods_activity_millonsubsidy_0".equals(tag)) {
            return new GoodsActivityMillonsubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_millonsubsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYMILLONSUBSIDYORDER: {
          if("layout/goods_activity_millonsubsidy_order_0".equals(tag)) {
            return new GoodsActivityMillonsubsidyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_millonsubsidy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYSUBSIDYDETAILS: {
          if("layout/goods_activity_subsidy_details_0".equals(tag)) {
            return new GoodsActivitySubsidyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_subsidy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYTAOBAOENTRY: {
          if("layout/goods_activity_taobao_entry_0".equals(tag)) {
            return new GoodsActivityTaobaoEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_taobao_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYTHEMEZONE: {
          if("layout/goods_activity_theme_zone_0".equals(tag)) {
            return new GoodsActivityThemeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_theme_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYWSGOODSLIST: {
          if("layout/goods_activity_ws_goods_list_0".equals(tag)) {
            return new GoodsActivityWsGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_ws_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSCOMPAREPRICE: {
          if("layout/goods_compare_price_0".equals(tag)) {
            return new GoodsComparePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_compare_price is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTDYGOODS: {
          if("layout/goods_fragment_dy_goods_0".equals(tag)) {
            return new GoodsFragmentDyGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_dy_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTMALLPAGER: {
          if("layout/goods_fragment_mall_pager_0".equals(tag)) {
            return new GoodsFragmentMallPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_mall_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSFRAGMENTSEARCH: {
          if("layout/goods_fragment_search_0".equals(tag)) {
            return new GoodsFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_fragment_search is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.goods_item_goods maps to 18. With the tag
        // "layout/goods_item_goods_0" this returns a GoodsItemGoodsBindingImpl, while a tag such
        // as "layout/goods_item_goods_1" throws.
        case  LAYOUT_GOODSITEMGOODS: {
          if("layout/goods_item_goods_0".equals(tag)) {
            return new GoodsItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLIVEDYFRAGMENT: {
          if("layout/goods_live_dy_fragment_0".equals(tag)) {
            return new GoodsLiveDyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_live_dy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSLIVEGOODSLIST: {
          if("layout/goods_live_goods_list_0".equals(tag)) {
            return new GoodsLiveGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_live_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPAGERSUBSIDYDETAIL: {
          if("layout/goods_pager_subsidy_detail_0".equals(tag)) {
            return new GoodsPagerSubsidyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_pager_subsidy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSPAGERWSGOODS: {
          if("layout/goods_pager_ws_goods_0".equals(tag)) {
            return new GoodsPagerWsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_pager_ws_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSUPERIORGOODSRECOMMEND: {
          if("layout/goods_superior_goods_recommend_0".equals(tag)) {
            return new GoodsSuperiorGoodsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_superior_goods_recommend is invalid. Received: " + tag);
        }
        // Last case of the switch. A layout added to the lookup without its own case here would
        // fall out of the switch and return null.
        case  LAYOUT_MILLIONORDERITEM: {
          if("layout/million_order_item_0".equals(tag)) {
            return new MillionOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for million_order_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know, because every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and
      // otherwise the method falls through to null, so no binding is ever built from several root
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block. For example,
    // "layout/goods_compare_price_0" yields R.layout.goods_compare_price.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because auto-unboxing a missing entry
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only 0 resolves, to "_all", and
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each call creates new mapper instances
    // instead of reusing cached ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the data binding library's base adapters mapper and the mapper in
    // com.renvelia.collage.base. Layouts and tags outside this class's own tables get null or 0
    // here, so those two mappers are where such entries are looked up.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id-to-name table read by convertBrIdToString. As a nested class, its table
   * is built on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. Its 24 keys are the
   * same tag strings that getDataBinder compares against, so a tag accepted there maps back here
   * to the layout id that selected it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Putting a duplicate tag would replace the earlier layout id, leaving one of the two
      // layouts unreachable by tag.
      sKeys.put("layout/goods_activity_comment_0", R.layout.goods_activity_comment);
      sKeys.put("layout/goods_activity_common_goods_list_0", R.layout.goods_activity_common_goods_list);
      sKeys.put("layout/goods_activity_detail_new_0", R.layout.goods_activity_detail_new);
      sKeys.put("layout/goods_activity_dy_home_0", R.layout.goods_activity_dy_home);
      sKeys.put("layout/goods_activity_goods_search_0", R.layout.goods_activity_goods_search);
      sKeys.put("layout/goods_activity_goods_share_0", R.layout.goods_activity_goods_share);
      sKeys.put("layout/goods_activity_metting_place_0", R.layout.goods_activity_metting_place);
      sKeys.put("layout/goods_activity_millonsubsidy_0", R.layout.goods_activity_millonsubsidy);
      sKeys.put("layout/goods_activity_millonsubsidy_order_0", R.layout.goods_activity_millonsubsidy_order);
      sKeys.put("layout/goods_activity_subsidy_details_0", R.layout.goods_activity_subsidy_details);
      sKeys.put("layout/goods_activity_taobao_entry_0", R.layout.goods_activity_taobao_entry);
      sKeys.put("layout/goods_activity_theme_zone_0", R.layout.goods_activity_theme_zone);
      sKeys.put("layout/goods_activity_ws_goods_list_0", R.layout.goods_activity_ws_goods_list);
      sKeys.put("layout/goods_compare_price_0", R.layout.goods_compare_price);
      sKeys.put("layout/goods_fragment_dy_goods_0", R.layout.goods_fragment_dy_goods);
      sKeys.put("layout/goods_fragment_mall_pager_0", R.layout.goods_fragment_mall_pager);
      sKeys.put("layout/goods_fragment_search_0", R.layout.goods_fragment_search);
      sKeys.put("layout/goods_item_goods_0", R.layout.goods_item_goods);
      sKeys.put("layout/goods_live_dy_fragment_0", R.layout.goods_live_dy_fragment);
      sKeys.put("layout/goods_live_goods_list_0", R.layout.goods_live_goods_list);
      sKeys.put("layout/goods_pager_subsidy_detail_0", R.layout.goods_pager_subsidy_detail);
      sKeys.put("layout/goods_pager_ws_goods_0", R.layout.goods_pager_ws_goods);
      sKeys.put("layout/goods_superior_goods_recommend_0", R.layout.goods_superior_goods_recommend);
      sKeys.put("layout/million_order_item_0", R.layout.million_order_item);
    }
  }
}
