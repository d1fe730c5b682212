/*
 * Gives typed access to tvOk, the one TextView of the goods_compare_price layout. Instances come
 * from inflating the layout through an inflate overload or from attaching to an existing view with
 * bind. The non-deprecated overloads supply DataBindingUtil's default component, and every
 * overload reaches ViewDataBinding with this layout's id.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

public abstract class GoodsComparePriceBinding extends ViewDataBinding {
  public final TextView tvOk;

  /**
   * tvOk is set once, and _localFieldCount goes to the base unchanged.
   */
  protected GoodsComparePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static GoodsComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_compare_price into root according to attachToRoot
    // and casts the binding.
    return ViewDataBinding.<GoodsComparePriceBinding>inflateInternal(inflater, R.layout.goods_compare_price, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsComparePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view tree.
    return ViewDataBinding.<GoodsComparePriceBinding>inflateInternal(inflater, R.layout.goods_compare_price, null, false, component);
  }

  public static GoodsComparePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsComparePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to create the binding for view, and the result is cast to
    // this type.
    return (GoodsComparePriceBinding)bind(component, view, R.layout.goods_compare_price);
  }
}
