/*
 * Typed holder for the thirteen views of the income pager layout, among them a scroll view root, a
 * bar chart, two RecyclerViews, a Spinner and several TextViews. Instances come from the static
 * inflate or bind methods, which ask the data-binding runtime to build the concrete subclass. That
 * subclass supplies the views to the protected constructor.
 */
package com.renvelia.collage.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.income.R;
import com.renvelia.collage.widget.MyBarChart;

public abstract class IncomePagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyBarChart incomeChart;

  @NonNull
  public final TextView incomeDes;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final RecyclerView monthView;

  /**
   * This is the root of the layout, and the subclass takes it from slot 0 of its lookup.
   */
  @NonNull
  public final NestedScrollView myScrollView;

  @NonNull
  public final RecyclerView platformView;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMonth;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Parameters are in alphabetical field order, and the subclass maps each one to its lookup slot.
   */
  protected IncomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MyBarChart incomeChart, TextView incomeDes, TextView incomeTitle,
      TextView monthIncome, RecyclerView monthView, NestedScrollView myScrollView,
      RecyclerView platformView, View statusView, TextView tvIncome, TextView tvIncomeMonth,
      TextView tvIncomeTitle, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.incomeChart = incomeChart;
    this.incomeDes = incomeDes;
    this.incomeTitle = incomeTitle;
    this.monthIncome = monthIncome;
    this.monthView = monthView;
    this.myScrollView = myScrollView;
    this.platformView = platformView;
    this.statusView = statusView;
    this.tvIncome = tvIncome;
    this.tvIncomeMonth = tvIncomeMonth;
    this.tvIncomeTitle = tvIncomeTitle;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Attaches to root right away when attachToParent is true; otherwise root only informs the
   * layout parameters.
   */
  @NonNull
  public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The overloads with an explicit component are deprecated, and the shorter ones pass the
    // default component.
    return ViewDataBinding.<IncomePagerBinding>inflateInternal(inflater, R.layout.income_pager, root, attachToParent, component);
  }

  @NonNull
  public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root.
    return ViewDataBinding.<IncomePagerBinding>inflateInternal(inflater, R.layout.income_pager, null, false, component);
  }

  public static IncomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws an exception when the view's tag is not layout/income_pager_0.
    return (IncomePagerBinding)bind(component, view, R.layout.income_pager);
  }
}
