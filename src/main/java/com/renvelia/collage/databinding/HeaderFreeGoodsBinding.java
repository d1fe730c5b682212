/*
 * Gives typed, final references to the views of the header_free_goods layout and static ways to
 * get them. Each inflate overload uses R.layout.header_free_goods through
 * ViewDataBinding.inflateInternal, and each bind overload uses the same layout through
 * ViewDataBinding.bind. The concrete subclass finds the views in the inflated tree and passes them
 * to the protected constructor, which stores them once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public abstract class HeaderFreeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBlackTip;

  @NonNull
  public final TextView runningHorse;

  @NonNull
  public final TextView titleOver;

  @NonNull
  public final TextView titleToday;

  @NonNull
  public final TextView tvBlackTip;

  @NonNull
  public final TextView tvContactSystem;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRule;

  /**
   * The arguments must arrive in this exact order because they share types; for example, swapping
   * titleOver and titleToday would still compile but would bind the wrong TextViews.
   */
  protected HeaderFreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBlackTip, TextView runningHorse, TextView titleOver, TextView titleToday,
      TextView tvBlackTip, TextView tvContactSystem, TextView tvInvite, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBlackTip = llBlackTip;
    this.runningHorse = runningHorse;
    this.titleOver = titleOver;
    this.titleToday = titleToday;
    this.tvBlackTip = tvBlackTip;
    this.tvContactSystem = tvContactSystem;
    this.tvInvite = tvInvite;
    this.tvRule = tvRule;
  }

  @NonNull
  public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding still points
    // at the inflated layout.
    return ViewDataBinding.<HeaderFreeGoodsBinding>inflateInternal(inflater, R.layout.header_free_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload with a null parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, attributes in the layout that depend on a parent are not
    // resolved against one.
    return ViewDataBinding.<HeaderFreeGoodsBinding>inflateInternal(inflater, R.layout.header_free_goods, null, false, component);
  }

  public static HeaderFreeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFreeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from header_free_goods.
    return (HeaderFreeGoodsBinding)bind(component, view, R.layout.header_free_goods);
  }
}
