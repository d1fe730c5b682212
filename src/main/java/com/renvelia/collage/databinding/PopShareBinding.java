/*
 * Declares the typed handle for the pop_share layout, exposing its MyGridView as gvMenu. The
 * static inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.pop_share. They use DataBindingUtil.getDefaultComponent() where no component is
 * passed. The library returns PopShareBindingImpl, which supplies gvMenu through the protected
 * constructor.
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
import com.renvelia.collage.widget.MyGridView;

/**
 * Typed handles to the views of R.layout.pop_share.
 */
public abstract class PopShareBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView gvMenu;

  protected PopShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGridView gvMenu) {
    // _localFieldCount is how many observable fields the subclass tracks; PopShareBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMenu = gvMenu;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareBinding>inflateInternal(inflater, R.layout.pop_share, null, false, component);
  }

  public static PopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result; the binding class was already chosen from the layout id.
    return (PopShareBinding)bind(component, view, R.layout.pop_share);
  }
}
