/*
 * Exposes 15 views of the goods_activity_metting_place layout as typed final fields, among them an
 * AppBarLayout, a SmartRefreshLayout and a CommonRecyclerView. It also offers static factories
 * that inflate the layout or attach to a copy that already exists. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.goods_activity_metting_place, and every bind path
 * ends in the base bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). GoodsActivityMettingPlaceBindingImpl fills the fields
 * through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityMettingPlaceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MyHeader header;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBgPage;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSubtitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llShareMeetPlace;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBg1;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vTop;

  /**
   * Arguments map to the same-named fields by position. Several share a type (four ImageViews,
   * three RelativeLayouts, three Views), so a reordered call still compiles but binds the wrong
   * views.
   */
  protected GoodsActivityMettingPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, MyHeader header, View includeLoadError,
      ImageView ivBgPage, ImageView ivPreview, ImageView ivSubtitle, ImageView ivTitle,
      LinearLayout llShareMeetPlace, CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBg, RelativeLayout rlBg1, RelativeLayout rlPreview, View vEmpty, View vTop) {
    // The base constructor runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.ivBgPage = ivBgPage;
    this.ivPreview = ivPreview;
    this.ivSubtitle = ivSubtitle;
    this.ivTitle = ivTitle;
    this.llShareMeetPlace = llShareMeetPlace;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlBg1 = rlBg1;
    this.rlPreview = rlPreview;
    this.vEmpty = vEmpty;
    this.vTop = vTop;
  }

  @NonNull
  public static GoodsActivityMettingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityMettingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through DataBindingUtil and returns it typed as this class.
    return ViewDataBinding.<GoodsActivityMettingPlaceBinding>inflateInternal(inflater, R.layout.goods_activity_metting_place, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityMettingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityMettingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, and the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<GoodsActivityMettingPlaceBinding>inflateInternal(inflater, R.layout.goods_activity_metting_place, null, false, component);
  }

  public static GoodsActivityMettingPlaceBinding bind(@NonNull View view) {
    // The view must be the root of a copy of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityMettingPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (GoodsActivityMettingPlaceBinding)bind(component, view, R.layout.goods_activity_metting_place);
  }
}
