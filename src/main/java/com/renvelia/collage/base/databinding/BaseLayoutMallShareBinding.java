/*
 * Holds one final reference per view of the shop share layout and offers static ways to get an
 * instance: inflate overloads build the views from R.layout.base_layout_mall_share and wrap them,
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes one.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_layout_mall_share.
 */
public abstract class BaseLayoutMallShareBinding extends ViewDataBinding {
  /**
   * iv1, iv2 and iv3 are three separate image views, each filled from its own slot.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout linerDiv;

  /**
   * Unlike the other fields, the implementation fills llSelect with the layout's root view rather
   * than a child found by id.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountSubject;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSign;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvTitle;


  /**
   * Receives the thirteen views in field order; _localFieldCount is the number of observed fields,
   * 0 in the implementation.
   */
  protected BaseLayoutMallShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivCode,
      ImageView ivShop,
      LinearLayout linerDiv,
      LinearLayout llSelect,
      TextView tvDiscount,
      TextView tvDiscountSubject,
      TextView tvShopName,
      TextView tvShopSign,
      TextView tvShopType,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivCode = ivCode;
    this.ivShop = ivShop;
    this.linerDiv = linerDiv;
    this.llSelect = llSelect;
    this.tvDiscount = tvDiscount;
    this.tvDiscountSubject = tvDiscountSubject;
    this.tvShopName = tvShopName;
    this.tvShopSign = tvShopSign;
    this.tvShopType = tvShopType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout's root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutMallShareBinding>inflateInternal(inflater, R.layout.base_layout_mall_share, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutMallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutMallShareBinding>inflateInternal(inflater, R.layout.base_layout_mall_share, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout without inflating it again.
   */
  public static BaseLayoutMallShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutMallShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns the general binding type, hence the cast.
    return (BaseLayoutMallShareBinding)bind(component, view, R.layout.base_layout_mall_share);
  }
}
