/*
 * Holds final references to thirteen id-bound views of a search fragment layout and provides
 * static inflate and bind factories for it. Among the views are a CheckBox, three RecyclerViews
 * and a CommonRecyclerView, two plain Views, a NestedScrollView and a refresh layout. Every
 * factory passes the layout id to ViewDataBinding's inflateInternal or bind, which builds the
 * concrete subclass. Overloads without a component use DataBindingUtil's default.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.goods_fragment_search.
 */
public abstract class GoodsFragmentSearchBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor.
   */
  @NonNull
  public final CheckBox couponSwitch;

  /**
   * crvHotAllNet, gvGoodsHistory and gvGoodsHot share the RecyclerView type; only constructor
   * position keeps them apart.
   */
  @NonNull
  public final RecyclerView crvHotAllNet;

  @NonNull
  public final RecyclerView gvGoodsHistory;

  @NonNull
  public final RecyclerView gvGoodsHot;

  /**
   * includeLoadError and includeLoadErrorHuobao are typed as plain View, so callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final View includeLoadErrorHuobao;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llBarStick;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHistoryConainer;

  @NonNull
  public final NestedScrollView scrollHistoryContainer;

  @NonNull
  public final XTabLayout sortTab;


  /**
   * Thirteen views arrive by position after _localFieldCount, the number of observables the
   * subclass tracks. Swapping two same-typed arguments compiles and binds the wrong views.
   */
  protected GoodsFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox couponSwitch,
      RecyclerView crvHotAllNet,
      RecyclerView gvGoodsHistory,
      RecyclerView gvGoodsHot,
      View includeLoadError,
      View includeLoadErrorHuobao,
      ImageView ivDel,
      LinearLayout llBarStick,
      CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlHistoryConainer,
      NestedScrollView scrollHistoryContainer,
      XTabLayout sortTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponSwitch = couponSwitch;
    this.crvHotAllNet = crvHotAllNet;
    this.gvGoodsHistory = gvGoodsHistory;
    this.gvGoodsHot = gvGoodsHot;
    this.includeLoadError = includeLoadError;
    this.includeLoadErrorHuobao = includeLoadErrorHuobao;
    this.ivDel = ivDel;
    this.llBarStick = llBarStick;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHistoryConainer = rlHistoryConainer;
    this.scrollHistoryContainer = scrollHistoryContainer;
    this.sortTab = sortTab;
  }

  /**
   * The parent supplies layout params and receives the root only when attachToRoot is true.
   */
  @NonNull
  public static GoodsFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding for its id, cast to this type.
   */
  @Deprecated
  @NonNull
  public static GoodsFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentSearchBinding>inflateInternal(inflater, R.layout.goods_fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached root.
   */
  @NonNull
  public static GoodsFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsFragmentSearchBinding>inflateInternal(inflater, R.layout.goods_fragment_search, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static GoodsFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id maps to a subclass of this type.
   */
  @Deprecated
  public static GoodsFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsFragmentSearchBinding)bind(component, view, R.layout.goods_fragment_search);
  }
}
