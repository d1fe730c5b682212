/*
 * Holds typed handles to the six id-carrying views of activity_income_list, and the static
 * factories that build or attach the binding. The refresh field is a SmartRefreshLayout view
 * wrapping the list, not a nested binding. The subclass passes the mapped views in field order.
 * All inflate overloads end in inflateInternal and both bind overloads end in the base bind with
 * R.layout.activity_income_list.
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
 * Typed handles to the views of R.layout.activity_income_list.
 */
public abstract class ActivityIncomeListBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  /**
   * Assigned from slot 4.
   */
  @NonNull
  public final android.widget.ImageView ivQuestion;

  /**
   * Assigned from slot 6, the highest slot.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Assigned from slot 5.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Assigned from slot 3.
   */
  @NonNull
  public final android.widget.TextView tvQuestion;

  /**
   * Assigned from slot 2.
   */
  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameter order is field order. A new view has to be inserted at the matching position in the
   * subclass's super call.
   */
  protected ActivityIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView ivQuestion,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      android.widget.TextView tvQuestion,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivQuestion = ivQuestion;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the inflated root even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are left for the caller to set when it adds the
    // view.
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, null, false, component);
  }

  public static ActivityIncomeListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base bind creates for the view.
    return (ActivityIncomeListBinding)bind(component, view, R.layout.activity_income_list);
  }
}
