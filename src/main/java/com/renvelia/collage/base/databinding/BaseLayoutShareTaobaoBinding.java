/*
 * Gives typed, final references to the sixteen views of this sharing layout, among them widgets of
 * the app's own PriceTextView and IconTextView classes, and offers the static factories for the
 * binding. Inflate creates the tree from the layout resource and bind adopts one that exists. Each
 * non-deprecated overload forwards the library's default component to a deprecated one that takes
 * it explicitly. Every route ends in the library building the concrete subclass, which sets the
 * fields once through the protected constructor.
 */
package com.renvelia.collage.base.databinding;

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

import com.renvelia.collage.base.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Typed handles to the views of R.layout.base_layout_share_taobao.
 */
public abstract class BaseLayoutShareTaobaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCodePdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTip1;

  /**
   * Declared as TextView despite its prefix, so the layout must hold a TextView or a subclass of
   * it under this id for the subclass's cast to pass.
   */
  @NonNull
  public final TextView ivTip2;

  @NonNull
  public final ImageView ivUser;

  /**
   * Root of the layout, filled from slot 0 rather than looked up by id.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final PriceTextView tvCoupon;

  @NonNull
  public final TextView tvGoodsDdLijin;

  @NonNull
  public final IconTextView tvName;

  @NonNull
  public final PriceTextView tvNewPrice;

  @NonNull
  public final PriceTextView tvNewPrice1;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPrice1;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;


  /**
   * Sixteen arguments in field order; neighbouring arguments of the same type, such as the two
   * PriceTextView price fields or the runs of TextView, would compile if swapped and bind the
   * wrong views.
   */
  protected BaseLayoutShareTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCodePdd,
      ImageView ivGoods,
      ImageView ivTip1,
      TextView ivTip2,
      ImageView ivUser,
      LinearLayout llSelect,
      RelativeLayout rlImageContainer,
      PriceTextView tvCoupon,
      TextView tvGoodsDdLijin,
      IconTextView tvName,
      PriceTextView tvNewPrice,
      PriceTextView tvNewPrice1,
      TextView tvOldPrice,
      TextView tvOldPrice1,
      TextView tvSale,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCodePdd = ivCodePdd;
    this.ivGoods = ivGoods;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivUser = ivUser;
    this.llSelect = llSelect;
    this.rlImageContainer = rlImageContainer;
    this.tvCoupon = tvCoupon;
    this.tvGoodsDdLijin = tvGoodsDdLijin;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPrice1 = tvNewPrice1;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the new root is
   * also added to it.
   */
  @NonNull
  public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareTaobaoBinding>inflateInternal(inflater, R.layout.base_layout_share_taobao, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareTaobaoBinding>inflateInternal(inflater, R.layout.base_layout_share_taobao, null, false, component);
  }

  /**
   * Pass the root of a tree inflated from this layout; the overload below casts the library's
   * result for that layout id to this type.
   */
  public static BaseLayoutShareTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutShareTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutShareTaobaoBinding)bind(component, view, R.layout.base_layout_share_taobao);
  }
}
