/*
 * Gives typed access to six views of the goods_fragment_mall_pager layout: a to-top image, a
 * load-error view, a linear layout, a recycler list, a pull-to-refresh container and a
 * CustomerTab. Instances come either from inflating the layout through an inflate overload or from
 * attaching to an existing view with bind. All overloads funnel into ViewDataBinding with this
 * layout's id, and the resulting binding's final fields are set once through the protected
 * constructor.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

public abstract class GoodsFragmentMallPagerBinding extends ViewDataBinding {
  public final ImageView imageHomeToTop;

  public final View includeLoadError;

  public final LinearLayout llBarStick;

  public final CommonRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final CustomerTab sortTab;

  /**
   * Parameters are taken in the fields' alphabetical order and stored unchanged, so a subclass
   * must pass its views in that order. _localFieldCount goes to the base.
   */
  protected GoodsFragmentMallPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHomeToTop, View includeLoadError, LinearLayout llBarStick,
      CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomerTab sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHomeToTop = imageHomeToTop;
    this.includeLoadError = includeLoadError;
    this.llBarStick = llBarStick;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortTab = sortTab;
  }

  @NonNull
  public static GoodsFragmentMallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentMallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, the tree stays
    // unattached while root still supplies layout parameters.
    return ViewDataBinding.<GoodsFragmentMallPagerBinding>inflateInternal(inflater, R.layout.goods_fragment_mall_pager, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsFragmentMallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentMallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree without layout parameters from a parent.
    return ViewDataBinding.<GoodsFragmentMallPagerBinding>inflateInternal(inflater, R.layout.goods_fragment_mall_pager, null, false, component);
  }

  public static GoodsFragmentMallPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentMallPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind create the binding for view, which is then cast to this
    // type.
    return (GoodsFragmentMallPagerBinding)bind(component, view, R.layout.goods_fragment_mall_pager);
  }
}
