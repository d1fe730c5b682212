/*
 * Holds typed handles to a header, tab and pager for activity_income_report_form_plate, plus
 * static factories that create or attach the binding. It declares the same three field types as
 * ActivityIncomeReportBinding. It resolves a different layout id, though, so one cannot stand in
 * for the other. Each inflate overload ends in inflateInternal and each bind overload ends in the
 * base bind with R.layout.activity_income_report_form_plate.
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
 * Typed handles to the views of R.layout.activity_income_report_form_plate.
 */
public abstract class ActivityIncomeReportFormPlateBinding extends ViewDataBinding {
  /**
   * Final, and set only by the constructor from the view the subclass passes.
   */
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  /**
   * Same type as the pager in ActivityIncomeReportBinding, but found in this layout's tree.
   */
  @NonNull
  public final com.renvelia.collage.base.widget.HotGoodsViewPager hotPager;

  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final com.renvelia.collage.base.widget.HotGoodsTab myTab;

  /**
   * Views arrive in field order: header, pager, then tab. A subclass must pass them in that order.
   */
  protected ActivityIncomeReportFormPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      com.renvelia.collage.base.widget.HotGoodsViewPager hotPager,
      com.renvelia.collage.base.widget.HotGoodsTab myTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hotPager = hotPager;
    this.myTab = myTab;
  }

  @NonNull
  public static ActivityIncomeReportFormPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the inflated root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeReportFormPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through unchanged.
    return ViewDataBinding.<ActivityIncomeReportFormPlateBinding>inflateInternal(inflater, R.layout.activity_income_report_form_plate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeReportFormPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeReportFormPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unset until the caller adds the view.
    return ViewDataBinding.<ActivityIncomeReportFormPlateBinding>inflateInternal(inflater, R.layout.activity_income_report_form_plate, null, false, component);
  }

  public static ActivityIncomeReportFormPlateBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeReportFormPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view.
    return (ActivityIncomeReportFormPlateBinding)bind(component, view, R.layout.activity_income_report_form_plate);
  }
}
