/*
 * Holds typed handles to ten views of the layout_bottom_goods layout, including a ConstraintLayout
 * container and the project's IconTextView and PriceTextView. It also offers static ways to obtain
 * a binding: the inflate overloads create R.layout.layout_bottom_goods through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated variants, which do the work. Each field is final and set once in the protected
 * constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public abstract class LayoutBottomGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottomContainer;

  @NonNull
  public final ImageView imageBottomCover;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView tvBottomBuy;

  @NonNull
  public final TextView tvBottomShare;

  @NonNull
  public final IconTextView tvBottomTitle;

  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvQuanNumber;

  @NonNull
  public final TextView tvQuanNumberSign;

  @NonNull
  public final TextView tvShareMoney;

  /**
   * Parameters are ordered by field name; five are plain TextViews, so a subclass must pass them
   * in exactly this order, because a swap still compiles and binds the wrong view.
   */
  protected LayoutBottomGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottomContainer, ImageView imageBottomCover, LinearLayout liner,
      TextView tvBottomBuy, TextView tvBottomShare, IconTextView tvBottomTitle,
      PriceTextView tvGoodsPrice, TextView tvQuanNumber, TextView tvQuanNumberSign,
      TextView tvShareMoney) {
    // _localFieldCount goes to ViewDataBinding unchanged, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottomContainer = conBottomContainer;
    this.imageBottomCover = imageBottomCover;
    this.liner = liner;
    this.tvBottomBuy = tvBottomBuy;
    this.tvBottomShare = tvBottomShare;
    this.tvBottomTitle = tvBottomTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvQuanNumber = tvQuanNumber;
    this.tvQuanNumberSign = tvQuanNumberSign;
    this.tvShareMoney = tvShareMoney;
  }

  @NonNull
  public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<LayoutBottomGoodsBinding>inflateInternal(inflater, R.layout.layout_bottom_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and its layout
    // params are not derived from a parent.
    return ViewDataBinding.<LayoutBottomGoodsBinding>inflateInternal(inflater, R.layout.layout_bottom_goods, null, false, component);
  }

  public static LayoutBottomGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_bottom_goods layout.
    return (LayoutBottomGoodsBinding)bind(component, view, R.layout.layout_bottom_goods);
  }
}
