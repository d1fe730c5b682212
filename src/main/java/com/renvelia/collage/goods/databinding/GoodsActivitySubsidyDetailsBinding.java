/*
 * Exposes the three id-bound views of one layout, a header, a TabLayout and a ViewPager, as final
 * fields. It also provides static inflate and bind entry points for that layout. Every entry point
 * hands the layout id to ViewDataBinding, which builds the matching subclass, and the variants
 * without a component use DataBindingUtil's default.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.goods_activity_subsidy_details.
 */
public abstract class GoodsActivitySubsidyDetailsBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor.
   */
  @NonNull
  public final MyHeader header;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final ViewPager viewpager;


  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks. The views
   * follow in the order header, tab layout, pager.
   */
  protected GoodsActivitySubsidyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      TabLayout tabType,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tabType = tabType;
    this.viewpager = viewpager;
  }

  /**
   * The parent supplies layout params; the root joins it only if attachToRoot is true.
   */
  @NonNull
  public static GoodsActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding built for its id, cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static GoodsActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivitySubsidyDetailsBinding>inflateInternal(inflater, R.layout.goods_activity_subsidy_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached root.
   */
  @NonNull
  public static GoodsActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivitySubsidyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsActivitySubsidyDetailsBinding>inflateInternal(inflater, R.layout.goods_activity_subsidy_details, null, false, component);
  }

  /**
   * Binds an existing root of this layout using the default component.
   */
  public static GoodsActivitySubsidyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind builds for this layout id; the view must be that
   * layout's root.
   */
  @Deprecated
  public static GoodsActivitySubsidyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsActivitySubsidyDetailsBinding)bind(component, view, R.layout.goods_activity_subsidy_details);
  }
}
