/*
 * Gives typed access to the views of the activity_exchange layout: a back image, a tab strip and a
 * pager. Each static inflate or bind entry point goes through ViewDataBinding, which builds the
 * concrete binding for the layout id and passes the located views into the protected constructor.
 * Callers then reach the views through the final fields. Overloads without a component argument
 * forward to the deprecated ones, using DataBindingUtil's default component.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.base.widget.OrderTablayout;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final OrderTablayout typeTab;

  @NonNull
  public final HomeViewPager viewpager;

  /**
   * The subclass passes 0 for _localFieldCount here, because this layout observes no fields or
   * included bindings.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIv, OrderTablayout typeTab, HomeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIv = leftIv;
    this.typeTab = typeTab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated tree,
    // following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false here leave the inflated tree detached and without parent layout
    // params, so the caller must add it to a parent itself.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_exchange, since the
    // lookup and the cast are keyed on that layout id.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
