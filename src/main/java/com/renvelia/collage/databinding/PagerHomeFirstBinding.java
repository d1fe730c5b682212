/*
 * Exposes the views of the pager_home_first layout as final fields and provides factories that
 * inflate that layout or bind to a view built from it. Five of the fields are ViewStubProxy
 * wrappers rather than views. The parts they stand for stay uninflated until a caller inflates
 * them, and their views and any nested binding are reachable only through the proxy. As with the
 * plain views, the concrete subclass chosen by DataBindingUtil fills every field through the
 * protected constructor before inflate or bind returns.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MenuIndicator;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHScrollView;
import com.renvelia.collage.widget.tab.CustomerTab;

/**
 * Declares twenty-two fields, each set once from the constructor; the abstract type keeps callers
 * independent of the subclass.
 */
public abstract class PagerHomeFirstBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LoopLayout bannerNew;

  /**
   * This is a proxy, not a view. getRoot stays null until the stub has been inflated, so check
   * isInflated or inflate through getViewStub first.
   */
  @NonNull
  public final ViewStubProxy goodGoods;

  @NonNull
  public final MyGridView gvMenu;

  @NonNull
  public final MyHScrollView hMenu;

  @NonNull
  public final CoordinatorLayout homeFirstCoordinator;

  @NonNull
  public final ImageView imageAdRight;

  @NonNull
  public final ImageView imageAdRightClose;

  @NonNull
  public final ImageView imageHomeToTop;

  /**
   * Typed as a plain View, so callers cast it to reach anything beyond the View API.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final LinearLayout llHorIconContainer;

  @NonNull
  public final LinearLayout llRightAdContainer;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final MenuIndicator menuIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomerTab sortTab;

  @NonNull
  public final TextView tvAdRightText;

  /**
   * The same rules as for goodGoods apply to this proxy and the three after it.
   */
  @NonNull
  public final ViewStubProxy viewStubDkCoupon;

  @NonNull
  public final ViewStubProxy viewStubHeadLine;

  @NonNull
  public final ViewStubProxy viewStubRecommendMenu;

  @NonNull
  public final ViewStubProxy viewStubSuBoom;

  /**
   * Parameters follow the field declaration order. The three ImageView, three LinearLayout and
   * four consecutive ViewStubProxy parameters sit next to neighbours of the same type, so a
   * swapped argument compiles and silently stores one view in another's field.
   */
  protected PagerHomeFirstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, LoopLayout bannerNew,
      ViewStubProxy goodGoods, MyGridView gvMenu, MyHScrollView hMenu,
      CoordinatorLayout homeFirstCoordinator, ImageView imageAdRight, ImageView imageAdRightClose,
      ImageView imageHomeToTop, View includeLoadError, CommonRecyclerView listGoods,
      LinearLayout llHorIconContainer, LinearLayout llRightAdContainer, LinearLayout llTabView,
      MenuIndicator menuIndicator, SmartRefreshLayout refreshLayout, CustomerTab sortTab,
      TextView tvAdRightText, ViewStubProxy viewStubDkCoupon, ViewStubProxy viewStubHeadLine,
      ViewStubProxy viewStubRecommendMenu, ViewStubProxy viewStubSuBoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bannerNew = bannerNew;
    this.goodGoods = goodGoods;
    this.gvMenu = gvMenu;
    this.hMenu = hMenu;
    this.homeFirstCoordinator = homeFirstCoordinator;
    this.imageAdRight = imageAdRight;
    this.imageAdRightClose = imageAdRightClose;
    this.imageHomeToTop = imageHomeToTop;
    this.includeLoadError = includeLoadError;
    this.listGoods = listGoods;
    this.llHorIconContainer = llHorIconContainer;
    this.llRightAdContainer = llRightAdContainer;
    this.llTabView = llTabView;
    this.menuIndicator = menuIndicator;
    this.refreshLayout = refreshLayout;
    this.sortTab = sortTab;
    this.tvAdRightText = tvAdRightText;
    this.viewStubDkCoupon = viewStubDkCoupon;
    this.viewStubHeadLine = viewStubHeadLine;
    this.viewStubRecommendMenu = viewStubRecommendMenu;
    this.viewStubSuBoom = viewStubSuBoom;
  }

  @NonNull
  public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating builds the proxies but none of the stub contents; each stub still has to be inflated
   * on its own.
   */
  @NonNull
  public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PagerHomeFirstBinding>inflate(inflater, R.layout.pager_home_first, root, attachToRoot, component);
  }

  @NonNull
  public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout parameters are left unresolved until the caller adds
   * the view to a parent.
   */
  @NonNull
  public static PagerHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PagerHomeFirstBinding>inflate(inflater, R.layout.pager_home_first, null, false, component);
  }

  public static PagerHomeFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from pager_home_first; the layout id tells the library which
   * binding to create.
   */
  public static PagerHomeFirstBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PagerHomeFirstBinding)bind(component, view, R.layout.pager_home_first);
  }
}
