/*
 * Gives callers typed access to the image view and two text views of the goods_item_goods layout,
 * plus static factories that create or attach a binding. The inflate overloads without a
 * component, and bind(View), fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind. GoodsItemGoodsBindingImpl hands the three views to the
 * protected constructor after mapping them from the view tree.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;

/**
 * Typed handles to the views of R.layout.goods_item_goods.
 */
public abstract class GoodsItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView titleGoods;

  @NonNull
  public final TextView tvPrice;


  /**
   * _localFieldCount is the number of observed fields; GoodsItemGoodsBindingImpl passes 0.
   */
  protected GoodsItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods,
      TextView titleGoods,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.titleGoods = titleGoods;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static GoodsItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemGoodsBinding>inflateInternal(inflater, R.layout.goods_item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the item is inflated detached, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<GoodsItemGoodsBinding>inflateInternal(inflater, R.layout.goods_item_goods, null, false, component);
  }

  public static GoodsItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a goods_item_goods layout, since the result is cast
    // to this class.
    return (GoodsItemGoodsBinding)bind(component, view, R.layout.goods_item_goods);
  }
}
