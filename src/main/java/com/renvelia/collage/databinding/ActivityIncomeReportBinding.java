/*
 * Holds typed handles to the header, tab and pager of activity_income_report, plus the static
 * factories that create or attach the binding. The subclass maps three slots and passes them in
 * field order, so hotPager gets slot 3 and myTab gets slot 2. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the base bind, all with
 * R.layout.activity_income_report.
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
 * Typed handles to the views of R.layout.activity_income_report.
 */
public abstract class ActivityIncomeReportBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  /**
   * Assigned from slot 3, the last slot.
   */
  @NonNull
  public final com.renvelia.collage.base.widget.HotGoodsViewPager hotPager;

  /**
   * Assigned from slot 2.
   */
  @NonNull
  public final com.renvelia.collage.base.widget.HotGoodsTab myTab;

  /**
   * Parameter order is field order, not slot order. Keep the subclass's super call in step when
   * adding a view.
   */
  protected ActivityIncomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      com.renvelia.collage.base.widget.HotGoodsViewPager hotPager,
      com.renvelia.collage.base.widget.HotGoodsTab myTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hotPager = hotPager;
    this.myTab = myTab;
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the inflated root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeReportBinding>inflateInternal(inflater, R.layout.activity_income_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unset until the caller adds the view.
    return ViewDataBinding.<ActivityIncomeReportBinding>inflateInternal(inflater, R.layout.activity_income_report, null, false, component);
  }

  public static ActivityIncomeReportBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the base bind builds.
    return (ActivityIncomeReportBinding)bind(component, view, R.layout.activity_income_report);
  }
}
