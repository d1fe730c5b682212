/*
 * Resolves inflated order-module layouts to their generated binding classes and back. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * Impl is built. getLayoutId runs the reverse path from tag to resource id, convertBrIdToString
 * maps variable ids to names, and collectDependencies hands back the mappers of the modules this
 * one builds on.
 */
package com.renvelia.collage.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.databinding.OrderGoodsFragmentBindingImpl;
import com.renvelia.collage.order.databinding.OrderGoodsSerchBindingImpl;
import com.renvelia.collage.order.databinding.OrderItemBindingImpl;
import com.renvelia.collage.order.databinding.OrderMainBindingImpl;
import com.renvelia.collage.order.databinding.OrderPagerBindingImpl;
import com.renvelia.collage.order.databinding.OrderSearchAllBindingImpl;
import com.renvelia.collage.order.databinding.OrderSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 7, and 0 is kept free because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as "not ours".
   */
  private static final int LAYOUT_ORDERGOODSFRAGMENT = 1;

  private static final int LAYOUT_ORDERGOODSSERCH = 2;

  private static final int LAYOUT_ORDERITEM = 3;

  private static final int LAYOUT_ORDERMAIN = 4;

  private static final int LAYOUT_ORDERPAGER = 5;

  private static final int LAYOUT_ORDERSEARCHALL = 6;

  private static final int LAYOUT_ORDERSEARCHITEM = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_goods_fragment, LAYOUT_ORDERGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_goods_serch, LAYOUT_ORDERGOODSSERCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_main, LAYOUT_ORDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pager, LAYOUT_ORDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_search_all, LAYOUT_ORDERSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_search_item, LAYOUT_ORDERSEARCHITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.order_item maps to 3 and reaches the LAYOUT_ORDERITEM case, while a
    // layout from another module maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag tells which layout variant was inflated, so a root without one cannot be
      // bound and fails right away.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERGOODSFRAGMENT: {
          // Each case accepts only the single tag string registered for it, so a view inflated
          // from a different layout, or retagged, throws instead of getting the wrong binding.
          if("layout/order_goods_fragment_0".equals(tag)) {
            return new OrderGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_goods_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERGOODSSERCH: {
          if("layout/order_goods_serch_0".equals(tag)) {
            return new OrderGoodsSerchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_goods_serch is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEM: {
          if("layout/order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERMAIN: {
          if("layout/order_main_0".equals(tag)) {
            return new OrderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPAGER: {
          if("layout/order_pager_0".equals(tag)) {
            return new OrderPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSEARCHALL: {
          if("layout/order_search_all_0".equals(tag)) {
            return new OrderSearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSEARCHITEM: {
          if("layout/order_search_item_0".equals(tag)) {
            return new OrderSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Missing or empty view arrays are treated as nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is handled as a multi-root array, so after the tag check this path returns
    // null for every layout id.
    return null;
  }


  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag; for example, "layout/order_main_0" gives
    // R.layout.order_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id, including 1 to 3 from BR, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the base module's mapper are returned so that their layouts can
    // be resolved alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested class, its table is filled only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; it holds the same seven
   * layouts and is likewise filled on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/order_goods_fragment_0", com.renvelia.collage.order.R.layout.order_goods_fragment);
      sKeys.put("layout/order_goods_serch_0", com.renvelia.collage.order.R.layout.order_goods_serch);
      sKeys.put("layout/order_item_0", com.renvelia.collage.order.R.layout.order_item);
      sKeys.put("layout/order_main_0", com.renvelia.collage.order.R.layout.order_main);
      sKeys.put("layout/order_pager_0", com.renvelia.collage.order.R.layout.order_pager);
      sKeys.put("layout/order_search_all_0", com.renvelia.collage.order.R.layout.order_search_all);
      sKeys.put("layout/order_search_item_0", com.renvelia.collage.order.R.layout.order_search_item);
    }
  }
}
