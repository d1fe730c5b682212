/*
 * Holds final references to the nine views of the new_fragment_discover layout and exposes static
 * inflate and bind factories for it. Every inflate overload ends in the one calling
 * DataBindingUtil.inflate with R.layout.new_fragment_discover, supplying the default component, a
 * null parent and attachToRoot false when these are omitted. The protected constructor only stores
 * the views a subclass passes in.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.BarrageView;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.base.widget.MyRvTablayout;

/**
 * Abstract; the rebinding and dirty-flag logic comes from NewFragmentDiscoverBindingImpl, which
 * fills these fields.
 */
public abstract class NewFragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final BarrageView danmu;
  @NonNull
  public final ImageView divDiscover;
  @NonNull
  public final HomeViewPager myDisPager;
  @NonNull
  public final MyRvTablayout myRvTab;
  @NonNull
  public final RelativeLayout rlHeadContainer;
  @NonNull
  public final TextView tvHeader;
  /**
   * Typed only as View, so callers cast if they need more than View methods.
   */
  @NonNull
  public final View viewBar;
  /**
   * View parameters are in field-name order; a subclass must keep that order, because a swap
   * between views of the same type would still compile.
   */
  protected NewFragmentDiscoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinator,
      BarrageView danmu, ImageView divDiscover, HomeViewPager myDisPager,
      MyRvTablayout myRvTab, RelativeLayout rlHeadContainer, TextView tvHeader, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.danmu = danmu;
    this.divDiscover = divDiscover;
    this.myDisPager = myDisPager;
    this.myRvTab = myRvTab;
    this.rlHeadContainer = rlHeadContainer;
    this.tvHeader = tvHeader;
    this.viewBar = viewBar;
  }

  @NonNull
  public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one overload that names the layout; every other inflate reaches it.
   */
  @NonNull
  public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewFragmentDiscoverBinding>inflate(inflater, R.layout.new_fragment_discover, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  public static NewFragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a new_fragment_discover layout; the cast relies on that layout
   * resolving to this binding type.
   */
  public static NewFragmentDiscoverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (NewFragmentDiscoverBinding)bind(bindingComponent, view, R.layout.new_fragment_discover);
  }
}
