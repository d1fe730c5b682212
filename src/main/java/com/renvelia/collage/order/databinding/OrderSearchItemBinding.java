/*
 * Exposes the eight id-bearing views of the order_search_item layout as final fields and provides
 * static inflate and bind factories for it. As in the search-page binding, each inflate overload
 * ends in inflateInternal with this layout id, and each bind overload ends in the library bind
 * call. When no component is given, the default component is supplied. The generated subclass
 * fills the fields.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Abstract; the fields are filled only by the generated subclass constructor from its bindings
 * array.
 */
public abstract class OrderSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final PriceTextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes straight to the base class; the shown subclass passes 0.
   */
  protected OrderSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, ImageView ivUser, IconTextView titleGoods, PriceTextView tvAmount,
      TextView tvName, TextView tvOrderNumber, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivUser = ivUser;
    this.titleGoods = titleGoods;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with an explicit parent; attachToRoot decides whether the row is added to it or
    // only sized by it.
    return ViewDataBinding.<OrderSearchItemBinding>inflateInternal(inflater, R.layout.order_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and receives no container layout
    // params.
    return ViewDataBinding.<OrderSearchItemBinding>inflateInternal(inflater, R.layout.order_search_item, null, false, component);
  }

  public static OrderSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from order_search_item; the cast assumes that layout.
    return (OrderSearchItemBinding)bind(component, view, R.layout.order_search_item);
  }
}
