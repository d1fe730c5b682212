/*
 * Holds typed handles to the five id-carrying views of activity_income_detail, plus the static
 * entry points that create the binding. The subclass constructor passes the views in the order of
 * the fields here, which differs from their slot order in its id table. Each inflate overload ends
 * in inflateInternal and each bind overload ends in the base bind, all with
 * R.layout.activity_income_detail. The non-deprecated forms use the default component.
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
 * Typed handles to the views of R.layout.activity_income_detail.
 */
public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
  /**
   * Assigned from slot 3 of the subclass's bindings array.
   */
  @NonNull
  public final android.widget.TextView btTx;

  /**
   * Assigned from slot 5, the last slot.
   */
  @NonNull
  public final com.renvelia.collage.base.widget.HomeViewPager disPager;

  /**
   * Assigned from slot 1.
   */
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  /**
   * Assigned from slot 4.
   */
  @NonNull
  public final com.renvelia.collage.widget.tab.IncomeDetailTab myTab;

  /**
   * Assigned from slot 2.
   */
  @NonNull
  public final android.widget.TextView tvYuE;

  /**
   * Parameters follow field order, not slot order. A new field must go in the same position here
   * and in the subclass's super call, or the views land in the wrong fields.
   */
  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btTx,
      com.renvelia.collage.base.widget.HomeViewPager disPager,
      com.renvelia.collage.widget.MyHeader header,
      com.renvelia.collage.widget.tab.IncomeDetailTab myTab,
      android.widget.TextView tvYuE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTx = btTx;
    this.disPager = disPager;
    this.header = header;
    this.myTab = myTab;
    this.tvYuE = tvYuE;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent gives the inflated root layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params stay unset until the caller adds the view
    // somewhere.
    return ViewDataBinding.<ActivityIncomeDetailBinding>inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
  }

  public static ActivityIncomeDetailBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the base bind builds for the view.
    return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
  }
}
