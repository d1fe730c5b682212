/*
 * Exposes three RecyclerViews and two TextViews of layout_right, with static methods that inflate
 * R.layout.layout_right through inflateInternal or bind a tree already inflated. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones, so both routes reach the same library calls.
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
 * Typed handles to the views of R.layout.layout_right.
 */
public abstract class LayoutRightBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewOne;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewThree;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTwo;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView tvUse;

  /**
   * Arguments follow alphabetical field order, so recyclerViewThree comes before recyclerViewTwo;
   * a subclass must pass its views in this order.
   */
  protected LayoutRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewOne,
      androidx.recyclerview.widget.RecyclerView recyclerViewThree,
      androidx.recyclerview.widget.RecyclerView recyclerViewTwo,
      android.widget.TextView tvSure,
      android.widget.TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewThree = recyclerViewThree;
    this.recyclerViewTwo = recyclerViewTwo;
    this.tvSure = tvSure;
    this.tvUse = tvUse;
  }

  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here picks which binding subclass the library creates for the inflated tree.
    return ViewDataBinding.<LayoutRightBinding>inflateInternal(inflater, R.layout.layout_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the detached overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root to a view group.
    return ViewDataBinding.<LayoutRightBinding>inflateInternal(inflater, R.layout.layout_right, null, false, component);
  }

  public static LayoutRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_right.
    return (LayoutRightBinding)bind(component, view, R.layout.layout_right);
  }
}
