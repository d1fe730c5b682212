/*
 * Stores typed, final references to eighteen views of activity_mall_detail: a header, a shop
 * image, a list, a refresh container and fourteen text views. Static factories inflate that layout
 * or attach to an already inflated root, and all of them pass R.layout.activity_mall_detail to the
 * base class. A subclass constructor finds the views and hands them in, so this class only keeps
 * them.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.activity_mall_detail.
 */
public abstract class ActivityMallDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final CommonRecyclerView myList;

  /**
   * SmartRefreshLayout comes from com.scwang.smartrefresh, a pull-to-refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAvgDesc;

  @NonNull
  public final TextView tvAvgLgst;

  @NonNull
  public final TextView tvAvgServ;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDealine;

  @NonNull
  public final TextView tvGoodsRest;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopRate;

  @NonNull
  public final TextView tvShopSign;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvSoldNum;


  /**
   * Views arrive in alphabetical field order. Fourteen are TextViews, so a misordered argument
   * still compiles but points a field at the wrong text.
   */
  protected ActivityMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      ImageView ivShop,
      CommonRecyclerView myList,
      SmartRefreshLayout refreshLayout,
      TextView tvAvgDesc,
      TextView tvAvgLgst,
      TextView tvAvgServ,
      TextView tvCoupon,
      TextView tvCouponType,
      TextView tvDealine,
      TextView tvGoodsRest,
      TextView tvHome,
      TextView tvShare,
      TextView tvShopName,
      TextView tvShopRate,
      TextView tvShopSign,
      TextView tvShopType,
      TextView tvSoldNum) {
    // The subclass supplies the local field count, which sets how many observed fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivShop = ivShop;
    this.myList = myList;
    this.refreshLayout = refreshLayout;
    this.tvAvgDesc = tvAvgDesc;
    this.tvAvgLgst = tvAvgLgst;
    this.tvAvgServ = tvAvgServ;
    this.tvCoupon = tvCoupon;
    this.tvCouponType = tvCouponType;
    this.tvDealine = tvDealine;
    this.tvGoodsRest = tvGoodsRest;
    this.tvHome = tvHome;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopRate = tvShopRate;
    this.tvShopSign = tvShopSign;
    this.tvShopType = tvShopType;
    this.tvSoldNum = tvSoldNum;
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent; when false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityMallDetailBinding>inflateInternal(inflater, R.layout.activity_mall_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mall_detail.
   */
  public static ActivityMallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if present; the cast holds because the layout
    // id selects this type.
    return (ActivityMallDetailBinding)bind(component, view, R.layout.activity_mall_detail);
  }
}
