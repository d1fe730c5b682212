/*
 * Gives typed access to the HotGoodsTab and HotGoodsViewPager of the fragment_estimate_income
 * layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_estimate_income, and bind wraps an already inflated root through
 * ViewDataBinding. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import com.renvelia.collage.base.widget.HotGoodsTab;
import com.renvelia.collage.base.widget.HotGoodsViewPager;

public abstract class FragmentEstimateIncomeBinding extends ViewDataBinding {
  @NonNull
  public final HotGoodsViewPager childPager;

  @NonNull
  public final HotGoodsTab myTab;

  /**
   * Subclasses pass the views in the order pager, then tab. The fields are final, so the pair
   * cannot be replaced later.
   */
  protected FragmentEstimateIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HotGoodsViewPager childPager, HotGoodsTab myTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childPager = childPager;
    this.myTab = myTab;
  }

  @NonNull
  public static FragmentEstimateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentEstimateIncomeBinding>inflateInternal(inflater, R.layout.fragment_estimate_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstimateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentEstimateIncomeBinding>inflateInternal(inflater, R.layout.fragment_estimate_income, null, false, component);
  }

  public static FragmentEstimateIncomeBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimateIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_estimate_income, and the cast narrows the result to
    // this type.
    return (FragmentEstimateIncomeBinding)bind(component, view, R.layout.fragment_estimate_income);
  }
}
