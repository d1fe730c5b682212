/*
 * Exposes typed references to the views of the order_pager layout, together with the binding of an
 * included refresh layout, and provides static inflate and bind factories for
 * R.layout.order_pager. Unlike the view fields, refresh is itself a ViewDataBinding. The
 * constructor registers it as contained, linking it to this binding. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking
 * overloads.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.tab.OrderStatusTab;

public abstract class OrderPagerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCheckFree;

  @NonNull
  public final OrderStatusTab myTab;

  @NonNull
  public final RecyclerView platformView;

  /**
   * A binding object for the included layout, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final BaseRefreshRecyclerviewBinding refresh;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * _localFieldCount comes from the subclass. The arguments are stored in the same-named fields,
   * in this order.
   */
  protected OrderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, TextView etSearch, ImageView ivClose, LinearLayout llCheckFree,
      OrderStatusTab myTab, RecyclerView platformView, BaseRefreshRecyclerviewBinding refresh,
      TextView tvSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llCheckFree = llCheckFree;
    this.myTab = myTab;
    this.platformView = platformView;
    this.refresh = refresh;
    // Must come after refresh is assigned, because it registers the included binding just stored.
    // This links the included binding to this one instead of leaving it to rebind on its own.
    setContainedBinding(this.refresh);
    this.tvSearchBtn = tvSearchBtn;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPagerBinding>inflateInternal(inflater, R.layout.order_pager, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view has no parent.
   */
  @NonNull
  public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPagerBinding>inflateInternal(inflater, R.layout.order_pager, null, false, component);
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderPagerBinding} instance.
   * @return An instance of {@link OrderPagerBinding}
   */
  @NonNull
  public static OrderPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderPagerBinding} instance.
   * @return An instance of {@link OrderPagerBinding}
   */
  @Deprecated
  @NonNull
  public static OrderPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from order_pager. bind returns the existing binding
    // or creates one for this layout id.
    return (OrderPagerBinding)bind(component, view, R.layout.order_pager);
  }
}
