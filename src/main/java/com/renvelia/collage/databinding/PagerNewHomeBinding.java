/*
 * Holds typed references to the new-home pager's views and offers static factories that inflate
 * R.layout.pager_new_home or bind an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete binding.
 * Callers then reach views through the public final fields, which are set once in the constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

public abstract class PagerNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imageHomeToTop;

  /**
   * This field is typed only as View, so callers must cast it before using anything more specific.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final LinearLayout llSecondTypeContainer;

  @NonNull
  public final RelativeLayout llTabView;

  @NonNull
  public final NestedScrollView nsvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondType;

  @NonNull
  public final CustomerTab sortTab;

  /**
   * Subclasses pass the views in the same order as these parameters. The local field count goes
   * straight to ViewDataBinding and says how many observable objects the subclass tracks.
   */
  protected PagerNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView imageHomeToTop, View includeLoadError,
      CommonRecyclerView listGoods, LinearLayout llSecondTypeContainer,
      RelativeLayout llTabView, NestedScrollView nsvEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView secondType, CustomerTab sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imageHomeToTop = imageHomeToTop;
    this.includeLoadError = includeLoadError;
    this.listGoods = listGoods;
    this.llSecondTypeContainer = llSecondTypeContainer;
    this.llTabView = llTabView;
    this.nsvEmpty = nsvEmpty;
    this.refreshLayout = refreshLayout;
    this.secondType = secondType;
    this.sortTab = sortTab;
  }

  @NonNull
  public static PagerNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component held by DataBindingUtil, and attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerNewHomeBinding>inflateInternal(inflater, R.layout.pager_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static PagerNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload below with a null parent and attachToRoot false, so the
    // result stands alone and the caller must add its root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerNewHomeBinding>inflateInternal(inflater, R.layout.pager_new_home, null, false, component);
  }

  public static PagerNewHomeBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the cast at the end depends on bind
    // returning a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerNewHomeBinding)bind(component, view, R.layout.pager_new_home);
  }
}
