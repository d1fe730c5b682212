/*
 * Declares the typed binding for the order goods fragment layout and exposes its RecyclerView rl.
 * Every inflate overload ends in inflateInternal with R.layout.order_goods_fragment. bind routes
 * an existing view through the registered mapper, which builds OrderGoodsFragmentBindingImpl.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.order.R;

public abstract class OrderGoodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rl;

  /**
   * Called by the Impl with the view it pulled from binding slot 1.
   */
  protected OrderGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
  }

  @NonNull
  public static OrderGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderGoodsFragmentBinding>inflateInternal(inflater, R.layout.order_goods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything.
    return ViewDataBinding.<OrderGoodsFragmentBinding>inflateInternal(inflater, R.layout.order_goods_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static OrderGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBinderMapperImpl, which throws if the view's tag is not
    // "layout/order_goods_fragment_0".
    return (OrderGoodsFragmentBinding)bind(component, view, R.layout.order_goods_fragment);
  }
}
