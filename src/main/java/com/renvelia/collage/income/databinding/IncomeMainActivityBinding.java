/*
 * Gives typed access to the four views of the main income activity layout: an ImageView, a
 * MyTabLayout, a RelativeLayout and a ViewPager. The static methods inflate the layout or bind an
 * existing view through the data-binding runtime, and the concrete subclass assigns the fields.
 */
package com.renvelia.collage.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.income.R;
import com.renvelia.collage.widget.MyTabLayout;

public abstract class IncomeMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyTabLayout myTab;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The fields are final and set once, with values that come from the subclass's view lookup.
   */
  protected IncomeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MyTabLayout myTab, RelativeLayout rlTitleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTab = myTab;
    this.rlTitleBar = rlTitleBar;
    this.viewpager = viewpager;
  }

  /**
   * This three-argument form uses the default component, while the deprecated overload below takes
   * an explicit binding component.
   */
  @NonNull
  public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // No cast is needed because inflateInternal is generic, and the mapper chooses the concrete
    // class from the layout id.
    return ViewDataBinding.<IncomeMainActivityBinding>inflateInternal(inflater, R.layout.income_main_activity, root, attachToParent, component);
  }

  @NonNull
  public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<IncomeMainActivityBinding>inflateInternal(inflater, R.layout.income_main_activity, null, false, component);
  }

  public static IncomeMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view whose root tag matches this layout. A view from another
    // layout makes the mapper throw.
    return (IncomeMainActivityBinding)bind(component, view, R.layout.income_main_activity);
  }
}
