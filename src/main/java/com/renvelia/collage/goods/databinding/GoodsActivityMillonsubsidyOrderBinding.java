/*
 * Holds a final reference to each of nine id-bound views of an order layout and offers static
 * factories that inflate that layout or bind to an already inflated root. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, which yields the concrete
 * subclass. Overloads without a component pass DataBindingUtil's default one.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.goods_activity_millonsubsidy_order.
 */
public abstract class GoodsActivityMillonsubsidyOrderBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and annotated non-null, so callers can
   * use it without checks.
   */
  @NonNull
  public final ConstraintLayout clPartMoney;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabMonth;

  @NonNull
  public final TabLayout tabOrderType;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMoney;


  /**
   * Views arrive by position, so the two TabLayouts or the three TextViews would swap silently if
   * a caller changed their order. _localFieldCount is the number of observables the subclass
   * tracks.
   */
  protected GoodsActivityMillonsubsidyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPartMoney,
      MyHeader header,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TabLayout tabMonth,
      TabLayout tabOrderType,
      TextView tvDirect,
      TextView tvMine,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPartMoney = clPartMoney;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabMonth = tabMonth;
    this.tabOrderType = tabOrderType;
    this.tvDirect = tvDirect;
    this.tvMine = tvMine;
    this.tvMoney = tvMoney;
  }

  /**
   * The parent gives the root its layout params and receives it only when attachToRoot is true.
   */
  @NonNull
  public static GoodsActivityMillonsubsidyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding built for its id, cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static GoodsActivityMillonsubsidyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityMillonsubsidyOrderBinding>inflateInternal(inflater, R.layout.goods_activity_millonsubsidy_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static GoodsActivityMillonsubsidyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityMillonsubsidyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityMillonsubsidyOrderBinding>inflateInternal(inflater, R.layout.goods_activity_millonsubsidy_order, null, false, component);
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static GoodsActivityMillonsubsidyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id maps to a subclass of this type.
   */
  @Deprecated
  public static GoodsActivityMillonsubsidyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsActivityMillonsubsidyOrderBinding)bind(component, view, R.layout.goods_activity_millonsubsidy_order);
  }
}
