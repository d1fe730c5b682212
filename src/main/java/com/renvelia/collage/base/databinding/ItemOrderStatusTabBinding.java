/*
 * Binds the item_order_status_tab layout to typed view references, exposing a LinearLayout liner
 * and a TextView title as final fields set once at construction. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_order_status_tab. The short overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The bind overloads wrap a tree that is
 * already inflated, and ItemOrderStatusTabBindingImpl supplies the concrete instance that fills
 * both fields.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

public abstract class ItemOrderStatusTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this; liner and title are stored once, so the binding refers to the same
   * two views for its whole life.
   */
  protected ItemOrderStatusTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liner = liner;
    this.title = title;
  }

  @NonNull
  public static ItemOrderStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_status_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemOrderStatusTabBinding>inflateInternal(inflater, R.layout.item_order_status_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStatusTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_order_status_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOrderStatusTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemOrderStatusTabBinding>inflateInternal(inflater, R.layout.item_order_status_tab, null, false, component);
  }

  public static ItemOrderStatusTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOrderStatusTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for this view, and the cast only holds when view is
    // the root of an item_order_status_tab tree.
    return (ItemOrderStatusTabBinding)bind(component, view, R.layout.item_order_status_tab);
  }
}
