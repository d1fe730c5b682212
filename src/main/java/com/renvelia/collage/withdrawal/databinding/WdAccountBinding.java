/*
 * Abstract binding for the wd_account layout. It exposes the header, lock icon, included
 * refresh-list binding and two text views as public final fields. Every inflate and bind entry
 * point passes R.layout.wd_account to ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

public abstract class WdAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivLockPassword;

  @NonNull
  public final BaseRefreshRecyclerviewBinding refresh;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvOpt;

  /**
   * The arguments are positional: tvAlert comes before tvOpt. Two TextViews given in swapped order
   * would still compile but bind the wrong views.
   */
  protected WdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, ImageView ivLockPassword, BaseRefreshRecyclerviewBinding refresh,
      TextView tvAlert, TextView tvOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivLockPassword = ivLockPassword;
    this.refresh = refresh;
    // Registers the included layout's binding as a child of this one, so the framework treats it
    // as part of this binding.
    setContainedBinding(this.refresh);
    this.tvAlert = tvAlert;
    this.tvOpt = tvOpt;
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters, and root may be null.
    return ViewDataBinding.<WdAccountBinding>inflateInternal(inflater, R.layout.wd_account, root, attachToRoot, component);
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view has no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<WdAccountBinding>inflateInternal(inflater, R.layout.wd_account, null, false, component);
  }

  @NonNull
  public static WdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind looks the layout up through the registered mappers. A view whose tag is
    // not "layout/wd_account_0" therefore throws rather than binding.
    return (WdAccountBinding)bind(component, view, R.layout.wd_account);
  }
}
