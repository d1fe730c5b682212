/*
 * Gives typed, final references to six views of the base_layout_share_xcx_good layout, plus static
 * factories that create a binding or attach one to a view. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin. That twin hands the
 * layout id to the library's inflateInternal or bind. The fields are set once, in the constructor,
 * by the concrete subclass that finds the views.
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

/**
 * Typed handles to the views of R.layout.base_layout_share_xcx_good.
 */
public abstract class BaseLayoutShareXcxGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  /**
   * Despite its prefix this handle is typed as a TextView, so callers can set text on it but not
   * an image drawable.
   */
  @NonNull
  public final TextView ivPrice;

  @NonNull
  public final RelativeLayout rlShareContent;

  @NonNull
  public final TextView tvGoodsDdLijin;

  @NonNull
  public final TextView tvGoodsQuan;

  @NonNull
  public final TextView tvOldPrice;


  /**
   * Called by a subclass with views it has already found in the inflated tree. _localFieldCount
   * goes to the base class as the number of observable fields it tracks.
   */
  protected BaseLayoutShareXcxGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods,
      TextView ivPrice,
      RelativeLayout rlShareContent,
      TextView tvGoodsDdLijin,
      TextView tvGoodsQuan,
      TextView tvOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivPrice = ivPrice;
    this.rlShareContent = rlShareContent;
    this.tvGoodsDdLijin = tvGoodsDdLijin;
    this.tvGoodsQuan = tvGoodsQuan;
    this.tvOldPrice = tvOldPrice;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree is
   * added to root. A null root gives a detached tree.
   */
  @NonNull
  public static BaseLayoutShareXcxGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareXcxGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareXcxGoodBinding>inflateInternal(inflater, R.layout.base_layout_share_xcx_good, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static BaseLayoutShareXcxGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareXcxGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareXcxGoodBinding>inflateInternal(inflater, R.layout.base_layout_share_xcx_good, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the deprecated overload assumes
   * the library maps this layout id to this binding class.
   */
  public static BaseLayoutShareXcxGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutShareXcxGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutShareXcxGoodBinding)bind(component, view, R.layout.base_layout_share_xcx_good);
  }
}
