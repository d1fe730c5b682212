/*
 * Exposes the twelve named views of the item_free_sub_goods_temp layout as final fields and
 * provides static factories to obtain them. inflate builds a new tree from
 * R.layout.item_free_sub_goods_temp, with or without a parent. bind wraps an existing view of that
 * layout. Overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated forms, which call ViewDataBinding's inflateInternal or bind. A subclass fills the
 * fields through the protected constructor once the views have been located.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.PriceTextView;

public abstract class ItemFreeSubGoodsTempBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout reaProgress;

  /**
   * Here titleGoods is a plain TextView, so code written for an IconTextView title must cast or
   * not be reused on this binding.
   */
  @NonNull
  public final TextView titleGoods;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final PriceTextView tvSubAmount;

  @NonNull
  public final TextView tvTotal;

  /**
   * View parameters follow the fields' alphabetical order. There are six TextViews, two ImageViews
   * and two PriceTextViews, so a subclass that swaps same-typed arguments compiles but misnames
   * views.
   */
  protected ItemFreeSubGoodsTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, ImageView ivOver, ProgressBar progress, RelativeLayout reaProgress,
      TextView titleGoods, TextView tvGetNow, TextView tvOldPrice, PriceTextView tvPrice,
      TextView tvRemain, TextView tvStartTime, PriceTextView tvSubAmount, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivOver = ivOver;
    this.progress = progress;
    this.reaProgress = reaProgress;
    this.titleGoods = titleGoods;
    this.tvGetNow = tvGetNow;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
    this.tvStartTime = tvStartTime;
    this.tvSubAmount = tvSubAmount;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflater, leaving attachment to the
    // caller.
    return ViewDataBinding.<ItemFreeSubGoodsTempBinding>inflateInternal(inflater, R.layout.item_free_sub_goods_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeSubGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view and give it layout
    // params.
    return ViewDataBinding.<ItemFreeSubGoodsTempBinding>inflateInternal(inflater, R.layout.item_free_sub_goods_temp, null, false, component);
  }

  public static ItemFreeSubGoodsTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeSubGoodsTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding from the library is cast to this layout's binding type.
    return (ItemFreeSubGoodsTempBinding)bind(component, view, R.layout.item_free_sub_goods_temp);
  }
}
