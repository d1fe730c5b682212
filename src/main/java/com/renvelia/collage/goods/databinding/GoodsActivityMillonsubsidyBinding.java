/*
 * Exposes 15 views of the goods_activity_millonsubsidy layout as typed final fields, including a
 * MyHeader, a SmartRefreshLayout, an AppBarLayout, a TabLayout and a CommonRecyclerView. It also
 * supplies static factories that inflate the layout or attach to a copy of it that already exists.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.goods_activity_millonsubsidy, and every bind overload ends in the base bind with that
 * id. Overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsActivityMillonsubsidyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MyHeader header;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBgPage;

  @NonNull
  public final LinearLayout llPpdActivity;

  @NonNull
  public final LinearLayout llShareQwbt;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg1;

  @NonNull
  public final RelativeLayout rlTimer;

  /**
   * A TabLayout, so tab-selection listeners and tabs can be set on it directly.
   */
  @NonNull
  public final TabLayout tabGoodsType;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivitySubsidy;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTitle;

  /**
   * Arguments map to fields by position. Four TextViews, two LinearLayouts and two RelativeLayouts
   * share types, so swapping any two of the same type compiles but binds the wrong view.
   */
  protected GoodsActivityMillonsubsidyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, MyHeader header, View includeLoadError,
      ImageView ivBgPage, LinearLayout llPpdActivity, LinearLayout llShareQwbt,
      CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlBg1,
      RelativeLayout rlTimer, TabLayout tabGoodsType, TextView tvActivityRule,
      TextView tvActivitySubsidy, TextView tvTimer, TextView tvTimerTitle) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.ivBgPage = ivBgPage;
    this.llPpdActivity = llPpdActivity;
    this.llShareQwbt = llShareQwbt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBg1 = rlBg1;
    this.rlTimer = rlTimer;
    this.tabGoodsType = tabGoodsType;
    this.tvActivityRule = tvActivityRule;
    this.tvActivitySubsidy = tvActivitySubsidy;
    this.tvTimer = tvTimer;
    this.tvTimerTitle = tvTimerTitle;
  }

  @NonNull
  public static GoodsActivityMillonsubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; a non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityMillonsubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_activity_millonsubsidy through DataBindingUtil and returns it typed
    // as this class.
    return ViewDataBinding.<GoodsActivityMillonsubsidyBinding>inflateInternal(inflater, R.layout.goods_activity_millonsubsidy, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityMillonsubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityMillonsubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<GoodsActivityMillonsubsidyBinding>inflateInternal(inflater, R.layout.goods_activity_millonsubsidy, null, false, component);
  }

  public static GoodsActivityMillonsubsidyBinding bind(@NonNull View view) {
    // The view must be the root of a copy of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityMillonsubsidyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, then casts the result to this type.
    return (GoodsActivityMillonsubsidyBinding)bind(component, view, R.layout.goods_activity_millonsubsidy);
  }
}
