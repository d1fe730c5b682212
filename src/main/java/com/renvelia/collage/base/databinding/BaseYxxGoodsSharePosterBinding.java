/*
 * Offers typed final references to ten views of the base_yxx_goods_share_poster layout: images,
 * text fields, a PriceTextView and the root RelativeLayout. It also offers static factories to
 * inflate that layout or attach to an inflated view. Factories without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those overloads pass the layout id
 * to the library's inflateInternal or bind. A subclass sets the fields once in the protected
 * constructor.
 */
package com.renvelia.collage.base.databinding;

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

import com.renvelia.collage.base.R;
import com.renvelia.collage.widget.PriceTextView;

/**
 * Typed handles to the views of R.layout.base_yxx_goods_share_poster.
 */
public abstract class BaseYxxGoodsSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivHead;

  /**
   * A PriceTextView from this project's widget package. It is typed as that class, so its own
   * methods are reachable without a cast.
   */
  @NonNull
  public final PriceTextView ptvPrice;

  /**
   * Assigned from the root slot by the subclass, so it is the poster's root view.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;


  /**
   * Arguments follow field order, not slot order. A subclass must match each view to its parameter
   * by position, and _localFieldCount goes to the base class.
   */
  protected BaseYxxGoodsSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode,
      ImageView ivGoodsPic,
      ImageView ivHead,
      PriceTextView ptvPrice,
      RelativeLayout rlSelect,
      TextView tvCoupon,
      TextView tvOldPrice,
      TextView tvSale,
      TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivGoodsPic = ivGoodsPic;
    this.ivHead = ivHead;
    this.ptvPrice = ptvPrice;
    this.rlSelect = rlSelect;
    this.tvCoupon = tvCoupon;
    this.tvOldPrice = tvOldPrice;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * With attachToRoot true and a non-null root, the tree joins root. A null root gives a detached
   * tree.
   */
  @NonNull
  public static BaseYxxGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseYxxGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseYxxGoodsSharePosterBinding>inflateInternal(inflater, R.layout.base_yxx_goods_share_poster, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false.
   */
  @NonNull
  public static BaseYxxGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseYxxGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseYxxGoodsSharePosterBinding>inflateInternal(inflater, R.layout.base_yxx_goods_share_poster, null, false, component);
  }

  /**
   * Requires a view from this layout. The deprecated overload casts the library result to this
   * class.
   */
  public static BaseYxxGoodsSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseYxxGoodsSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseYxxGoodsSharePosterBinding)bind(component, view, R.layout.base_yxx_goods_share_poster);
  }
}
