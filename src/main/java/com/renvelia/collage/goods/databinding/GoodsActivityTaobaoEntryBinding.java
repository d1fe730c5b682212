/*
 * Holds final references to twenty-two id-bound views of an entry layout and offers static inflate
 * and bind factories for it. Each factory hands the layout id to ViewDataBinding's inflateInternal
 * or bind, which builds the concrete subclass. The overloads without a component use
 * DataBindingUtil's default. Two fields, includeLoadError and vScroll, are typed only as View.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.XTabLayout;

/**
 * Typed handles to the views of R.layout.goods_activity_taobao_entry.
 */
public abstract class GoodsActivityTaobaoEntryBinding extends ViewDataBinding {
  /**
   * Each field is final, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * headerToolContainer and headerToolContainerNew are separate views with separate ids. The same
   * holds for imageBack and imageBackNew and for the two search containers.
   */
  @NonNull
  public final RelativeLayout headerToolContainer;

  @NonNull
  public final RelativeLayout headerToolContainerNew;

  @NonNull
  public final HomeViewPager homePager;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackNew;

  @NonNull
  public final ImageView imageChangeOrderType;

  @NonNull
  public final ImageView imageHeaderBg;

  @NonNull
  public final ImageView imageHeaderLogo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivTaoBao;

  @NonNull
  public final ImageView ivTaoBaoTwo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RelativeLayout rlSearchContainerNew;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * sortTab and tabMainClass share the XTabLayout type and are told apart only by constructor
   * position.
   */
  @NonNull
  public final XTabLayout sortTab;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final XTabLayout tabMainClass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vScroll;


  /**
   * Seven ImageView and five RelativeLayout parameters sit among these, so callers must keep the
   * declared order. A swap compiles and silently binds the wrong view.
   */
  protected GoodsActivityTaobaoEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      RelativeLayout headerToolContainer,
      RelativeLayout headerToolContainerNew,
      HomeViewPager homePager,
      ImageView imageBack,
      ImageView imageBackNew,
      ImageView imageChangeOrderType,
      ImageView imageHeaderBg,
      ImageView imageHeaderLogo,
      View includeLoadError,
      ImageView ivTaoBao,
      ImageView ivTaoBaoTwo,
      LinearLayout llTop,
      CommonRecyclerView recyclerView,
      RelativeLayout rlSearchContainer,
      RelativeLayout rlSearchContainerNew,
      RelativeLayout rlTab,
      XTabLayout sortTab,
      SwipeRefreshLayout swipeRefresh,
      XTabLayout tabMainClass,
      TextView tvTitle,
      View vScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerToolContainer = headerToolContainer;
    this.headerToolContainerNew = headerToolContainerNew;
    this.homePager = homePager;
    this.imageBack = imageBack;
    this.imageBackNew = imageBackNew;
    this.imageChangeOrderType = imageChangeOrderType;
    this.imageHeaderBg = imageHeaderBg;
    this.imageHeaderLogo = imageHeaderLogo;
    this.includeLoadError = includeLoadError;
    this.ivTaoBao = ivTaoBao;
    this.ivTaoBaoTwo = ivTaoBaoTwo;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlSearchContainer = rlSearchContainer;
    this.rlSearchContainerNew = rlSearchContainerNew;
    this.rlTab = rlTab;
    this.sortTab = sortTab;
    this.swipeRefresh = swipeRefresh;
    this.tabMainClass = tabMainClass;
    this.tvTitle = tvTitle;
    this.vScroll = vScroll;
  }

  /**
   * The parent supplies layout params; the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding built for its id, cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityTaobaoEntryBinding>inflateInternal(inflater, R.layout.goods_activity_taobao_entry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a detached root.
   */
  @NonNull
  public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityTaobaoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityTaobaoEntryBinding>inflateInternal(inflater, R.layout.goods_activity_taobao_entry, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static GoodsActivityTaobaoEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static GoodsActivityTaobaoEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsActivityTaobaoEntryBinding)bind(component, view, R.layout.goods_activity_taobao_entry);
  }
}
