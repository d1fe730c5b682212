/*
 * Resolves this module's layout resource ids to their binding classes so the data-binding
 * framework can build a binding for an inflated view. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 10. The view's tag must then equal the
 * matching "layout/<name>_0" string before the corresponding binding implementation is
 * constructed. getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup.
 * collectDependencies names two further mappers that can resolve ids this class does not hold.
 */
package com.renvelia.collage.withdrawal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.withdrawal.databinding.WdAccountBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAccountItemBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayBindBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayModifyBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayVerifyBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdBindPhoneBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdDetailBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdDetailItemBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdMainBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdWayItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WDACCOUNT = 1;

  private static final int LAYOUT_WDACCOUNTITEM = 2;

  private static final int LAYOUT_WDALIPAYBIND = 3;

  private static final int LAYOUT_WDALIPAYMODIFY = 4;

  private static final int LAYOUT_WDALIPAYVERIFY = 5;

  private static final int LAYOUT_WDBINDPHONE = 6;

  private static final int LAYOUT_WDDETAIL = 7;

  private static final int LAYOUT_WDDETAILITEM = 8;

  private static final int LAYOUT_WDMAIN = 9;

  private static final int LAYOUT_WDWAYITEM = 10;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 can mean
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_account, LAYOUT_WDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_account_item, LAYOUT_WDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_bind, LAYOUT_WDALIPAYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_modify, LAYOUT_WDALIPAYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_verify, LAYOUT_WDALIPAYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_bind_phone, LAYOUT_WDBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_detail, LAYOUT_WDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_detail_item, LAYOUT_WDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_main, LAYOUT_WDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_way_item, LAYOUT_WDWAYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wd_main yields 9 and reaches the LAYOUT_WDMAIN case. A layout from
    // another module yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error here, not a null result, so the view must come from
      // an inflation that set its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WDACCOUNT: {
          // The tag must match exactly, including the _0 suffix. Any other tag on a view of this
          // layout throws IllegalArgumentException instead of returning a binding.
          if ("layout/wd_account_0".equals(tag)) {
            return new WdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_WDACCOUNTITEM: {
          if ("layout/wd_account_item_0".equals(tag)) {
            return new WdAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYBIND: {
          if ("layout/wd_alipay_bind_0".equals(tag)) {
            return new WdAlipayBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYMODIFY: {
          if ("layout/wd_alipay_modify_0".equals(tag)) {
            return new WdAlipayModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYVERIFY: {
          if ("layout/wd_alipay_verify_0".equals(tag)) {
            return new WdAlipayVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_WDBINDPHONE: {
          if ("layout/wd_bind_phone_0".equals(tag)) {
            return new WdBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_WDDETAIL: {
          if ("layout/wd_detail_0".equals(tag)) {
            return new WdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WDDETAILITEM: {
          if ("layout/wd_detail_item_0".equals(tag)) {
            return new WdDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WDMAIN: {
          if ("layout/wd_main_0".equals(tag)) {
            return new WdMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WDWAYITEM: {
          if ("layout/wd_way_item_0".equals(tag)) {
            return new WdWayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wd_way_item is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP; every known
    // id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Every path through this method returns null, so no
      // layout here gets a binding from multiple root views; a known layout whose first view has
      // no tag throws instead.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are returned on every call, as new instances each time: the library's base
    // adapters mapper first, then the base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built on first use of sKeys rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings that getDataBinder compares. A tag added there
     * but not here would make getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/wd_account_0", R.layout.wd_account);
      sKeys.put("layout/wd_account_item_0", R.layout.wd_account_item);
      sKeys.put("layout/wd_alipay_bind_0", R.layout.wd_alipay_bind);
      sKeys.put("layout/wd_alipay_modify_0", R.layout.wd_alipay_modify);
      sKeys.put("layout/wd_alipay_verify_0", R.layout.wd_alipay_verify);
      sKeys.put("layout/wd_bind_phone_0", R.layout.wd_bind_phone);
      sKeys.put("layout/wd_detail_0", R.layout.wd_detail);
      sKeys.put("layout/wd_detail_item_0", R.layout.wd_detail_item);
      sKeys.put("layout/wd_main_0", R.layout.wd_main);
      sKeys.put("layout/wd_way_item_0", R.layout.wd_way_item);
    }
  }
}
