/*
 * Exposes typed, non-null references to the views of the million_order_item layout, so code that
 * fills an order row can reach each view without looking it up by id. A concrete subclass gets the
 * views from the binding framework and passes them to the protected constructor, which stores each
 * one once. The inflate overloads create a new row from the layout resource, and the bind
 * overloads wrap a view tree that already exists. Every overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its sibling.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.DashLineView;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.OrderCenterMenu;
import com.renvelia.collage.widget.PriceTextView;

public abstract class MillionOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dividerDash;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linerCotainer;

  @NonNull
  public final LinearLayout linerHeader;

  @NonNull
  public final TextView platformDiscount;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final OrderCenterMenu tvBself;

  @NonNull
  public final OrderCenterMenu tvChargeRate;

  @NonNull
  public final TextView tvCompareTag;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final PriceTextView tvPayMoney;

  @NonNull
  public final OrderCenterMenu tvPreIncome;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view arrives already cast to its type. _localFieldCount is the number of observable
   * fields the subclass watches, and the subclass shown here passes 0.
   */
  protected MillionOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dividerDash, ImageView ivGoods, ImageView ivStatus, ImageView ivUser,
      LinearLayout linerCotainer, LinearLayout linerHeader, TextView platformDiscount,
      TextView settlement, IconTextView titleGoods, TextView tvAdd, OrderCenterMenu tvBself,
      OrderCenterMenu tvChargeRate, TextView tvCompareTag, TextView tvIncomeDetail, TextView tvName,
      TextView tvNumCopy, TextView tvOrderNumber, PriceTextView tvPayMoney,
      OrderCenterMenu tvPreIncome, TextView tvShowTime, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDash = dividerDash;
    this.ivGoods = ivGoods;
    this.ivStatus = ivStatus;
    this.ivUser = ivUser;
    this.linerCotainer = linerCotainer;
    this.linerHeader = linerHeader;
    this.platformDiscount = platformDiscount;
    this.settlement = settlement;
    this.titleGoods = titleGoods;
    this.tvAdd = tvAdd;
    this.tvBself = tvBself;
    this.tvChargeRate = tvChargeRate;
    this.tvCompareTag = tvCompareTag;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvName = tvName;
    this.tvNumCopy = tvNumCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayMoney = tvPayMoney;
    this.tvPreIncome = tvPreIncome;
    this.tvShowTime = tvShowTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Inflates a new row with the default component. When attachToRoot is true the row is added to
   * root; otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static MillionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MillionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.million_order_item and returns the binding created for the
    // new root view.
    return ViewDataBinding.<MillionOrderItemBinding>inflateInternal(inflater, R.layout.million_order_item, root, attachToRoot, component);
  }

  /**
   * With no parent given, the row is inflated detached, and the layout_ attributes on its root
   * element are not resolved until it is added to a parent.
   */
  @NonNull
  public static MillionOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MillionOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MillionOrderItemBinding>inflateInternal(inflater, R.layout.million_order_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from million_order_item, using the default component. The
   * view passed in should be that layout's root.
   */
  public static MillionOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MillionOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a plain ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (MillionOrderItemBinding)bind(component, view, R.layout.million_order_item);
  }
}
