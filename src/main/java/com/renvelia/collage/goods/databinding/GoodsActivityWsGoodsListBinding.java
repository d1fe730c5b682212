/*
 * Gives typed access to eight views of the goods_activity_ws_goods_list layout: an app bar, a
 * header image, a tab container, a TabLayout, a view pager, a header, a load-error view and a
 * linear layout. Callers get an instance either by inflating the layout with one of the inflate
 * overloads or by attaching to an existing view with bind. Every path ends in ViewDataBinding,
 * which returns a binding whose final fields were filled once by the protected constructor.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonViewPager;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityWsGoodsListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MyHeader header;

  public final CommonViewPager homePager;

  public final ImageView imageHeaderBg;

  public final View includeLoadError;

  public final LinearLayout llShareMeetPlace;

  public final RelativeLayout rlTab;

  public final TabLayout tabMainClass;

  /**
   * Parameters arrive in the alphabetical order of the fields and are stored unchanged, so a
   * subclass must pass its views in exactly this order. _localFieldCount goes straight to the base
   * class.
   */
  protected GoodsActivityWsGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MyHeader header, CommonViewPager homePager,
      ImageView imageHeaderBg, View includeLoadError, LinearLayout llShareMeetPlace,
      RelativeLayout rlTab, TabLayout tabMainClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.homePager = homePager;
    this.imageHeaderBg = imageHeaderBg;
    this.includeLoadError = includeLoadError;
    this.llShareMeetPlace = llShareMeetPlace;
    this.rlTab = rlTab;
    this.tabMainClass = tabMainClass;
  }

  @NonNull
  public static GoodsActivityWsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityWsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: when attachToRoot is false, root only
    // supplies layout parameters and the tree stays unattached.
    return ViewDataBinding.<GoodsActivityWsGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_ws_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityWsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityWsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree is returned detached.
    return ViewDataBinding.<GoodsActivityWsGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_ws_goods_list, null, false, component);
  }

  public static GoodsActivityWsGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityWsGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the binding for view before the cast.
    return (GoodsActivityWsGoodsListBinding)bind(component, view, R.layout.goods_activity_ws_goods_list);
  }
}
