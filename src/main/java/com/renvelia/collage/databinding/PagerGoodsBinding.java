/*
 * Declares typed handles for five views of R.layout.pager_goods: a CommonRecyclerView, a
 * SmartRefreshLayout, a NestedScrollView, an ImageView and a TextView. It also provides the static
 * factories that create or attach a binding. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads in the library's bind.
 * Forms without a component pass DataBindingUtil.getDefaultComponent(). The constructor stores
 * views a subclass has already found, each once.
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
import androidx.core.widget.NestedScrollView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.pager_goods.
 */
public abstract class PagerGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imageHomeToTop;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final NestedScrollView nsvNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are matched to fields by position, so the argument order must follow the field order.
   */
  protected PagerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      ImageView imageHomeToTop,
      CommonRecyclerView listGoods,
      NestedScrollView nsvNoData,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.imageHomeToTop = imageHomeToTop;
    this.listGoods = listGoods;
    this.nsvNoData = nsvNoData;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root, if given, supplies layout params and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerGoodsBinding>inflateInternal(inflater, R.layout.pager_goods, root, attachToRoot, component);
  }

  @NonNull
  public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root for the caller to add.
    return ViewDataBinding.<PagerGoodsBinding>inflateInternal(inflater, R.layout.pager_goods, null, false, component);
  }

  public static PagerGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.pager_goods.
    return (PagerGoodsBinding)bind(component, view, R.layout.pager_goods);
  }
}
