/*
 * Declares non-null handles for the header, refresh layout and list in
 * R.layout.activity_active_center, plus inflate and bind factories. The Impl subclass looks up the
 * three views and sets the fields once through this constructor. Each factory ends in
 * ViewDataBinding with the layout id and either a given component or DataBindingUtil's default.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_active_center.
 */
public abstract class ActivityActiveCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The arguments come in the order header, recyclerView, refreshLayout. The subclass must follow
   * that order even though its slots number these views 1, 3, 2.
   */
  protected ActivityActiveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_active_center and returns the binding generated for it,
    // typed as this class.
    return ViewDataBinding.<ActivityActiveCenterBinding>inflateInternal(inflater, R.layout.activity_active_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes stay unresolved until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveCenterBinding>inflateInternal(inflater, R.layout.activity_active_center, null, false, component);
  }

  public static ActivityActiveCenterBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveCenterBinding)bind(component, view, R.layout.activity_active_center);
  }
}
