/*
 * Exposes a preview image, a goods list, its refresh container and an invite text from
 * R.layout.page_free as final fields. It also provides static factories that inflate that layout
 * or bind a view that already holds it. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * call ViewDataBinding with R.layout.page_free, so the layout id is fixed for this type.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.page_free.
 */
public abstract class PageFreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final CommonRecyclerView listGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInvite;

  /**
   * PageFreeBindingImpl passes slots 1 to 4 here in this parameter order, and 0 as
   * _localFieldCount because it observes nothing.
   */
  protected PageFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview,
      CommonRecyclerView listGoods,
      SmartRefreshLayout refreshLayout,
      TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.listGoods = listGoods;
    this.refreshLayout = refreshLayout;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static PageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageFreeBinding>inflateInternal(inflater, R.layout.page_free, root, attachToRoot, component);
  }

  @NonNull
  public static PageFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageFreeBinding>inflateInternal(inflater, R.layout.page_free, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated page_free layout.
   */
  public static PageFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for R.layout.page_free is a PageFreeBinding.
    return (PageFreeBinding)bind(component, view, R.layout.page_free);
  }
}
