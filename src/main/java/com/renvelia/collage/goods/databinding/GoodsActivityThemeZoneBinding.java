/*
 * Gives typed access to four views of the goods_activity_theme_zone layout: a header, a load-error
 * view, a recycler list and a pull-to-refresh container. Callers either inflate the layout through
 * one of the inflate overloads or attach to an already inflated view with bind. Every path ends in
 * ViewDataBinding, which returns a binding whose final fields were set once through the protected
 * constructor.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityThemeZoneBinding extends ViewDataBinding {
  public final MyHeader header;

  public final View includeLoadError;

  public final CommonRecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view reference is stored once and never reassigned, since the fields are final;
   * _localFieldCount is passed unchanged to the ViewDataBinding base.
   */
  protected GoodsActivityThemeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, View includeLoadError, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot decides, as in LayoutInflater, whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_activity_theme_zone and casts the resulting binding
    // to this type.
    return ViewDataBinding.<GoodsActivityThemeZoneBinding>inflateInternal(inflater, R.layout.goods_activity_theme_zone, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityThemeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no layout parameters taken
    // from a parent.
    return ViewDataBinding.<GoodsActivityThemeZoneBinding>inflateInternal(inflater, R.layout.goods_activity_theme_zone, null, false, component);
  }

  public static GoodsActivityThemeZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityThemeZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (GoodsActivityThemeZoneBinding)bind(component, view, R.layout.goods_activity_theme_zone);
  }
}
