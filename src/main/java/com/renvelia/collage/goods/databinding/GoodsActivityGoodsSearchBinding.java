/*
 * Keeps typed references to six id-bearing views of R.layout.goods_activity_goods_search, several
 * of them custom classes such as LoopLayout, ClearEditText, HomeViewPager and XTabLayout. Static
 * factories inflate that layout or wrap a view already inflated from it. The subclass supplies the
 * views through the protected constructor, which only stores them. Each factory passes this layout
 * id to a base ViewDataBinding call, and overloads without a component use DataBindingUtil's
 * default one.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.wikikii.bannerlib.banner.LoopLayout;

/**
 * Typed handles to the views of R.layout.goods_activity_goods_search.
 */
public abstract class GoodsActivityGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final LoopLayout bannerNew;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final HomeViewPager homePager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XTabLayout tabPlatform;

  @NonNull
  public final TextView tvSearch;


  /**
   * Parameters follow field order, and the subclass passes slots 1 to 6 in that order, so
   * bannerNew receives slot 1 and tvSearch slot 6.
   */
  protected GoodsActivityGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopLayout bannerNew,
      ClearEditText etSearch,
      HomeViewPager homePager,
      ImageView ivBack,
      XTabLayout tabPlatform,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNew = bannerNew;
    this.etSearch = etSearch;
    this.homePager = homePager;
    this.ivBack = ivBack;
    this.tabPlatform = tabPlatform;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.goods_activity_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root without parent layout params.
    return ViewDataBinding.<GoodsActivityGoodsSearchBinding>inflateInternal(inflater, R.layout.goods_activity_goods_search, null, false, component);
  }

  public static GoodsActivityGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityGoodsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base bind call finds for this layout id is cast to this type.
    return (GoodsActivityGoodsSearchBinding)bind(component, view, R.layout.goods_activity_goods_search);
  }
}
