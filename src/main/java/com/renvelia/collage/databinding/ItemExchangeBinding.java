/*
 * Holds typed references to the views of the item_exchange layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The factories without a
 * component argument add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with R.layout.item_exchange. The
 * nine view fields are set once by the protected constructor, which a concrete subclass calls with
 * views it has already located in the inflated tree.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.CustomTextView;
import com.renvelia.collage.widget.DashLineView;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dividerDash;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout linerExchange;

  @NonNull
  public final TextView titleGoods;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * The view parameters follow the alphabetical order of the fields. A subclass must pass views in
   * exactly this order: with five plain TextView parameters, a swap would still compile but would
   * put the wrong view behind a name.
   */
  protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dividerDash, ImageView ivGoods, RelativeLayout linerExchange,
      TextView titleGoods, TextView tvDate, TextView tvOption, TextView tvOrderNumber,
      CustomTextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDash = dividerDash;
    this.ivGoods = ivGoods;
    this.linerExchange = linerExchange;
    this.titleGoods = titleGoods;
    this.tvDate = tvDate;
    this.tvOption = tvOption;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The returned binding's views come from a fresh inflation, so repeated calls give independent
    // view trees.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater, so the caller decides whether the
    // item is added to root.
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the item detached, so adding it to a parent
    // is left to the caller.
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, component);
  }

  public static ItemExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type for callers.
    return (ItemExchangeBinding)bind(component, view, R.layout.item_exchange);
  }
}
