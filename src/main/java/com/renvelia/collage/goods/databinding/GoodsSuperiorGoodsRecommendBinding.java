/*
 * Holds typed references to fifteen views of the goods_superior_goods_recommend layout: an
 * AppBarLayout, a MyHeader, a SmartRefreshLayout, three CommonRecyclerView lists with their
 * containers, and several title and indicator TextViews. Static factories inflate this layout or
 * bind a view already inflated from it. The variants without a component use DataBindingUtil's
 * default and forward to deprecated versions carrying R.layout.goods_superior_goods_recommend.
 * Every field is final and is filled once by the protected constructor, with views cast by the
 * concrete subclass from its slot array.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class GoodsSuperiorGoodsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MyHeader header;

  /**
   * Declared as plain View, so the contents of this child are reached through lookup or casting.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHotActivityContainer;

  @NonNull
  public final RelativeLayout rlStarContainer;

  /**
   * One of three separate CommonRecyclerView fields; rv, rvHotActivity and rvStar are distinct
   * views from slots 5, 10 and 16.
   */
  @NonNull
  public final CommonRecyclerView rv;

  @NonNull
  public final CommonRecyclerView rvHotActivity;

  @NonNull
  public final CommonRecyclerView rvStar;

  @NonNull
  public final TextView tvHotActivityMore;

  @NonNull
  public final TextView tvHotActivityTitle;

  @NonNull
  public final TextView tvStarIndicatorCenter;

  @NonNull
  public final TextView tvStarIndicatorLeft;

  @NonNull
  public final TextView tvStarIndicatorRight;

  @NonNull
  public final TextView tvStarTitle;

  /**
   * The parameters after the field count follow field declaration order, not slot order; for
   * example, appbar comes from slot 6 and tvStarTitle from slot 12.
   */
  protected GoodsSuperiorGoodsRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MyHeader header, View includeLoadError,
      SmartRefreshLayout refreshLayout, RelativeLayout rlHotActivityContainer,
      RelativeLayout rlStarContainer, CommonRecyclerView rv, CommonRecyclerView rvHotActivity,
      CommonRecyclerView rvStar, TextView tvHotActivityMore, TextView tvHotActivityTitle,
      TextView tvStarIndicatorCenter, TextView tvStarIndicatorLeft, TextView tvStarIndicatorRight,
      TextView tvStarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.refreshLayout = refreshLayout;
    this.rlHotActivityContainer = rlHotActivityContainer;
    this.rlStarContainer = rlStarContainer;
    this.rv = rv;
    this.rvHotActivity = rvHotActivity;
    this.rvStar = rvStar;
    this.tvHotActivityMore = tvHotActivityMore;
    this.tvHotActivityTitle = tvHotActivityTitle;
    this.tvStarIndicatorCenter = tvStarIndicatorCenter;
    this.tvStarIndicatorLeft = tvStarIndicatorLeft;
    this.tvStarIndicatorRight = tvStarIndicatorRight;
    this.tvStarTitle = tvStarTitle;
  }

  @NonNull
  public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates goods_superior_goods_recommend into the optional parent, attaching only if asked,
    // and returns the binding typed by the explicit argument.
    return ViewDataBinding.<GoodsSuperiorGoodsRecommendBinding>inflateInternal(inflater, R.layout.goods_superior_goods_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the inflater-only overload below, except that it fetches the default component
    // first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsSuperiorGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation has no parent and does not attach, so placing the returned root is up to the
    // caller.
    return ViewDataBinding.<GoodsSuperiorGoodsRecommendBinding>inflateInternal(inflater, R.layout.goods_superior_goods_recommend, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new copy.
   */
  public static GoodsSuperiorGoodsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsSuperiorGoodsRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and the layout id to the parent's static helper and casts its
    // result to this class.
    return (GoodsSuperiorGoodsRecommendBinding)bind(component, view, R.layout.goods_superior_goods_recommend);
  }
}
