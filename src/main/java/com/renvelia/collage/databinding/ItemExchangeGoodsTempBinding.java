/*
 * Exposes the fourteen named views of the item_exchange_goods_temp layout as final fields and
 * provides three ways to obtain them: inflating the layout into a parent, inflating it detached,
 * or binding to a view already inflated from it. Each entry point without a component argument
 * supplies DataBindingUtil's default component and forwards to the matching deprecated overload.
 * That overload calls ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * Fields are assigned once in the protected constructor and never change afterwards.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public abstract class ItemExchangeGoodsTempBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout evaluateLl;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View evaluateV;

  @NonNull
  public final TextView isEvaluate;

  @NonNull
  public final ImageView ivCopyOrderNo;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as IconTextView rather than TextView, so the subclass must pass a view of that class for
   * this slot.
   */
  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvUserType;

  /**
   * The view parameters are in the alphabetical order of the fields. There are five TextViews, two
   * ImageViews and two LinearLayouts, so a subclass that swaps two views of the same type still
   * compiles but binds the wrong one.
   */
  protected ItemExchangeGoodsTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, LinearLayout evaluateLl, View evaluateV,
      TextView isEvaluate, ImageView ivCopyOrderNo, ImageView ivGoods, LinearLayout llBuy,
      RelativeLayout rlContent, IconTextView titleGoods, TextView tvGetNow, TextView tvOrderNumber,
      TextView tvPayTime, PriceTextView tvPrice, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.evaluateLl = evaluateLl;
    this.evaluateV = evaluateV;
    this.isEvaluate = isEvaluate;
    this.ivCopyOrderNo = ivCopyOrderNo;
    this.ivGoods = ivGoods;
    this.llBuy = llBuy;
    this.rlContent = rlContent;
    this.titleGoods = titleGoods;
    this.tvGetNow = tvGetNow;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvUserType = tvUserType;
  }

  @NonNull
  public static ItemExchangeGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in, so most callers never
    // need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the inflater, so whether the row is added to root is
    // the caller's choice.
    return ViewDataBinding.<ItemExchangeGoodsTempBinding>inflateInternal(inflater, R.layout.item_exchange_goods_temp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeGoodsTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeGoodsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemExchangeGoodsTempBinding>inflateInternal(inflater, R.layout.item_exchange_goods_temp, null, false, component);
  }

  public static ItemExchangeGoodsTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeGoodsTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (ItemExchangeGoodsTempBinding)bind(component, view, R.layout.item_exchange_goods_temp);
  }
}
