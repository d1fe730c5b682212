/*
 * Declares typed handles for nine views of R.layout.pager_exchange, among them a ClearEditText, a
 * CommonRecyclerView, a SmartRefreshLayout and six TextViews. It also provides the static
 * factories that create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload in the library's
 * bind. The forms without a component supply DataBindingUtil.getDefaultComponent(). The
 * constructor stores views a subclass has already located, once each, in the fields' order.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.pager_exchange.
 */
public abstract class PagerExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final CommonRecyclerView listOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExAbleTitle;

  @NonNull
  public final TextView tvExchangeNumber;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Nine view arguments map one-to-one, in order, onto the nine fields. Six of them are TextViews,
   * so swapping two would still compile but bind the wrong views.
   */
  protected PagerExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      ClearEditText etSearch,
      CommonRecyclerView listOrder,
      SmartRefreshLayout refreshLayout,
      TextView tvExAbleTitle,
      TextView tvExchangeNumber,
      TextView tvRule,
      TextView tvRuleTitle,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.listOrder = listOrder;
    this.refreshLayout = refreshLayout;
    this.tvExAbleTitle = tvExAbleTitle;
    this.tvExchangeNumber = tvExchangeNumber;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, when given, supplies layout params and receives
    // the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerExchangeBinding>inflateInternal(inflater, R.layout.pager_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the returned root.
    return ViewDataBinding.<PagerExchangeBinding>inflateInternal(inflater, R.layout.pager_exchange, null, false, component);
  }

  public static PagerExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.pager_exchange.
    return (PagerExchangeBinding)bind(component, view, R.layout.pager_exchange);
  }
}
