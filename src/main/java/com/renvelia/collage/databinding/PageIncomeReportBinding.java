/*
 * Gives typed access to the six views of R.layout.page_income_report: a list and five text views.
 * The constructor stores them in final fields, and static factories either inflate the layout or
 * bind an existing root. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.page_income_report, which decides the
 * concrete binding returned.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.page_income_report.
 */
public abstract class PageIncomeReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPeopleNumber;

  @NonNull
  public final android.widget.TextView tvPredictMoney;

  @NonNull
  public final android.widget.TextView tvTipContent;

  @NonNull
  public final android.widget.TextView tvTradeMoneyNum;

  @NonNull
  public final android.widget.TextView tvTradeMoneyUse;

  /**
   * The parameter order here is the order the subclass must cast its slots in.
   * PageIncomeReportBindingImpl passes slot 6 first and slot 2 last, so changing this order means
   * changing those casts too.
   */
  protected PageIncomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvPeopleNumber,
      android.widget.TextView tvPredictMoney,
      android.widget.TextView tvTipContent,
      android.widget.TextView tvTradeMoneyNum,
      android.widget.TextView tvTradeMoneyUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPredictMoney = tvPredictMoney;
    this.tvTipContent = tvTipContent;
    this.tvTradeMoneyNum = tvTradeMoneyNum;
    this.tvTradeMoneyUse = tvTradeMoneyUse;
  }

  @NonNull
  public static PageIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated tree to root. With false, root lends only its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageIncomeReportBinding>inflateInternal(inflater, R.layout.page_income_report, root, attachToRoot, component);
  }

  @NonNull
  public static PageIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes are not applied by LayoutInflater, and
    // the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageIncomeReportBinding>inflateInternal(inflater, R.layout.page_income_report, null, false, component);
  }

  /**
   * view should be the root of an inflated page_income_report layout.
   */
  public static PageIncomeReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageIncomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout id yields a PageIncomeReportBinding.
    return (PageIncomeReportBinding)bind(component, view, R.layout.page_income_report);
  }
}
