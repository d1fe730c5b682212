/*
 * Holds typed references to the pay pager's views and offers static factories that inflate
 * R.layout.pager_pay or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the fields are set once in the
 * constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;

public abstract class PagerPayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdTimeSelect;

  /**
   * This field is typed only as View, so callers cast it before using anything more specific.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses must pass the views in this order, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected PagerPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdTimeSelect, View empty, RecyclerView recyclerView, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdTimeSelect = cdTimeSelect;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static PagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerPayBinding>inflateInternal(inflater, R.layout.pager_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PagerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerPayBinding>inflateInternal(inflater, R.layout.pager_pay, null, false, component);
  }

  public static PagerPayBinding bind(@NonNull View view) {
    // This is meant for a view already inflated from R.layout.pager_pay, and the cast depends on
    // bind returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PagerPayBinding)bind(component, view, R.layout.pager_pay);
  }
}
