/*
 * Holds typed references to the seven views of the order_main layout: an ImageView, two
 * CheckBoxes, an OrderTab, a RelativeLayout, a plain View and a ViewPagerFixed. Static inflate and
 * bind factories create it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads,
 * which call ViewDataBinding with R.layout.order_main.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.OrderTab;
import com.renvelia.collage.widget.ViewPagerFixed;

public abstract class OrderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CheckBox ivHiddenOrder;

  @NonNull
  public final CheckBox ivHiddenUser;

  @NonNull
  public final OrderTab myTab;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Each argument is stored in the field of the same name. The subclass must supply them in
   * exactly this parameter order.
   */
  protected OrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, CheckBox ivHiddenOrder, CheckBox ivHiddenUser, OrderTab myTab,
      RelativeLayout rlTitleBar, View viewDivider, ViewPagerFixed viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.ivHiddenOrder = ivHiddenOrder;
    this.ivHiddenUser = ivHiddenUser;
    this.myTab = myTab;
    this.rlTitleBar = rlTitleBar;
    this.viewDivider = viewDivider;
    this.viewpager = viewpager;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static OrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderMainBinding>inflateInternal(inflater, R.layout.order_main, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view comes back detached.
   */
  @NonNull
  public static OrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderMainBinding>inflateInternal(inflater, R.layout.order_main, null, false, component);
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderMainBinding} instance.
   * @return An instance of {@link OrderMainBinding}
   */
  @NonNull
  public static OrderMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderMainBinding} instance.
   * @return An instance of {@link OrderMainBinding}
   */
  @Deprecated
  @NonNull
  public static OrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from order_main. bind finds the binding already
    // attached to the view or creates one for this layout id.
    return (OrderMainBinding)bind(component, view, R.layout.order_main);
  }
}
