/*
 * Holds direct references to the views with ids in the fragment_mine layout and offers static
 * entry points that either inflate that layout or attach to a root that is already inflated. The
 * concrete subclass in this package finds each view in the inflated hierarchy and passes it into
 * the protected constructor, which stores it in a final field, so callers reach views as fields
 * instead of looking them up by id. Each inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the variant that takes one. Every
 * path therefore reaches inflateInternal or bind with R.layout.fragment_mine.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wikikii.bannerlib.banner.LoopLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.ActiveProgress;
import com.renvelia.collage.widget.MyGridView;

/**
 * Instances come only through a subclass such as FragmentMineBindingImpl, which the factories
 * below return. The fields are public and final, so a view reference cannot be replaced after
 * construction.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ActiveProgress activeLevel;

  @NonNull
  public final TextView applyDatSettlement;

  @NonNull
  public final TextView btTx;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final MyGridView gvMenu1;

  @NonNull
  public final MyGridView gvMenu2;

  @NonNull
  public final MyGridView gvMenu3;

  @NonNull
  public final ImageView imageHeaderBg;

  @NonNull
  public final RecyclerView incomeView;

  @NonNull
  public final ImageView ivBannerLeft;

  @NonNull
  public final ImageView ivBannerRight;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final LinearLayout llGv1Container;

  @NonNull
  public final LinearLayout llGv2Container;

  @NonNull
  public final LinearLayout llGv3Container;

  @NonNull
  public final NestedScrollView nsvMine;

  @NonNull
  public final LoopLayout personBanner;

  @NonNull
  public final RelativeLayout reaActive;

  /**
   * The subclass fills this from slot 0 of the mapped views, which holds the layout's root, so
   * this field and getRoot refer to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMineTitleContainer;

  @NonNull
  public final RelativeLayout rlTixianContainer;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserInfoContainer;

  @NonNull
  public final TextView settleMonth;

  @NonNull
  public final ImageView settleMonthImg;

  @NonNull
  public final TextView settleTotal;

  @NonNull
  public final ImageView settleTotalImg;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMCode;

  @NonNull
  public final TextView tvMCodeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvYuE;

  @NonNull
  public final View viewTop;

  /**
   * Arguments are positional and many share a type, so the subclass must pass them in exactly this
   * order. Swapping two TextView arguments would still compile but would wire each field to the
   * other view. _localFieldCount tells the base class how many observable fields to track, and the
   * subclass passes 0.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveProgress activeLevel, TextView applyDatSettlement, TextView btTx, ImageView divider,
      MyGridView gvMenu1, MyGridView gvMenu2, MyGridView gvMenu3, ImageView imageHeaderBg,
      RecyclerView incomeView, ImageView ivBannerLeft, ImageView ivBannerRight, ImageView ivCopy,
      ImageView ivLevel, ImageView ivMsg, ImageView ivRole, ImageView ivSetting, ImageView ivTask,
      ImageView ivUser, LinearLayout llBanner, LinearLayout llDivider,
      LinearLayout llGv1Container, LinearLayout llGv2Container, LinearLayout llGv3Container,
      NestedScrollView nsvMine, LoopLayout personBanner, RelativeLayout reaActive,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlMineTitleContainer,
      RelativeLayout rlTixianContainer, RelativeLayout rlUser,
      RelativeLayout rlUserInfoContainer, TextView settleMonth, ImageView settleMonthImg,
      TextView settleTotal, ImageView settleTotalImg, TextView tvBalanceTitle, TextView tvDesc,
      TextView tvHome, TextView tvMCode, TextView tvMCodeTitle, TextView tvName, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvUnread, TextView tvWithdraw, TextView tvYuE,
      View viewTop) {
    // The base class must be set up first because it keeps the root and component that later calls
    // such as getRoot depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLevel = activeLevel;
    this.applyDatSettlement = applyDatSettlement;
    this.btTx = btTx;
    this.divider = divider;
    this.gvMenu1 = gvMenu1;
    this.gvMenu2 = gvMenu2;
    this.gvMenu3 = gvMenu3;
    this.imageHeaderBg = imageHeaderBg;
    this.incomeView = incomeView;
    this.ivBannerLeft = ivBannerLeft;
    this.ivBannerRight = ivBannerRight;
    this.ivCopy = ivCopy;
    this.ivLevel = ivLevel;
    this.ivMsg = ivMsg;
    this.ivRole = ivRole;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.ivUser = ivUser;
    this.llBanner = llBanner;
    this.llDivider = llDivider;
    this.llGv1Container = llGv1Container;
    this.llGv2Container = llGv2Container;
    this.llGv3Container = llGv3Container;
    this.nsvMine = nsvMine;
    this.personBanner = personBanner;
    this.reaActive = reaActive;
    this.refreshLayout = refreshLayout;
    this.rlMineTitleContainer = rlMineTitleContainer;
    this.rlTixianContainer = rlTixianContainer;
    this.rlUser = rlUser;
    this.rlUserInfoContainer = rlUserInfoContainer;
    this.settleMonth = settleMonth;
    this.settleMonthImg = settleMonthImg;
    this.settleTotal = settleTotal;
    this.settleTotalImg = settleTotalImg;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDesc = tvDesc;
    this.tvHome = tvHome;
    this.tvMCode = tvMCode;
    this.tvMCodeTitle = tvMCodeTitle;
    this.tvName = tvName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUnread = tvUnread;
    this.tvWithdraw = tvWithdraw;
    this.tvYuE = tvYuE;
    this.viewTop = viewTop;
  }

  /**
   * Inflates fragment_mine with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters and the returned root is not yet added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one further below, so this layout id decides
    // which hierarchy the fields describe. The type argument makes the result this binding type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, for callers that add the root view themselves. Layout
   * parameters declared on the root are then not applied at inflation time.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attaching makes this the same as the one-argument
    // inflate, but with a component the caller chooses.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere so the same field access works without inflating
   * again. The view is expected to be the root of fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the base class build the binding for this layout id and casts the result to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
