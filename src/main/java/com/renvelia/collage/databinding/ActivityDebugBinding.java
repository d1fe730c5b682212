/*
 * Gives typed access to the three TextViews with ids in the activity_debug layout and supplies
 * static factories for the binding. The inflate overloads create the tree from
 * R.layout.activity_debug; bind wraps a tree that already exists. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_debug.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
  /**
   * All three views are TextViews; the first two are named as buttons, but no Button type is
   * required of them.
   */
  @NonNull
  public final TextView buttonTaobaoEntry;

  @NonNull
  public final TextView buttonWebView;

  @NonNull
  public final TextView tvServerType;

  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonTaobaoEntry,
      TextView buttonWebView,
      TextView tvServerType) {
    // The subclass passes 0 here, as no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTaobaoEntry = buttonTaobaoEntry;
    this.buttonWebView = buttonWebView;
    this.tvServerType = tvServerType;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params, and attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_debug tree; a view that already has a binding returns
    // that binding.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
