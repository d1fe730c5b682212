/*
 * Gives typed access to four views of the goods_fragment_dy_goods layout: a view pager, a
 * load-error view, a tab container and an XTabLayout. Instances come from one of the inflate
 * overloads or from bind on an existing view. The non-deprecated forms add DataBindingUtil's
 * default component, and each path ends in ViewDataBinding with this layout's id.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonViewPager;
import com.renvelia.collage.widget.tab.XTabLayout;

public abstract class GoodsFragmentDyGoodsBinding extends ViewDataBinding {
  public final CommonViewPager homePager;

  public final View includeLoadError;

  public final RelativeLayout rlTab;

  public final XTabLayout tabMainClass;

  /**
   * Each view is stored once in a final field, and _localFieldCount is handed to the base.
   */
  protected GoodsFragmentDyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonViewPager homePager, View includeLoadError, RelativeLayout rlTab,
      XTabLayout tabMainClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.includeLoadError = includeLoadError;
    this.rlTab = rlTab;
    this.tabMainClass = tabMainClass;
  }

  @NonNull
  public static GoodsFragmentDyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentDyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_fragment_dy_goods through inflateInternal and casts the result.
    return ViewDataBinding.<GoodsFragmentDyGoodsBinding>inflateInternal(inflater, R.layout.goods_fragment_dy_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsFragmentDyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsFragmentDyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the tree comes back unattached.
    return ViewDataBinding.<GoodsFragmentDyGoodsBinding>inflateInternal(inflater, R.layout.goods_fragment_dy_goods, null, false, component);
  }

  public static GoodsFragmentDyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsFragmentDyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding that the layout id selects for view, and the result is
    // then cast to this type.
    return (GoodsFragmentDyGoodsBinding)bind(component, view, R.layout.goods_fragment_dy_goods);
  }
}
