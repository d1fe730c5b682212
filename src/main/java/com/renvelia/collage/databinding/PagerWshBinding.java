/*
 * Holds typed references to the error view, list and refresh layout of R.layout.pager_wsh, and
 * offers static factories that inflate that layout or bind an existing view of it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the fields are set once in
 * the constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;

public abstract class PagerWshBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers cast it before using anything more specific.
   */
  @NonNull
  public final View error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses must pass the views in this order, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected PagerWshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View error, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PagerWshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerWshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerWshBinding>inflateInternal(inflater, R.layout.pager_wsh, root, attachToRoot, component);
  }

  @NonNull
  public static PagerWshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerWshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerWshBinding>inflateInternal(inflater, R.layout.pager_wsh, null, false, component);
  }

  public static PagerWshBinding bind(@NonNull View view) {
    // This is meant for a view already inflated from R.layout.pager_wsh, and the cast depends on
    // bind returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerWshBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerWshBinding)bind(component, view, R.layout.pager_wsh);
  }
}
