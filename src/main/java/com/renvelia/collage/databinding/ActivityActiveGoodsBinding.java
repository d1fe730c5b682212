/*
 * Declares non-null handles for the nine views of R.layout.activity_active_goods: a header, a load
 * error area, a banner, a bottom bar, a list inside a refresh layout, a sort tab row and two text
 * views. The fields are set once through the protected constructor by the Impl subclass. The
 * static inflate and bind factories go through ViewDataBinding with this layout id. The deprecated
 * overloads take a binding component, and the others pass DataBindingUtil's default.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.activity_active_goods.
 */
public abstract class ActivityActiveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * Typed as a plain View: the included load error layout is reached only as its root view, with
   * no binding of its own.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XTabLayout sortTab;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvShare;


  /**
   * The parameter order matches the field order. The subclass passes slots 1 to 9 in the same
   * sequence, so a new view must be added at the same position in both places.
   */
  protected ActivityActiveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      View includeLoadError,
      ImageView ivBanner,
      LinearLayout llBottom,
      CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      XTabLayout sortTab,
      TextView tvGo,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.ivBanner = ivBanner;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sortTab = sortTab;
    this.tvGo = tvGo;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityActiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_active_goods and returns its generated binding, typed as
    // this class.
    return ViewDataBinding.<ActivityActiveGoodsBinding>inflateInternal(inflater, R.layout.activity_active_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the top view wait until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveGoodsBinding>inflateInternal(inflater, R.layout.activity_active_goods, null, false, component);
  }

  public static ActivityActiveGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveGoodsBinding)bind(component, view, R.layout.activity_active_goods);
  }
}
