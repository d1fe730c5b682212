/*
 * Gives callers typed access to the SmartRefreshLayout and RecyclerView of the
 * goods_live_dy_fragment layout, plus static factories for creating or attaching a binding. The
 * overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component. Those overloads pass the layout id to ViewDataBinding.inflateInternal or bind.
 * GoodsLiveDyFragmentBindingImpl maps the two views and hands them to the protected constructor,
 * whose parameters follow the field order.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.goods_live_dy_fragment.
 */
public abstract class GoodsLiveDyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rl;


  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected GoodsLiveDyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rl = rl;
  }

  @NonNull
  public static GoodsLiveDyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLiveDyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root right away; with false, root only
    // supplies layout params.
    return ViewDataBinding.<GoodsLiveDyFragmentBinding>inflateInternal(inflater, R.layout.goods_live_dy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLiveDyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLiveDyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the fragment layout is returned detached and the caller
    // adds it where needed.
    return ViewDataBinding.<GoodsLiveDyFragmentBinding>inflateInternal(inflater, R.layout.goods_live_dy_fragment, null, false, component);
  }

  public static GoodsLiveDyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLiveDyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a goods_live_dy_fragment layout.
    return (GoodsLiveDyFragmentBinding)bind(component, view, R.layout.goods_live_dy_fragment);
  }
}
