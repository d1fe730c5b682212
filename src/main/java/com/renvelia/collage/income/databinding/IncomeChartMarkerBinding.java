/*
 * Gives typed access to the four views of the chart marker layout, held in final fields. The
 * static factories either inflate the layout or wrap an existing view through the data-binding
 * runtime. The runtime resolves the concrete subclass, which fills the fields and tracks rebinds.
 */
package com.renvelia.collage.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.income.R;
import com.renvelia.collage.widget.PriceTextView;

public abstract class IncomeChartMarkerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linerChart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final PriceTextView tvValue;

  /**
   * Subclasses pass in the views already located in the layout, and the count of observed fields
   * goes to the base class.
   */
  protected IncomeChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout linerChart, TextView tvTime, PriceTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.linerChart = linerChart;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  /**
   * With attachToParent false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static IncomeChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates the layout and picks the binding through the registered mappers, which
    // yields IncomeChartMarkerBindingImpl for this layout.
    return ViewDataBinding.<IncomeChartMarkerBinding>inflateInternal(inflater, R.layout.income_chart_marker, root, attachToParent, component);
  }

  @NonNull
  public static IncomeChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<IncomeChartMarkerBinding>inflateInternal(inflater, R.layout.income_chart_marker, null, false, component);
  }

  public static IncomeChartMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeChartMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag does not match this layout, because the mapper checks the tag.
    return (IncomeChartMarkerBinding)bind(component, view, R.layout.income_chart_marker);
  }
}
