/*
 * Exposes the views of the order_search_all layout as typed final fields. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in the library bind call. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.renvelia.collage.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.order.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecycleGridView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Abstract, so the generated subclass, which reads the mapped bindings array, supplies the views;
 * each field is assigned exactly once in the constructor.
 */
public abstract class OrderSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final CommonRecycleGridView gvRule;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final View includeLoadError;

  @NonNull
  public final LinearLayout linerOrder;

  @NonNull
  public final LinearLayout linerRule;

  @NonNull
  public final CommonRecyclerView listOrder;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSearch;

  /**
   * The shown subclass passes 0 for _localFieldCount because this layout tracks no observable
   * fields.
   */
  protected OrderSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, CommonRecycleGridView gvRule, MyHeader header,
      View includeLoadError, LinearLayout linerOrder, LinearLayout linerRule,
      CommonRecyclerView listOrder, TextView tvRule, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gvRule = gvRule;
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.linerOrder = linerOrder;
    this.linerRule = linerRule;
    this.listOrder = listOrder;
    this.tvRule = tvRule;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the inflated root; with
    // true, the root is added to it.
    return ViewDataBinding.<OrderSearchAllBinding>inflateInternal(inflater, R.layout.order_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<OrderSearchAllBinding>inflateInternal(inflater, R.layout.order_search_all, null, false, component);
  }

  public static OrderSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated;
    // the result is cast to this type.
    return (OrderSearchAllBinding)bind(component, view, R.layout.order_search_all);
  }
}
