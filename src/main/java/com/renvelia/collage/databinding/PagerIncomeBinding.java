/*
 * Declares the typed handle for the pager_income layout: a CardView, four TextViews and a
 * RecyclerView, exposed as final fields that the protected constructor sets once. The factory
 * methods either inflate R.layout.pager_income or bind an existing view. Each one reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads that lack a component
 * argument use DataBindingUtil.getDefaultComponent().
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
 * Typed handles to the views of R.layout.pager_income.
 */
public abstract class PagerIncomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cdTimeSelect;

  @NonNull
  public final android.widget.TextView incomePerplexed;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView totalMoney;

  @NonNull
  public final android.widget.TextView totalNums;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order.
   * PagerIncomeBindingImpl passes slots 1, 5, 6, 3, 4, 2 to line them up, so adding or renaming a
   * view means keeping both files in step.
   */
  protected PagerIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cdTimeSelect,
      android.widget.TextView incomePerplexed,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView totalMoney,
      android.widget.TextView totalNums,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdTimeSelect = cdTimeSelect;
    this.incomePerplexed = incomePerplexed;
    this.recyclerView = recyclerView;
    this.totalMoney = totalMoney;
    this.totalNums = totalNums;
    this.tvTime = tvTime;
  }

  @NonNull
  public static PagerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerIncomeBinding>inflateInternal(inflater, R.layout.pager_income, root, attachToRoot, component);
  }

  @NonNull
  public static PagerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is returned without being added
    // anywhere.
    return ViewDataBinding.<PagerIncomeBinding>inflateInternal(inflater, R.layout.pager_income, null, false, component);
  }

  public static PagerIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (PagerIncomeBinding)bind(component, view, R.layout.pager_income);
  }
}
