/*
 * Declares the typed binding for the order goods search layout and exposes 34 of its views as
 * public non-null fields. The Impl subclass fills these through the protected constructor from its
 * bindings array. All inflate overloads end in inflateInternal with R.layout.order_goods_serch,
 * and bind checks an existing view through the mapper.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.CommonViewPager2;
import com.renvelia.collage.widget.tab.CustomerTab;
import com.renvelia.collage.widget.tab.OrderStatusTab;

public abstract class OrderGoodsSerchBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 (R.id.buyEndTime), while buyStartTime below is slot 8, so field order does
   * not follow slot order.
   */
  @NonNull
  public final TextView buyEndTime;

  @NonNull
  public final TextView buyStartTime;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * A ClearEditText from slot 5 (R.id.et_search); tvSearch is slot 6.
   */
  @NonNull
  public final ClearEditText etSearch;

  /**
   * Filled from slot 19 (R.id.gv_goods_history); recyclerView below is slot 33 and has the same
   * widget type.
   */
  @NonNull
  public final CommonRecyclerView gvGoodsHistory;

  @NonNull
  public final CommonViewPager2 homePager;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as a plain View from slot 3 (R.id.include_load_error), so no nested binding is exposed
   * for it.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final LinearLayout isPartner;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final LinearLayout ivDel;

  /**
   * Slots 34 and 35 hold ivHiddenOrder and ivHiddenUser; cbCheck above is slot 31.
   */
  @NonNull
  public final CheckBox ivHiddenOrder;

  @NonNull
  public final CheckBox ivHiddenUser;

  @NonNull
  public final OrderStatusTab myTab;

  @NonNull
  public final TextView numberAll;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView personal;

  @NonNull
  public final CommonRecyclerView recyclerView;

  /**
   * Slot 2 is the only field with no entry in the Impl's id table; it is found by its binding tag,
   * which the Impl then clears.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightStowImg;

  @NonNull
  public final LinearLayout rightStowLl;

  @NonNull
  public final TextView rightStowText;

  /**
   * Filled from slot 7 (R.id.screen). The four start and end time TextViews are slots 8 to 11, and
   * timeReset and ok are slots 12 and 13.
   */
  @NonNull
  public final LinearLayout screen;

  @NonNull
  public final LinearLayout serchFront;

  @NonNull
  public final RelativeLayout serchRl;

  @NonNull
  public final ImageView stowImg;

  @NonNull
  public final LinearLayout stowLl;

  @NonNull
  public final TextView stowText;

  /**
   * Filled from slot 24 (R.id.tabPlatform); homePager, at slot 25, follows it in the Impl's id
   * table.
   */
  @NonNull
  public final CustomerTab tabPlatform;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView timeReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView verifyEndTime;

  @NonNull
  public final TextView verifyStartTime;

  /**
   * Parameters follow field-name order, not slot order. The Impl casts its bindings array in
   * exactly this order, so adding or reordering a view means changing both together.
   */
  protected OrderGoodsSerchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyEndTime, TextView buyStartTime, CheckBox cbCheck, ClearEditText etSearch,
      CommonRecyclerView gvGoodsHistory, CommonViewPager2 homePager, ImageView imageBack,
      View includeLoadError, LinearLayout isPartner, TextView issueTv, LinearLayout ivDel,
      CheckBox ivHiddenOrder, CheckBox ivHiddenUser, OrderStatusTab myTab, TextView numberAll,
      TextView ok, TextView personal, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView rightStowImg, LinearLayout rightStowLl,
      TextView rightStowText, LinearLayout screen, LinearLayout serchFront, RelativeLayout serchRl,
      ImageView stowImg, LinearLayout stowLl, TextView stowText, CustomerTab tabPlatform,
      TextView team, TextView timeReset, TextView tvSearch, TextView verifyEndTime,
      TextView verifyStartTime) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyEndTime = buyEndTime;
    this.buyStartTime = buyStartTime;
    this.cbCheck = cbCheck;
    this.etSearch = etSearch;
    this.gvGoodsHistory = gvGoodsHistory;
    this.homePager = homePager;
    this.imageBack = imageBack;
    this.includeLoadError = includeLoadError;
    this.isPartner = isPartner;
    this.issueTv = issueTv;
    this.ivDel = ivDel;
    this.ivHiddenOrder = ivHiddenOrder;
    this.ivHiddenUser = ivHiddenUser;
    this.myTab = myTab;
    this.numberAll = numberAll;
    this.ok = ok;
    this.personal = personal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightStowImg = rightStowImg;
    this.rightStowLl = rightStowLl;
    this.rightStowText = rightStowText;
    this.screen = screen;
    this.serchFront = serchFront;
    this.serchRl = serchRl;
    this.stowImg = stowImg;
    this.stowLl = stowLl;
    this.stowText = stowText;
    this.tabPlatform = tabPlatform;
    this.team = team;
    this.timeReset = timeReset;
    this.tvSearch = tvSearch;
    this.verifyEndTime = verifyEndTime;
    this.verifyStartTime = verifyStartTime;
  }

  @NonNull
  public static OrderGoodsSerchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Default-component overload of the inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGoodsSerchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<OrderGoodsSerchBinding>inflateInternal(inflater, R.layout.order_goods_serch, root, attachToRoot, component);
  }

  @NonNull
  public static OrderGoodsSerchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGoodsSerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the view unattached.
    return ViewDataBinding.<OrderGoodsSerchBinding>inflateInternal(inflater, R.layout.order_goods_serch, null, false, component);
  }

  public static OrderGoodsSerchBinding bind(@NonNull View view) {
    // For a view that was already inflated from order_goods_serch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGoodsSerchBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException here unless the tag is
    // "layout/order_goods_serch_0".
    return (OrderGoodsSerchBinding)bind(component, view, R.layout.order_goods_serch);
  }
}
