/*
 * Declares typed handles for the six views of R.layout.pager_discover_child that code reaches by
 * id, plus the static factories that produce a binding. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id, and bind funnels into the library's bind
 * with it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * locates the views and hands them to the constructor, which stores each one once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.pager_discover_child that its screen uses.
 */
public abstract class PagerDiscoverChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listDiscover;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * View arguments arrive in field order, and _localFieldCount is forwarded unchanged to the
   * superclass.
   */
  protected PagerDiscoverChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty,
      EditText etSearch,
      RecyclerView listDiscover,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlEmpty,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.listDiscover = listDiscover;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static PagerDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PagerDiscoverChildBinding>inflateInternal(inflater, R.layout.pager_discover_child, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PagerDiscoverChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<PagerDiscoverChildBinding>inflateInternal(inflater, R.layout.pager_discover_child, null, false, bindingComponent);
  }

  @NonNull
  public static PagerDiscoverChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view already inflated from R.layout.pager_discover_child, and the cast assumes
    // that layout.
    return (PagerDiscoverChildBinding)bind(bindingComponent, view, R.layout.pager_discover_child);
  }
}
