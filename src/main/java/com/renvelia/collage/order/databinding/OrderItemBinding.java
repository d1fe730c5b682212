/*
 * Gives typed, final references to the thirty views of the order_item layout, plus static
 * factories that produce them by inflating that layout or by binding a view that is already
 * inflated. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload hands off to ViewDataBinding with R.layout.order_item. The concrete subclass looks up
 * each view and passes it to the protected constructor, so each field is set once, at
 * construction, and is final afterwards.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.CustomTextView;
import com.renvelia.collage.widget.DashLineView;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.OrderCenterMenu;

/**
 * Abstract, so an instance can only come from the implementation subclass that locates the views.
 * Callers get one through inflate or bind rather than with new.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dividerDash;

  @NonNull
  public final TextView failureReason;

  @NonNull
  public final LinearLayout failureReasonLl;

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
  public final LinearLayout linerMember;

  @NonNull
  public final TextView notInQuotaReason;

  @NonNull
  public final LinearLayout notInQuotaReasonLl;

  @NonNull
  public final RelativeLayout overNumberRl;

  @NonNull
  public final TextView settleDesc;

  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final OrderCenterMenu tvBself;

  @NonNull
  public final OrderCenterMenu tvCharge;

  @NonNull
  public final OrderCenterMenu tvChargeRate;

  @NonNull
  public final TextView tvCompareTag;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLl;

  @NonNull
  public final TextView tvNumCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final OrderCenterMenu tvPaid;

  @NonNull
  public final CustomTextView tvSelf;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are assigned to the fields of the same names, so adding, removing or reordering a
   * view means changing this signature and the subclass's call together.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dividerDash, TextView failureReason, LinearLayout failureReasonLl,
      ImageView ivGoods, ImageView ivStatus, ImageView ivUser, LinearLayout linerCotainer,
      LinearLayout linerHeader, LinearLayout linerMember, TextView notInQuotaReason,
      LinearLayout notInQuotaReasonLl, RelativeLayout overNumberRl, TextView settleDesc,
      IconTextView titleGoods, CustomTextView tvAmount, OrderCenterMenu tvBself,
      OrderCenterMenu tvCharge, OrderCenterMenu tvChargeRate, TextView tvCompareTag,
      TextView tvFindOrder, TextView tvIncomeDetail, TextView tvName, LinearLayout tvNameLl,
      TextView tvNumCopy, TextView tvOrderNumber, OrderCenterMenu tvPaid, CustomTextView tvSelf,
      TextView tvShowTime, TextView tvStatus, TextView tvTime) {
    // Java requires the base class to be set up before any field here is assigned; the base keeps
    // the root view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDash = dividerDash;
    this.failureReason = failureReason;
    this.failureReasonLl = failureReasonLl;
    this.ivGoods = ivGoods;
    this.ivStatus = ivStatus;
    this.ivUser = ivUser;
    this.linerCotainer = linerCotainer;
    this.linerHeader = linerHeader;
    this.linerMember = linerMember;
    this.notInQuotaReason = notInQuotaReason;
    this.notInQuotaReasonLl = notInQuotaReasonLl;
    this.overNumberRl = overNumberRl;
    this.settleDesc = settleDesc;
    this.titleGoods = titleGoods;
    this.tvAmount = tvAmount;
    this.tvBself = tvBself;
    this.tvCharge = tvCharge;
    this.tvChargeRate = tvChargeRate;
    this.tvCompareTag = tvCompareTag;
    this.tvFindOrder = tvFindOrder;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvName = tvName;
    this.tvNameLl = tvNameLl;
    this.tvNumCopy = tvNumCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaid = tvPaid;
    this.tvSelf = tvSelf;
    this.tvShowTime = tvShowTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Works like LayoutInflater.inflate: root supplies the layout parameters, and attachToRoot
   * decides whether the inflated view is also added to root.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass an explicit binding component. inflateInternal
   * inflates R.layout.order_item and returns the binding created for its root.
   */
  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. It passes a null root and attachToRoot false through the overload
   * below, so the returned root view is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, null, false, component);
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderItemBinding} instance.
   * @return An instance of {@link OrderItemBinding}
   */
  @NonNull
  public static OrderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified view, which has been bound to data
   * bindings.
   * 
   * @param view The view bound to a {@link OrderItemBinding} instance.
   * @return An instance of {@link OrderItemBinding}
   */
  @Deprecated
  @NonNull
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from order_item. bind returns the binding already
    // attached to the view or creates one for this layout id.
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }
}
