/*
 * Declares the twenty-two view handles of the activity_goods_coupon_used layout and the static
 * factories that produce a binding holding them. The inflate overloads end in inflateInternal with
 * that layout id, optionally adding the tree to a parent, while bind works on a tree already
 * inflated from the layout. The overloads without a component argument fill in DataBindingUtil's
 * default component. Being abstract, the class relies on a subclass to find the views and pass
 * them to the protected constructor, which stores each one in a final field.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renvelia.collage.base.widget.CustomTextView;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.OrderCenterMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_goods_coupon_used that its screen uses.
 */
public abstract class ActivityGoodsCouponUsedBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * Typed as a plain View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linerCotainer;

  @NonNull
  public final LinearLayout linerHeader;

  @NonNull
  public final LinearLayout linerMember;

  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final CustomTextView tvAmount;

  /**
   * Despite the tv prefix, this field and tvCharge, tvChargeRate and tvPaid are OrderCenterMenu
   * views, not TextViews.
   */
  @NonNull
  public final OrderCenterMenu tvBself;

  @NonNull
  public final OrderCenterMenu tvCharge;

  @NonNull
  public final OrderCenterMenu tvChargeRate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final OrderCenterMenu tvPaid;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final CustomTextView tvSelf;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagParity;

  @NonNull
  public final TextView tvTime;

  /**
   * All twenty-two views are matched by position. Many share a type, such as the eight TextViews
   * or the four OrderCenterMenu views, so a swapped argument still compiles and silently wires the
   * wrong view to a field.
   */
  protected ActivityGoodsCouponUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      View includeLoadError,
      ImageView ivGoods,
      ImageView ivUser,
      LinearLayout linerCotainer,
      LinearLayout linerHeader,
      LinearLayout linerMember,
      IconTextView titleGoods,
      CustomTextView tvAmount,
      OrderCenterMenu tvBself,
      OrderCenterMenu tvCharge,
      OrderCenterMenu tvChargeRate,
      TextView tvCreateTime,
      TextView tvName,
      TextView tvNumCopy,
      TextView tvOrderNumber,
      OrderCenterMenu tvPaid,
      TextView tvRate,
      CustomTextView tvSelf,
      TextView tvStatus,
      TextView tvTagParity,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.ivGoods = ivGoods;
    this.ivUser = ivUser;
    this.linerCotainer = linerCotainer;
    this.linerHeader = linerHeader;
    this.linerMember = linerMember;
    this.titleGoods = titleGoods;
    this.tvAmount = tvAmount;
    this.tvBself = tvBself;
    this.tvCharge = tvCharge;
    this.tvChargeRate = tvChargeRate;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvNumCopy = tvNumCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaid = tvPaid;
    this.tvRate = tvRate;
    this.tvSelf = tvSelf;
    this.tvStatus = tvStatus;
    this.tvTagParity = tvTagParity;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityGoodsCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // lends layout parameters to the inflated root view.
    return ViewDataBinding.<ActivityGoodsCouponUsedBinding>inflateInternal(inflater, R.layout.activity_goods_coupon_used, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsCouponUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsCouponUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view's layout attributes take effect only once the caller
    // adds it to one.
    return ViewDataBinding.<ActivityGoodsCouponUsedBinding>inflateInternal(inflater, R.layout.activity_goods_coupon_used, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsCouponUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsCouponUsedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding to build for the view; a view
    // that already carries a binding returns that existing one.
    return (ActivityGoodsCouponUsedBinding)bind(bindingComponent, view, R.layout.activity_goods_coupon_used);
  }
}
