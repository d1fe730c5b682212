/*
 * Exposes the dialog_exten_goods layout to code as six typed view fields and static factories:
 * three image views, one relative layout and two text views. The two-argument and one-argument
 * inflate overloads only add the default DataBindingComponent before reaching the deprecated
 * overloads. Those call inflateInternal with R.layout.dialog_exten_goods, and bind does the same
 * for a view that already exists. The constructor sets the fields once from the views the subclass
 * has mapped.
 */
package com.renvelia.collage.databinding;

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

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.dialog_exten_goods.
 */
public abstract class DialogExtenGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divExten;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDetail;

  protected DialogExtenGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divExten,
      ImageView ivClose,
      ImageView ivGoods,
      RelativeLayout rlContentContainer,
      TextView tvDes,
      TextView tvDetail) {
    // The local field count goes to ViewDataBinding, which uses it for its observer slots; the
    // generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divExten = divExten;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.rlContentContainer = rlContentContainer;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; with attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExtenGoodsBinding>inflateInternal(inflater, R.layout.dialog_exten_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExtenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<DialogExtenGoodsBinding>inflateInternal(inflater, R.layout.dialog_exten_goods, null, false, component);
  }

  public static DialogExtenGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExtenGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExtenGoodsBinding)bind(component, view, R.layout.dialog_exten_goods);
  }
}
