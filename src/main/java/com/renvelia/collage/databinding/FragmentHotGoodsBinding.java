/*
 * Exposes the thirteen views of the hot goods screen: a refresh container, an app bar with a
 * LoopLayout banner, an XTabLayout tab row, a HotGoodsViewPager, header images and title, and an
 * empty-state scroll view with its text. Instances come from the inflate overloads or from bind.
 * Every path goes through ViewDataBinding with R.layout.fragment_hot_goods, and the overloads
 * without a component argument add DataBindingUtil's default component. Each field is final and
 * assigned once in the constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HotGoodsViewPager;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.tab.XTabLayout;

public abstract class FragmentHotGoodsBinding extends ViewDataBinding {
  /**
   * Holds the app bar that contains the banner and tab row.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LoopLayout bannerNew;

  @NonNull
  public final TextView empty;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final HotGoodsViewPager hotPager;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final XTabLayout myTab;

  @NonNull
  public final RelativeLayout reaHeader;

  /**
   * Holds the SmartRefreshLayout, which the implementation reaches through its tag rather than an
   * id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the NestedScrollView that contains the empty text.
   */
  @NonNull
  public final NestedScrollView rlEmpty;

  @NonNull
  public final TextView tvHotSaleTitle;

  /**
   * Subclasses must pass the thirteen views in this alphabetical parameter order. Swapping two
   * views of the same type, such as ivBg and ivHotIcon, would compile yet bind the wrong view.
   */
  protected FragmentHotGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, LoopLayout bannerNew, TextView empty, MyHeader header,
      HotGoodsViewPager hotPager, ImageView ivBg, ImageView ivHotIcon, LinearLayout llTab,
      XTabLayout myTab, RelativeLayout reaHeader, SmartRefreshLayout refreshLayout,
      NestedScrollView rlEmpty, TextView tvHotSaleTitle) {
    // The base class receives the root first, then each argument is stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bannerNew = bannerNew;
    this.empty = empty;
    this.header = header;
    this.hotPager = hotPager;
    this.ivBg = ivBg;
    this.ivHotIcon = ivHotIcon;
    this.llTab = llTab;
    this.myTab = myTab;
    this.reaHeader = reaHeader;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvHotSaleTitle = tvHotSaleTitle;
  }

  @NonNull
  public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHotGoodsBinding>inflateInternal(inflater, R.layout.fragment_hot_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached until the caller adds it to a container.
    return ViewDataBinding.<FragmentHotGoodsBinding>inflateInternal(inflater, R.layout.fragment_hot_goods, null, false, component);
  }

  public static FragmentHotGoodsBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_hot_goods, and the result is cast to this type.
    return (FragmentHotGoodsBinding)bind(component, view, R.layout.fragment_hot_goods);
  }
}
