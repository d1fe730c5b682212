/*
 * Wraps R.layout.page_income_report_plate, whose only bound view is a RecyclerView. It exposes
 * that view as a final field and offers static inflate and bind factories. The factories without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one. Those overloads call ViewDataBinding with this layout id.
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
 * Typed handles to the views of R.layout.page_income_report_plate.
 */
public abstract class PageIncomeReportPlateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Called by PageIncomeReportPlateBindingImpl with slot 1 as recyclerView and 0 observed fields.
   */
  protected PageIncomeReportPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PageIncomeReportPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root provides only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIncomeReportPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageIncomeReportPlateBinding>inflateInternal(inflater, R.layout.page_income_report_plate, root, attachToRoot, component);
  }

  @NonNull
  public static PageIncomeReportPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageIncomeReportPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageIncomeReportPlateBinding>inflateInternal(inflater, R.layout.page_income_report_plate, null, false, component);
  }

  /**
   * view should be the root of an inflated page_income_report_plate layout.
   */
  public static PageIncomeReportPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageIncomeReportPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id produces a PageIncomeReportPlateBinding.
    return (PageIncomeReportPlateBinding)bind(component, view, R.layout.page_income_report_plate);
  }
}
