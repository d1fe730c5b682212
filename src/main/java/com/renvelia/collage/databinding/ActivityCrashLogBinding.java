/*
 * Exposes the two views with ids in the activity_crash_log layout, a MyHeader and a RecyclerView,
 * as final fields. Static factories either inflate R.layout.activity_crash_log into a new tree or
 * wrap one already inflated. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to its deprecated twin, which calls ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.renvelia.collage.widget.MyHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_crash_log.
 */
public abstract class ActivityCrashLogBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * Typed as the library RecyclerView, unlike the CommonRecyclerView used by the coupon layout.
   */
  @NonNull
  public final RecyclerView rv;

  protected ActivityCrashLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      RecyclerView rv) {
    // Passing the view fields in after super keeps them final; they are set once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rv = rv;
  }

  @NonNull
  public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies the layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashLogBinding>inflateInternal(inflater, R.layout.activity_crash_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is left detached and without container layout params.
    return ViewDataBinding.<ActivityCrashLogBinding>inflateInternal(inflater, R.layout.activity_crash_log, null, false, component);
  }

  public static ActivityCrashLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_crash_log tree; a view that already carries a
    // binding yields that same binding.
    return (ActivityCrashLogBinding)bind(component, view, R.layout.activity_crash_log);
  }
}
