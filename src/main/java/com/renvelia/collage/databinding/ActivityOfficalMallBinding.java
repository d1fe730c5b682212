/*
 * Holds typed references to the four views with ids in the activity_offical_mall layout: a
 * MyHeader, a top ImageView, a CommonRecyclerView and a SmartRefreshLayout. The static inflate
 * overloads create the layout, and the bind overloads wrap one that already exists. Each path
 * passes R.layout.activity_offical_mall to ViewDataBinding, which builds the concrete subclass.
 * That subclass fills these fields once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.activity_offical_mall.
 */
public abstract class ActivityOfficalMallBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CommonRecyclerView officeShop;

  /**
   * The refresh container comes from the SmartRefreshLayout library, and this class sets none of
   * its listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;


  /**
   * _localFieldCount tells the base how many observable fields to track, and the subclass passes
   * 0.
   */
  protected ActivityOfficalMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      ImageView ivTop,
      CommonRecyclerView officeShop,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivTop = ivTop;
    this.officeShop = officeShop;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With a non-null root and attachToRoot false, the inflated tree takes its layout params from
   * root but is left for the caller to add.
   */
  @NonNull
  public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficalMallBinding>inflateInternal(inflater, R.layout.activity_offical_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficalMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficalMallBinding>inflateInternal(inflater, R.layout.activity_offical_mall, null, false, component);
  }

  /**
   * Uses the default component to wrap a tree already inflated from activity_offical_mall.
   */
  public static ActivityOfficalMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficalMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfficalMallBinding)bind(component, view, R.layout.activity_offical_mall);
  }
}
