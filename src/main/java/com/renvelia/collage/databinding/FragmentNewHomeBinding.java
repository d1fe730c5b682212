/*
 * Gives typed, final references to the views of the fragment_new_home layout, along with static
 * ways to get them: inflate that layout, or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_new_home. Both
 * bind overloads go through ViewDataBinding.bind with the same id, so the data binding library
 * picks the concrete subclass that fills the fields, not this class. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
 * The fields are assigned once in the constructor and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.base.widget.MenuIndicator;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHScrollView;
import com.renvelia.collage.widget.tab.XTabLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so only a subclass that has already looked up every view can build it. Callers hold
 * this type and read the fields directly.
 */
public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 34 of its bindings array, the slot its id table gives to
   * R.id.banner_ad_1.
   */
  @NonNull
  public final LoopLayout bannerAd1;

  @NonNull
  public final LoopLayout bannerAdHead;

  @NonNull
  public final ImageView bannerBgContainer;

  @NonNull
  public final LoopLayout bannerNew;

  /**
   * The subclass finds this view through a binding tag, in slot 1, rather than through an id, and
   * clears that tag once it is stored here.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final MyGridView gvHuluVip;

  @NonNull
  public final MyGridView gvMenu;

  @NonNull
  public final MyHScrollView hMenu;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final HomeViewPager homePager;

  /**
   * Declared as plain View, as are mainLine and vsSuperExplosion, so code that needs a more
   * specific type must cast it.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final GifImageView ivAd;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRightGo;

  @NonNull
  public final RelativeLayout layoutTob;

  @NonNull
  public final ImageView leftTitleImg;

  @NonNull
  public final RelativeLayout linerSearch;

  @NonNull
  public final LinearLayout llHorIconContainer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final View mainLine;

  @NonNull
  public final MenuIndicator menuIndicator;

  @NonNull
  public final RecyclerView navRecview;

  @NonNull
  public final XMarqueeView noticeConatiner;

  @NonNull
  public final LinearLayout rLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHuluVip;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlTabLayoutContainer;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final XMarqueeView searchConatiner;

  @NonNull
  public final LinearLayout searchFilds;

  @NonNull
  public final XTabLayout tabMainClass;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View vsSuperExplosion;

  /**
   * Parameters come in the same order as the fields are declared. Several share a type (three
   * LoopLayout, six RelativeLayout), so swapping two of them still compiles but binds the wrong
   * view. _localFieldCount sizes the base class's table of observed fields, and the subclass
   * passes 0.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopLayout bannerAd1, LoopLayout bannerAdHead, ImageView bannerBgContainer,
      LoopLayout bannerNew, CoordinatorLayout coordinator, CardView cvAd, MyGridView gvHuluVip,
      MyGridView gvMenu, MyHScrollView hMenu, AppBarLayout homeAppbarLayout,
      HomeViewPager homePager, View includeLoadError, GifImageView ivAd, ImageView ivMsg,
      ImageView ivRightGo, RelativeLayout layoutTob, ImageView leftTitleImg,
      RelativeLayout linerSearch, LinearLayout llHorIconContainer, LinearLayout llLeft,
      View mainLine, MenuIndicator menuIndicator, RecyclerView navRecview,
      XMarqueeView noticeConatiner, LinearLayout rLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout rlHuluVip, RelativeLayout rlIndicator, RelativeLayout rlTabLayoutContainer,
      RelativeLayout rlVip, XMarqueeView searchConatiner, LinearLayout searchFilds,
      XTabLayout tabMainClass, TextView tvUnread, View vsSuperExplosion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd1 = bannerAd1;
    this.bannerAdHead = bannerAdHead;
    this.bannerBgContainer = bannerBgContainer;
    this.bannerNew = bannerNew;
    this.coordinator = coordinator;
    this.cvAd = cvAd;
    this.gvHuluVip = gvHuluVip;
    this.gvMenu = gvMenu;
    this.hMenu = hMenu;
    this.homeAppbarLayout = homeAppbarLayout;
    this.homePager = homePager;
    this.includeLoadError = includeLoadError;
    this.ivAd = ivAd;
    this.ivMsg = ivMsg;
    this.ivRightGo = ivRightGo;
    this.layoutTob = layoutTob;
    this.leftTitleImg = leftTitleImg;
    this.linerSearch = linerSearch;
    this.llHorIconContainer = llHorIconContainer;
    this.llLeft = llLeft;
    this.mainLine = mainLine;
    this.menuIndicator = menuIndicator;
    this.navRecview = navRecview;
    this.noticeConatiner = noticeConatiner;
    this.rLayout = rLayout;
    this.refreshLayout = refreshLayout;
    this.rlHuluVip = rlHuluVip;
    this.rlIndicator = rlIndicator;
    this.rlTabLayoutContainer = rlTabLayoutContainer;
    this.rlVip = rlVip;
    this.searchConatiner = searchConatiner;
    this.searchFilds = searchFilds;
    this.tabMainClass = tabMainClass;
    this.tvUnread = tvUnread;
    this.vsSuperExplosion = vsSuperExplosion;
  }

  /**
   * root supplies layout params for the inflated root, and when attachToRoot is true the inflated
   * tree is also added to root. The returned binding describes the fragment_new_home views, not
   * root.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, except the caller supplies the binding component instead
   * of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams from the root's layout_* attributes,
   * so they take effect only once the view is added to a parent.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_new_home, because the library chooses the
   * binding class by the layout id passed below.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for R.layout.fragment_new_home,
    // which is a subclass of this type.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
