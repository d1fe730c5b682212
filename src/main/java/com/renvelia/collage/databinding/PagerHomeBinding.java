/*
 * Holds final references to the views of the pager_home layout. It also offers static factories
 * that either inflate that layout or attach to a view already built from it. Every factory ends in
 * DataBindingUtil or ViewDataBinding.bind with the pager_home layout id. The concrete subclass
 * returned there fills all fields through the protected constructor. The fields are set once and
 * never reassigned, so callers can read them as soon as inflate or bind returns.
 */
package com.renvelia.collage.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ms.banner.BannerNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

/**
 * Abstract, so only a subclass can supply the eleven views; callers work against this type and
 * never see the subclass.
 */
public abstract class PagerHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerNew bannerHomePager;

  @NonNull
  public final ImageView imageChangeOrderType;

  @NonNull
  public final ImageView imageHomeToTop;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final LinearLayout llSecondTypeContainer;

  @NonNull
  public final RelativeLayout llTabView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondType;

  @NonNull
  public final CustomerTab sortTab;

  /**
   * Parameters come in the same order as the field declarations. Swapping two of the same type,
   * such as the two ImageView arguments, still compiles but puts one view into the other's field.
   */
  protected PagerHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BannerNew bannerHomePager, ImageView imageChangeOrderType,
      ImageView imageHomeToTop, View includeLoadError, CommonRecyclerView listGoods,
      LinearLayout llSecondTypeContainer, RelativeLayout llTabView, SmartRefreshLayout refreshLayout,
      RecyclerView secondType, CustomerTab sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bannerHomePager = bannerHomePager;
    this.imageChangeOrderType = imageChangeOrderType;
    this.imageHomeToTop = imageHomeToTop;
    this.includeLoadError = includeLoadError;
    this.listGoods = listGoods;
    this.llSecondTypeContainer = llSecondTypeContainer;
    this.llTabView = llTabView;
    this.refreshLayout = refreshLayout;
    this.secondType = secondType;
    this.sortTab = sortTab;
  }

  /**
   * Supplies the default component, so any binding adapters registered as default apply to this
   * layout.
   */
  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PagerHomeBinding>inflate(inflater, R.layout.pager_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PagerHomeBinding>inflate(inflater, R.layout.pager_home, null, false, component);
  }

  public static PagerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was built from pager_home. The layout id passed along tells the
   * library which concrete binding to build.
   */
  public static PagerHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PagerHomeBinding)bind(component, view, R.layout.pager_home);
  }
}
