/*
 * Abstract binding for the common list fragment layout. Its empty-state view, its RecyclerView and
 * its SmartRefreshLayout become final fields, set once through the constructor by the concrete
 * subclass. The static inflate overloads build the tree from R.layout.fragment_common_list, and
 * the bind overloads attach to a tree already inflated. The short forms pass DataBindingUtil's
 * default component.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.fragment_common_list that its screen uses.
 */
public abstract class FragmentCommonListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code that needs a specific widget must cast it.
   */
  @NonNull
  public final View activityEmptyView;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The arguments must come in the order empty view, list, refresh layout;
   * FragmentCommonListBindingImpl passes slots 1, 2 and 3 in that order.
   */
  protected FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityEmptyView,
      RecyclerView rvClient,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEmptyView = activityEmptyView;
    this.rvClient = rvClient;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root still supplies the layout
    // params, but the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCommonListBinding)bind(bindingComponent, view, R.layout.fragment_common_list);
  }
}
