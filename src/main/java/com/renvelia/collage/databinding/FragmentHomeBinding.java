/*
 * Holds typed, final references to the views of the fragment_home layout and offers the static
 * entry points that create them. Every inflate overload funnels into the one that calls
 * DataBindingUtil.inflate with R.layout.fragment_home, supplying the default DataBindingComponent,
 * a null parent or attachToRoot false where the caller omits them. bind does the same for a view
 * that is already inflated. The protected constructor only stores the views it is given, so the
 * subclass decides which view lands in which field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.widget.MarqueeTextView;
import com.renvelia.collage.widget.tab.XTabLayout;

/**
 * Abstract: executeBindings and the dirty-flag handling come from a subclass such as
 * FragmentHomeBindingImpl, which fills every field below.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so the set of views cannot change
   * after binding; the NonNull marks tell callers no null check is needed.
   */
  @NonNull
  public final BannerBgContainer bannerBgContainer;
  @NonNull
  public final ImageView bannerBgContainerCover;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final FrameLayout fmImageAllType;
  @NonNull
  public final AppBarLayout homeAppbarLayout;
  @NonNull
  public final HomeViewPager homePager;
  @NonNull
  public final ImageView imageAllType;
  @NonNull
  public final ImageView imageHomeBottomGongGaoClose;
  @NonNull
  public final ImageView imageIconLeft;
  /**
   * Typed only as View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View includeLoadError;
  @NonNull
  public final ImageView ivMsg;
  @NonNull
  public final LinearLayout layoutTob;
  @NonNull
  public final ImageView leftTitleImg;
  @NonNull
  public final RelativeLayout linerSearch;
  @NonNull
  public final LinearLayout llPopupShadowsTop;
  @NonNull
  public final XMarqueeView noticeConatiner;
  @NonNull
  public final RelativeLayout rLayout;
  @NonNull
  public final RelativeLayout rlHomeBottomGongGaoContainer;
  @NonNull
  public final RelativeLayout rlHomeBottomTaobaoAuthContainer;
  @NonNull
  public final RelativeLayout rlTablayoutContainer;
  @NonNull
  public final XMarqueeView searchConatiner;
  @NonNull
  public final LinearLayout searchFilds;
  @NonNull
  public final XTabLayout tab;
  @NonNull
  public final ImageView titleImg;
  @NonNull
  public final MarqueeTextView tvHomeBottomGongGaoTitle;
  @NonNull
  public final TextView tvHomeBottomTaobaoAuth;
  @NonNull
  public final TextView tvHomeBottomTaobaoAuthTitle;
  @NonNull
  public final TextView tvHomeBottomTaobaoAuthWhy;
  @NonNull
  public final TextView tvPopupShadows;
  @NonNull
  public final TextView tvUnread;
  /**
   * View parameters follow the field order, which is sorted by name rather than by position in the
   * layout. A subclass must pass them in exactly this order, because most share a type and a swap
   * would still compile.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BannerBgContainer bannerBgContainer,
      ImageView bannerBgContainerCover, CoordinatorLayout coordinator,
      FrameLayout fmImageAllType, AppBarLayout homeAppbarLayout, HomeViewPager homePager,
      ImageView imageAllType, ImageView imageHomeBottomGongGaoClose, ImageView imageIconLeft,
      View includeLoadError, ImageView ivMsg, LinearLayout layoutTob, ImageView leftTitleImg,
      RelativeLayout linerSearch, LinearLayout llPopupShadowsTop, XMarqueeView noticeConatiner,
      RelativeLayout rLayout, RelativeLayout rlHomeBottomGongGaoContainer,
      RelativeLayout rlHomeBottomTaobaoAuthContainer, RelativeLayout rlTablayoutContainer,
      XMarqueeView searchConatiner, LinearLayout searchFilds, XTabLayout tab, ImageView titleImg,
      MarqueeTextView tvHomeBottomGongGaoTitle, TextView tvHomeBottomTaobaoAuth,
      TextView tvHomeBottomTaobaoAuthTitle, TextView tvHomeBottomTaobaoAuthWhy,
      TextView tvPopupShadows, TextView tvUnread) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBgContainer = bannerBgContainer;
    this.bannerBgContainerCover = bannerBgContainerCover;
    this.coordinator = coordinator;
    this.fmImageAllType = fmImageAllType;
    this.homeAppbarLayout = homeAppbarLayout;
    this.homePager = homePager;
    this.imageAllType = imageAllType;
    this.imageHomeBottomGongGaoClose = imageHomeBottomGongGaoClose;
    this.imageIconLeft = imageIconLeft;
    this.includeLoadError = includeLoadError;
    this.ivMsg = ivMsg;
    this.layoutTob = layoutTob;
    this.leftTitleImg = leftTitleImg;
    this.linerSearch = linerSearch;
    this.llPopupShadowsTop = llPopupShadowsTop;
    this.noticeConatiner = noticeConatiner;
    this.rLayout = rLayout;
    this.rlHomeBottomGongGaoContainer = rlHomeBottomGongGaoContainer;
    this.rlHomeBottomTaobaoAuthContainer = rlHomeBottomTaobaoAuthContainer;
    this.rlTablayoutContainer = rlTablayoutContainer;
    this.searchConatiner = searchConatiner;
    this.searchFilds = searchFilds;
    this.tab = tab;
    this.titleImg = titleImg;
    this.tvHomeBottomGongGaoTitle = tvHomeBottomGongGaoTitle;
    this.tvHomeBottomTaobaoAuth = tvHomeBottomTaobaoAuth;
    this.tvHomeBottomTaobaoAuthTitle = tvHomeBottomTaobaoAuthTitle;
    this.tvHomeBottomTaobaoAuthWhy = tvHomeBottomTaobaoAuthWhy;
    this.tvPopupShadows = tvPopupShadows;
    this.tvUnread = tvUnread;
  }

  /**
   * For a known parent: root supplies layout parameters, and attachToRoot decides whether the new
   * view is added to it immediately.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload that names the layout; all others delegate here, so the layout id is set in
   * one place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Goes through the overload below with no parent and attachToRoot false, so the caller must add
   * the returned root to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated fragment_home layout; the default component is filled in.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with the layout id; the cast holds because the binding
    // resolved for fragment_home is a FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
