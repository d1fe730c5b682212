/*
 * Holds a header view and, instead of a view, the binding of an included refresh layout, plus
 * factories that inflate activity_mall or attach to an inflated one. Because refresh is a whole
 * binding, callers reach the included views through refresh rather than through this class.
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
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_mall.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * A nested binding for the included common_refresh_recyclerview layout; ActivityMallBindingImpl
   * runs its pending work in the same pass as its own.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding refresh;


  /**
   * ActivityMallBindingImpl passes 1 here, matching the single local field id it accepts in
   * onFieldChange.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      CommonRefreshRecyclerviewBinding refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent; when false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mall.
   */
  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one; the cast holds because the
    // layout id picks this type.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }
}
