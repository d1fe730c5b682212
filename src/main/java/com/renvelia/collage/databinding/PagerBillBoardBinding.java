/*
 * Exposes the ViewPager and TabLayout of R.layout.pager_bill_board as final fields. It provides
 * static factories that inflate that layout or bind a view that already holds it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the ones with a
 * component. Those call ViewDataBinding with R.layout.pager_bill_board.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of R.layout.pager_bill_board.
 */
public abstract class PagerBillBoardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final TabLayout myTab;

  /**
   * PagerBillBoardBindingImpl passes slot 1 as homePager, slot 2 as myTab, and 0 observed fields.
   */
  protected PagerBillBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homePager,
      TabLayout myTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.myTab = myTab;
  }

  @NonNull
  public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated tree to root. With false, root gives only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerBillBoardBinding>inflateInternal(inflater, R.layout.pager_bill_board, root, attachToRoot, component);
  }

  @NonNull
  public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerBillBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerBillBoardBinding>inflateInternal(inflater, R.layout.pager_bill_board, null, false, component);
  }

  /**
   * view should be the root of an inflated pager_bill_board layout.
   */
  public static PagerBillBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerBillBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout id yields a PagerBillBoardBinding.
    return (PagerBillBoardBinding)bind(component, view, R.layout.pager_bill_board);
  }
}
