/*
 * Exposes the wd_detail header and the binding of an included base refresh layout, both set once
 * through the protected constructor. The nested binding is linked to this one as its container at
 * construction. The static inflate and bind methods create or attach the binding for wd_detail,
 * with the short forms passing DataBindingUtil's default component.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

/**
 * Typed handle to the views with ids of the wd_detail layout, looked up
 * once when the binding is built.
 */
public abstract class WdDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * This is the binding of the included layout rather than a view; its own fields reach the views
   * inside it.
   */
  @NonNull
  public final BaseRefreshRecyclerviewBinding refresh;

  protected WdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, BaseRefreshRecyclerviewBinding refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
    // Makes this binding the container of refresh, so the included binding's rebind requests go
    // through this one rather than being scheduled on their own.
    setContainedBinding(this.refresh);
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdDetailBinding>inflateInternal(inflater, R.layout.wd_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent and no attach.
    return ViewDataBinding.<WdDetailBinding>inflateInternal(inflater, R.layout.wd_detail, null, false, component);
  }

  @NonNull
  public static WdDetailBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of wd_detail; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static WdDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WdDetailBinding)bind(component, view, R.layout.wd_detail);
  }
}
