/*
 * Holds typed references to six views of the goods_pager_ws_goods layout, among them a
 * CommonRecyclerView list, a SmartRefreshLayout and a CustomerTab sort bar, plus static factories
 * that inflate the layout or bind an existing view. The overloads without a component fetch the
 * default one from DataBindingUtil and forward to deprecated versions, which pass
 * R.layout.goods_pager_ws_goods to the library. The protected constructor sets each final field
 * once, using views that the concrete subclass takes from its slot array.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.CustomerTab;

public abstract class GoodsPagerWsGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHomeToTop;

  /**
   * Only View is known here, so anything inside this child must be reached by lookup or cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final LinearLayout llBarStick;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomerTab sortTab;

  /**
   * Views arrive in field declaration order, not slot order; imageHomeToTop comes from slot 7 and
   * sortTab from slot 5.
   */
  protected GoodsPagerWsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHomeToTop, View includeLoadError, LinearLayout llBarStick,
      CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomerTab sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHomeToTop = imageHomeToTop;
    this.includeLoadError = includeLoadError;
    this.llBarStick = llBarStick;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortTab = sortTab;
  }

  @NonNull
  public static GoodsPagerWsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the four-argument version does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsPagerWsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates goods_pager_ws_goods into the optional parent and returns the
    // binding typed by the explicit argument.
    return ViewDataBinding.<GoodsPagerWsGoodsBinding>inflateInternal(inflater, R.layout.goods_pager_ws_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsPagerWsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsPagerWsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller.
    return ViewDataBinding.<GoodsPagerWsGoodsBinding>inflateInternal(inflater, R.layout.goods_pager_ws_goods, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; nothing new is inflated.
   */
  public static GoodsPagerWsGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsPagerWsGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper takes the component first and returns a general binding, which is cast to
    // this class.
    return (GoodsPagerWsGoodsBinding)bind(component, view, R.layout.goods_pager_ws_goods);
  }
}
