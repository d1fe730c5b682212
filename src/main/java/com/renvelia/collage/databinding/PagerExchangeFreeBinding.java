/*
 * Declares typed handles for nine views of R.layout.pager_exchange_free: a CheckBox, an ImageView,
 * a CommonRecyclerView, a SmartRefreshLayout, two RelativeLayouts and three TextViews. It also
 * provides the static factories that create or attach a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id and the bind overloads in the library's
 * bind. Forms without a component use DataBindingUtil.getDefaultComponent(). Views arrive through
 * the constructor already located and are stored once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.pager_exchange_free.
 */
public abstract class PagerExchangeFreeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlExchangeOpt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the field order. rlExchange and rlExchangeOpt share a type, as do
   * the three text views, so a swap would still compile.
   */
  protected PagerExchangeFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckAll,
      ImageView ivPreview,
      CommonRecyclerView listGoods,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlExchange,
      RelativeLayout rlExchangeOpt,
      TextView tvCancel,
      TextView tvExchange,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.ivPreview = ivPreview;
    this.listGoods = listGoods;
    this.refreshLayout = refreshLayout;
    this.rlExchange = rlExchange;
    this.rlExchangeOpt = rlExchangeOpt;
    this.tvCancel = tvCancel;
    this.tvExchange = tvExchange;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PagerExchangeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; a non-null root with attachToRoot false only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerExchangeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerExchangeFreeBinding>inflateInternal(inflater, R.layout.pager_exchange_free, root, attachToRoot, component);
  }

  @NonNull
  public static PagerExchangeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerExchangeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root is the caller's to place.
    return ViewDataBinding.<PagerExchangeFreeBinding>inflateInternal(inflater, R.layout.pager_exchange_free, null, false, component);
  }

  public static PagerExchangeFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerExchangeFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from R.layout.pager_exchange_free.
    return (PagerExchangeFreeBinding)bind(component, view, R.layout.pager_exchange_free);
  }
}
