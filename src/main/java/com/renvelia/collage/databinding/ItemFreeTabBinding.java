/*
 * Exposes the liner layout and title text of the item_free_tab layout as final fields fixed at
 * construction. Instances come from an inflate overload, which inflates the layout fresh, or from
 * bind on an existing root. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that name
 * R.layout.item_free_tab.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.item_free_tab.
 */
public abstract class ItemFreeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes liner before title, matching the parameter order here.
   */
  protected ItemFreeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liner,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liner = liner;
    this.title = title;
  }

  @NonNull
  public static ItemFreeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeTabBinding>inflateInternal(inflater, R.layout.item_free_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, left for the caller to attach.
    return ViewDataBinding.<ItemFreeTabBinding>inflateInternal(inflater, R.layout.item_free_tab, null, false, component);
  }

  public static ItemFreeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of an item_free_tab inflation, since the lookup uses this
    // layout id.
    return (ItemFreeTabBinding)bind(component, view, R.layout.item_free_tab);
  }
}
