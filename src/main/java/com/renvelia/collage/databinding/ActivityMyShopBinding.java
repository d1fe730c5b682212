/*
 * Holds typed references to the two views with ids in the activity_my_shop layout, a MyHeader and
 * a HomeViewPager, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_my_shop. That base code builds the concrete
 * subclass, which fills these fields through the protected constructor.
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
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_my_shop.
 */
public abstract class ActivityMyShopBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final HomeViewPager homePager;


  /**
   * The fields are set once here and never reassigned, and the subclass must pass the views in
   * this parameter order.
   */
  protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      HomeViewPager homePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.homePager = homePager;
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's outer view are not applied
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, null, false, component);
  }

  public static ActivityMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyShopBinding)bind(component, view, R.layout.activity_my_shop);
  }
}
