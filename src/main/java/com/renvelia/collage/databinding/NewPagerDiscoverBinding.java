/*
 * Holds typed references to an empty-state text, the discover list and its refresh container, and
 * offers static factories that either inflate R.layout.new_pager_discover or bind a root that
 * already holds it. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component argument only add DataBindingUtil.getDefaultComponent().
 * NewPagerDiscoverBindingImpl fills the final fields once, in its constructor, before any caller
 * gets the binding.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.new_pager_discover that its screen uses.
 */
public abstract class NewPagerDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final CommonRecyclerView listDiscover;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * NewPagerDiscoverBindingImpl passes 0. The views arrive already cast, in parameter order.
   */
  protected NewPagerDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      CommonRecyclerView listDiscover,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.listDiscover = listDiscover;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewPagerDiscoverBinding>inflateInternal(inflater, R.layout.new_pager_discover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout_ attributes are not applied by LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewPagerDiscoverBinding>inflateInternal(inflater, R.layout.new_pager_discover, null, false, bindingComponent);
  }

  @NonNull
  public static NewPagerDiscoverBinding bind(@NonNull View view) {
    // view should be the root of an inflated new_pager_discover layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPagerDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that binding this layout id produces a NewPagerDiscoverBinding.
    return (NewPagerDiscoverBinding)bind(bindingComponent, view, R.layout.new_pager_discover);
  }
}
