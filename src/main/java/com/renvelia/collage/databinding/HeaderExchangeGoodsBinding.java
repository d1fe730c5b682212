/*
 * Gives typed, final references to the views of the header_exchange_goods layout and static ways
 * to get them, either by inflating the layout or by attaching to a view already inflated from it.
 * Every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding.bind, both with R.layout.header_exchange_goods. The concrete subclass finds the
 * views and passes them in through the protected constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public abstract class HeaderExchangeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBlackTip;

  @NonNull
  public final TextView titleOverExchange;

  @NonNull
  public final TextView titleTodayExchange;

  @NonNull
  public final TextView tvBlackTip;

  @NonNull
  public final TextView tvContactSystem;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives the views in the order the subclass pulls them from its slot array. _localFieldCount
   * is the number of observed fields, and the subclass shown passes 0.
   */
  protected HeaderExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, ImageView ivClose, LinearLayout llBlackTip, TextView titleOverExchange,
      TextView titleTodayExchange, TextView tvBlackTip, TextView tvContactSystem, TextView tvInvite,
      TextView tvRule, TextView tvSearch) {
    // The parent must be set up before the fields are assigned, because it records the root view
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivClose = ivClose;
    this.llBlackTip = llBlackTip;
    this.titleOverExchange = titleOverExchange;
    this.titleTodayExchange = titleTodayExchange;
    this.tvBlackTip = tvBlackTip;
    this.tvContactSystem = tvContactSystem;
    this.tvInvite = tvInvite;
    this.tvRule = tvRule;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static HeaderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component stored through DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is returned without being added to root, so the caller
    // adds it itself.
    return ViewDataBinding.<HeaderExchangeGoodsBinding>inflateInternal(inflater, R.layout.header_exchange_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot, so the returned root is detached and has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderExchangeGoodsBinding>inflateInternal(inflater, R.layout.header_exchange_goods, null, false, component);
  }

  public static HeaderExchangeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderExchangeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_exchange_goods inflation; the cast relies on the
    // binding being created for that layout id.
    return (HeaderExchangeGoodsBinding)bind(component, view, R.layout.header_exchange_goods);
  }
}
