/*
 * Gives callers a binding for the commdity_frament layout, which exposes no view fields. Overloads
 * without a component argument add DataBindingUtil's default component and forward to their
 * deprecated twins. The twins call ViewDataBinding with the commdity_frament layout id.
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
 * Typed handles to the views of R.layout.commdity_frament that its screen uses.
 */
public abstract class CommdityFramentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no id'd views.
   */
  protected CommdityFramentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the inflated tree to root only when attachToRoot is true; otherwise root just lends
    // layout params.
    return ViewDataBinding.<CommdityFramentBinding>inflateInternal(inflater, R.layout.commdity_frament, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommdityFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<CommdityFramentBinding>inflateInternal(inflater, R.layout.commdity_frament, null, false, bindingComponent);
  }

  @NonNull
  public static CommdityFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommdityFramentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from commdity_frament, because that id selects
    // the binding ViewDataBinding.bind builds.
    return (CommdityFramentBinding)bind(bindingComponent, view, R.layout.commdity_frament);
  }
}
