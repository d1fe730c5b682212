/*
 * Abstract binding for R.layout.activity_mipush, which exposes no view fields. Static factories
 * inflate the layout or bind an existing tree and return its concrete binding. Factories without a
 * component argument use DataBindingUtil's default component.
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
 * Binding of the empty R.layout.activity_mipush: it has no views of its own.
 */
public abstract class ActivityMipushBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected ActivityMipushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMipushBinding>inflateInternal(inflater, R.layout.activity_mipush, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMipushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root itself.
    return ViewDataBinding.<ActivityMipushBinding>inflateInternal(inflater, R.layout.activity_mipush, null, false, component);
  }

  public static ActivityMipushBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mipush layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMipushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMipushBinding)bind(component, view, R.layout.activity_mipush);
  }
}
