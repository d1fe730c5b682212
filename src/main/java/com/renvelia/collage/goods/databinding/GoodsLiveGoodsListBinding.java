/*
 * Gives callers typed access to the MyHeader, SmartRefreshLayout and RecyclerView of the
 * goods_live_goods_list layout, with static factories to inflate or bind it. Each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() and calls the matching deprecated
 * overload. That overload hands the layout id to ViewDataBinding.inflateInternal or bind. The
 * three views arrive through the protected constructor, which GoodsLiveGoodsListBindingImpl calls
 * with views it mapped from the inflated tree in header, refreshLayout, rl order.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.goods_live_goods_list.
 */
public abstract class GoodsLiveGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rl;


  /**
   * The parameter order must match the order in which the subclass passes its mapped slots;
   * _localFieldCount is 0 there.
   */
  protected GoodsLiveGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      SmartRefreshLayout refreshLayout,
      RecyclerView rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
  }

  @NonNull
  public static GoodsLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; the caller's root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false uses root only to build layout
    // params.
    return ViewDataBinding.<GoodsLiveGoodsListBinding>inflateInternal(inflater, R.layout.goods_live_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the list layout detached.
    return ViewDataBinding.<GoodsLiveGoodsListBinding>inflateInternal(inflater, R.layout.goods_live_goods_list, null, false, component);
  }

  public static GoodsLiveGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLiveGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a goods_live_goods_list layout, since the result is
    // cast to this class.
    return (GoodsLiveGoodsListBinding)bind(component, view, R.layout.goods_live_goods_list);
  }
}
