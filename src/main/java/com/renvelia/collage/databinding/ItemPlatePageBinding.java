/*
 * Holds typed handles to two images and five text views of the item_plate_page layout, together
 * with the static factories that produce them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.item_plate_page. The bind overloads wrap a view
 * that was already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated variants. Each field is final and set once in
 * the protected constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public abstract class ItemPlatePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPredictMoney;

  @NonNull
  public final TextView tvPredictMoneyUse;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTradeMoneyUse;

  /**
   * Parameters are ordered by field name; a subclass must pass its views in exactly this order,
   * because the five TextView arguments share a type and a swap would still compile.
   */
  protected ItemPlatePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivQuestion, TextView tvPayNum, TextView tvPredictMoney,
      TextView tvPredictMoneyUse, TextView tvSpec, TextView tvTradeMoneyUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivQuestion = ivQuestion;
    this.tvPayNum = tvPayNum;
    this.tvPredictMoney = tvPredictMoney;
    this.tvPredictMoneyUse = tvPredictMoneyUse;
    this.tvSpec = tvSpec;
    this.tvTradeMoneyUse = tvTradeMoneyUse;
  }

  @NonNull
  public static ItemPlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through inflateInternal with the layout id ties the returned binding to
    // item_plate_page.
    return ViewDataBinding.<ItemPlatePageBinding>inflateInternal(inflater, R.layout.item_plate_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached for the caller to place.
    return ViewDataBinding.<ItemPlatePageBinding>inflateInternal(inflater, R.layout.item_plate_page, null, false, component);
  }

  public static ItemPlatePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_plate_page layout for the cast to hold.
    return (ItemPlatePageBinding)bind(component, view, R.layout.item_plate_page);
  }
}
