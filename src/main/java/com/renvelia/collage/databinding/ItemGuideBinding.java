/*
 * Declares the two text views of the guide page layout and the static entry points that create or
 * find a binding for it. Every inflate overload ends in inflateInternal with R.layout.item_guide,
 * and bind wraps a view that was already inflated. The shorter overloads fill in the default
 * binding component and delegate to the longer ones.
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
 * Typed handles to the views of one guide page, R.layout.item_guide.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGuide;

  /**
   * Each view is stored once here; the subclass passes the views in after it maps the inflated
   * tree.
   */
  protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExperience,
      TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperience = tvExperience;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned was made for R.layout.item_guide.
    return (ItemGuideBinding)bind(component, view, R.layout.item_guide);
  }
}
