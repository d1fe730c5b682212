/*
 * Holds four views of wd_alipay_verify for the screen code: two MyEditText fields, the MyHeader
 * and a text view, set once by WdAlipayVerifyBindingImpl through the protected constructor. The
 * static inflate and bind methods create a binding for that layout or attach one to it. The short
 * forms pass DataBindingUtil's default component to the deprecated forms, which do the work.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

/**
 * Typed handle to the views with ids of the wd_alipay_verify layout, looked up
 * once when the binding is built.
 */
public abstract class WdAlipayVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etAccount;

  @NonNull
  public final MyEditText etOldName;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvSure;

  protected WdAlipayVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etAccount,
      MyEditText etOldName,
      MyHeader header,
      TextView tvSure) {
    // The fields are final, so the views are fixed for the binding's life and no lookup happens
    // after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etOldName = etOldName;
    this.header = header;
    this.tvSure = tvSure;
  }

  @NonNull
  public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root; root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdAlipayVerifyBinding>inflateInternal(inflater, R.layout.wd_alipay_verify, root, attachToRoot, component);
  }

  @NonNull
  public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree is built detached and its root takes no layout params
    // from a container.
    return ViewDataBinding.<WdAlipayVerifyBinding>inflateInternal(inflater, R.layout.wd_alipay_verify, null, false, component);
  }

  @NonNull
  public static WdAlipayVerifyBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of wd_alipay_verify; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static WdAlipayVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WdAlipayVerifyBinding)bind(component, view, R.layout.wd_alipay_verify);
  }
}
