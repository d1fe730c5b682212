/*
 * Holds typed final references to a load-error view, a CommonRecyclerView and a SmartRefreshLayout
 * from the base_refresh_recyclerview layout, along with static factories to inflate that layout or
 * bind an existing view. The factories without a component forward DataBindingUtil's default
 * component to deprecated overloads. Those overloads hand the layout id to the library's
 * inflateInternal or bind. The protected constructor receives the views from a subclass and
 * assigns each field once.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.base_refresh_recyclerview.
 */
public abstract class BaseRefreshRecyclerviewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any narrower handling of the error view needs a cast by the caller.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass supplies views it found by id. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected BaseRefreshRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeLoadError,
      CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoadError = includeLoadError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. A null root
   * yields a detached tree.
   */
  @NonNull
  public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.base_refresh_recyclerview, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, returning a detached tree.
   */
  @NonNull
  public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseRefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.base_refresh_recyclerview, null, false, component);
  }

  /**
   * The view must have been inflated from this layout. The deprecated overload casts the library's
   * result to this class.
   */
  public static BaseRefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRefreshRecyclerviewBinding)bind(component, view, R.layout.base_refresh_recyclerview);
  }
}
