/*
 * Turns this module's 25 layout resource ids and root-view tags into typed binding objects, and
 * maps tags back to resource ids. getDataBinder first translates a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 25. It then switches on that number,
 * checks that the view's tag is the expected "layout/<name>_0" string, and builds the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. All state is static tables filled once in static initializers, and the
 * tables must stay in step: a new layout needs a constant, an entry in both tables and a switch
 * case.
 */
package com.renvelia.collage.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.databinding.BaseDialogWaitBindingImpl;
import com.renvelia.collage.base.databinding.BaseDialogWxOpenBindingImpl;
import com.renvelia.collage.base.databinding.BaseGoodsPingduoduoUnauthDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseGoodsTaobaoUnauthDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutMallShareBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutSharePosterBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareQwbtBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareRedPacketBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoLiveBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareXcxGoodBindingImpl;
import com.renvelia.collage.base.databinding.BasePhotoutilsActivityPhotopickerBindingImpl;
import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBindingImpl;
import com.renvelia.collage.base.databinding.BaseShareMeetPlacePosterBindingImpl;
import com.renvelia.collage.base.databinding.BaseYxxGoodsSharePosterBindingImpl;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBindingImpl;
import com.renvelia.collage.base.databinding.DialogIncomeDetailBindingImpl;
import com.renvelia.collage.base.databinding.DialogWarningBindingImpl;
import com.renvelia.collage.base.databinding.FragmentCommonListBindingImpl;
import com.renvelia.collage.base.databinding.ItemGoodsTabBindingImpl;
import com.renvelia.collage.base.databinding.ItemIncomeDetailTabBindingImpl;
import com.renvelia.collage.base.databinding.ItemOrderStatusTabBindingImpl;
import com.renvelia.collage.base.databinding.ItemShareFriendClassBindingImpl;
import com.renvelia.collage.base.databinding.PostFreeCardShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 and serve as switch cases. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads anything not above 0
   * as a layout this mapper does not handle.
   */
  private static final int LAYOUT_BASEDIALOGWAIT = 1;

  private static final int LAYOUT_BASEDIALOGWXOPEN = 2;

  private static final int LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG = 3;

  private static final int LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG = 4;

  private static final int LAYOUT_BASELAYOUTCUSTOMDIALOG = 5;

  private static final int LAYOUT_BASELAYOUTMALLSHARE = 6;

  private static final int LAYOUT_BASELAYOUTSHAREPOSTER = 7;

  private static final int LAYOUT_BASELAYOUTSHAREQWBT = 8;

  private static final int LAYOUT_BASELAYOUTSHAREREDPACKET = 9;

  private static final int LAYOUT_BASELAYOUTSHARETAOBAO = 10;

  private static final int LAYOUT_BASELAYOUTSHARETAOBAOLIVE = 11;

  private static final int LAYOUT_BASELAYOUTSHAREXCXGOOD = 12;

  private static final int LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER = 13;

  private static final int LAYOUT_BASEREFRESHRECYCLERVIEW = 14;

  private static final int LAYOUT_BASESHAREMEETPLACEPOSTER = 15;

  private static final int LAYOUT_BASEYXXGOODSSHAREPOSTER = 16;

  private static final int LAYOUT_COMMONREFRESHRECYCLERVIEW = 17;

  private static final int LAYOUT_DIALOGINCOMEDETAIL = 18;

  private static final int LAYOUT_DIALOGWARNING = 19;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 20;

  private static final int LAYOUT_ITEMGOODSTAB = 21;

  private static final int LAYOUT_ITEMINCOMEDETAILTAB = 22;

  private static final int LAYOUT_ITEMORDERSTATUSTAB = 23;

  private static final int LAYOUT_ITEMSHAREFRIENDCLASS = 24;

  /**
   * The highest local number, 25, equals the count of layouts and the capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_POSTFREECARDSHARE = 25;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The 25 is only an initial
   * capacity sized to the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each resource id gets exactly one local number. A layout left out here looks up as 0, so
    // getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_wait, LAYOUT_BASEDIALOGWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_wx_open, LAYOUT_BASEDIALOGWXOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_goods_pingduoduo_unauth_dialog, LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_goods_taobao_unauth_dialog, LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_custom_dialog, LAYOUT_BASELAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_mall_share, LAYOUT_BASELAYOUTMALLSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_poster, LAYOUT_BASELAYOUTSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_qwbt, LAYOUT_BASELAYOUTSHAREQWBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_red_packet, LAYOUT_BASELAYOUTSHAREREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_taobao, LAYOUT_BASELAYOUTSHARETAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_taobao_live, LAYOUT_BASELAYOUTSHARETAOBAOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_share_xcx_good, LAYOUT_BASELAYOUTSHAREXCXGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_photoutils_activity_photopicker, LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refresh_recyclerview, LAYOUT_BASEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_share_meet_place_poster, LAYOUT_BASESHAREMEETPLACEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_yxx_goods_share_poster, LAYOUT_BASEYXXGOODSSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_recyclerview, LAYOUT_COMMONREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_detail, LAYOUT_DIALOGINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_tab, LAYOUT_ITEMGOODSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_detail_tab, LAYOUT_ITEMINCOMEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_tab, LAYOUT_ITEMORDERSTATUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friend_class, LAYOUT_ITEMSHAREFRIENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_free_card_share, LAYOUT_POSTFREECARDSHARE);
  }

  /**
   * Builds the binding for a single root view. A resource id not in the table falls through to
   * null. For a known id the view must carry a tag, which must equal that layout's
   * "layout/<name>_0" string. For example, R.layout.dialog_warning looks up 19, selects the
   * LAYOUT_DIALOGWARNING case, and with tag "layout/dialog_warning_0" returns a new
   * DialogWarningBindingImpl(component, view). Any other tag, even one differing only in its
   * suffix, throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is absent, because that is SparseIntArray's default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with RuntimeException before any case runs, so the
        // IllegalArgumentException below only ever reports a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 25 local numbers has a case, and each case either returns or throws.
      // Since the lookup only yields 0 or 1 to 25, control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDIALOGWAIT: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // takes the throw path instead of failing on a cast.
          if ("layout/base_dialog_wait_0".equals(tag)) {
            return new BaseDialogWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGWXOPEN: {
          if ("layout/base_dialog_wx_open_0".equals(tag)) {
            return new BaseDialogWxOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_wx_open is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG: {
          if ("layout/base_goods_pingduoduo_unauth_dialog_0".equals(tag)) {
            return new BaseGoodsPingduoduoUnauthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_goods_pingduoduo_unauth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG: {
          if ("layout/base_goods_taobao_unauth_dialog_0".equals(tag)) {
            return new BaseGoodsTaobaoUnauthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_goods_taobao_unauth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTCUSTOMDIALOG: {
          if ("layout/base_layout_custom_dialog_0".equals(tag)) {
            return new BaseLayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTMALLSHARE: {
          if ("layout/base_layout_mall_share_0".equals(tag)) {
            return new BaseLayoutMallShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_mall_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHAREPOSTER: {
          if ("layout/base_layout_share_poster_0".equals(tag)) {
            return new BaseLayoutSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHAREQWBT: {
          if ("layout/base_layout_share_qwbt_0".equals(tag)) {
            return new BaseLayoutShareQwbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_qwbt is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHAREREDPACKET: {
          if ("layout/base_layout_share_red_packet_0".equals(tag)) {
            return new BaseLayoutShareRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHARETAOBAO: {
          if ("layout/base_layout_share_taobao_0".equals(tag)) {
            return new BaseLayoutShareTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_taobao is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHARETAOBAOLIVE: {
          if ("layout/base_layout_share_taobao_live_0".equals(tag)) {
            return new BaseLayoutShareTaobaoLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_taobao_live is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHAREXCXGOOD: {
          if ("layout/base_layout_share_xcx_good_0".equals(tag)) {
            return new BaseLayoutShareXcxGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_xcx_good is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER: {
          if ("layout/base_photoutils_activity_photopicker_0".equals(tag)) {
            return new BasePhotoutilsActivityPhotopickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_photoutils_activity_photopicker is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEREFRESHRECYCLERVIEW: {
          if ("layout/base_refresh_recyclerview_0".equals(tag)) {
            return new BaseRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESHAREMEETPLACEPOSTER: {
          if ("layout/base_share_meet_place_poster_0".equals(tag)) {
            return new BaseShareMeetPlacePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_share_meet_place_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEYXXGOODSSHAREPOSTER: {
          if ("layout/base_yxx_goods_share_poster_0".equals(tag)) {
            return new BaseYxxGoodsSharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_yxx_goods_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHRECYCLERVIEW: {
          if ("layout/common_refresh_recyclerview_0".equals(tag)) {
            return new CommonRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINCOMEDETAIL: {
          if ("layout/dialog_income_detail_0".equals(tag)) {
            return new DialogIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if ("layout/dialog_warning_0".equals(tag)) {
            return new DialogWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLIST: {
          if ("layout/fragment_common_list_0".equals(tag)) {
            return new FragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSTAB: {
          if ("layout/item_goods_tab_0".equals(tag)) {
            return new ItemGoodsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEDETAILTAB: {
          if ("layout/item_income_detail_tab_0".equals(tag)) {
            return new ItemIncomeDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSTAB: {
          if ("layout/item_order_status_tab_0".equals(tag)) {
            return new ItemOrderStatusTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREFRIENDCLASS: {
          if ("layout/item_share_friend_class_0".equals(tag)) {
            return new ItemShareFriendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_friend_class is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFREECARDSHARE: {
          if ("layout/post_free_card_share_0".equals(tag)) {
            return new PostFreeCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_free_card_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array returns null at once. For an id in the table, a null
   * tag on the first view throws RuntimeException. In every other case the result is null,
   * whatever the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id. For example,
   * "layout/item_goods_tab_0" gives R.layout.item_goods_tab. A null tag or an unknown string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name in InnerBrLookup, which holds only key 0, mapped to "_all". Any other id, such
   * as 2, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-entry list on each call. Its only member is a fresh androidx
   * base-adapters DataBinderMapperImpl, which is a different class from this one despite the
   * shared simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built by Java class initialization on first access to
   * sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids for getLayoutId. Its keys are the same literals getDataBinder
   * compares against, so renaming a tag means changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key has the "layout/" prefix and the "_0" suffix on the layout name. The value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which ties the two tables
      // together.
      sKeys.put("layout/base_dialog_wait_0", R.layout.base_dialog_wait);
      sKeys.put("layout/base_dialog_wx_open_0", R.layout.base_dialog_wx_open);
      sKeys.put("layout/base_goods_pingduoduo_unauth_dialog_0", R.layout.base_goods_pingduoduo_unauth_dialog);
      sKeys.put("layout/base_goods_taobao_unauth_dialog_0", R.layout.base_goods_taobao_unauth_dialog);
      sKeys.put("layout/base_layout_custom_dialog_0", R.layout.base_layout_custom_dialog);
      sKeys.put("layout/base_layout_mall_share_0", R.layout.base_layout_mall_share);
      sKeys.put("layout/base_layout_share_poster_0", R.layout.base_layout_share_poster);
      sKeys.put("layout/base_layout_share_qwbt_0", R.layout.base_layout_share_qwbt);
      sKeys.put("layout/base_layout_share_red_packet_0", R.layout.base_layout_share_red_packet);
      sKeys.put("layout/base_layout_share_taobao_0", R.layout.base_layout_share_taobao);
      sKeys.put("layout/base_layout_share_taobao_live_0", R.layout.base_layout_share_taobao_live);
      sKeys.put("layout/base_layout_share_xcx_good_0", R.layout.base_layout_share_xcx_good);
      sKeys.put("layout/base_photoutils_activity_photopicker_0", R.layout.base_photoutils_activity_photopicker);
      sKeys.put("layout/base_refresh_recyclerview_0", R.layout.base_refresh_recyclerview);
      sKeys.put("layout/base_share_meet_place_poster_0", R.layout.base_share_meet_place_poster);
      sKeys.put("layout/base_yxx_goods_share_poster_0", R.layout.base_yxx_goods_share_poster);
      sKeys.put("layout/common_refresh_recyclerview_0", R.layout.common_refresh_recyclerview);
      sKeys.put("layout/dialog_income_detail_0", R.layout.dialog_income_detail);
      sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/item_goods_tab_0", R.layout.item_goods_tab);
      sKeys.put("layout/item_income_detail_tab_0", R.layout.item_income_detail_tab);
      sKeys.put("layout/item_order_status_tab_0", R.layout.item_order_status_tab);
      sKeys.put("layout/item_share_friend_class_0", R.layout.item_share_friend_class);
      sKeys.put("layout/post_free_card_share_0", R.layout.post_free_card_share);
    }
  }
}
