/*
 * Holds typed references to seven id-bearing views of R.layout.goods_activity_dy_home, among them
 * a FrameLayout, an EditText and a MyHeader. Static factories inflate the layout or wrap a view
 * already inflated from it. The subclass fills the fields through the protected constructor. Every
 * factory ends in a ViewDataBinding call carrying this layout id, and overloads without a
 * component add DataBindingUtil's default one.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.goods_activity_dy_home.
 */
public abstract class GoodsActivityDyHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView goods;

  @NonNull
  public final TextView goodsClick;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;


  /**
   * View arguments follow field order, which is alphabetical by id, and the subclass passes slots
   * 1 to 7 in that order. A swap among the four TextView parameters would pass every cast yet bind
   * the wrong views.
   */
  protected GoodsActivityDyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      TextView goods,
      TextView goodsClick,
      MyHeader header,
      TextView live,
      TextView search,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.goods = goods;
    this.goodsClick = goodsClick;
    this.header = header;
    this.live = live;
    this.search = search;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static GoodsActivityDyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityDyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityDyHomeBinding>inflateInternal(inflater, R.layout.goods_activity_dy_home, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityDyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityDyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is detached and carries no
    // parent layout params.
    return ViewDataBinding.<GoodsActivityDyHomeBinding>inflateInternal(inflater, R.layout.goods_activity_dy_home, null, false, component);
  }

  public static GoodsActivityDyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityDyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // type.
    return (GoodsActivityDyHomeBinding)bind(component, view, R.layout.goods_activity_dy_home);
  }
}
