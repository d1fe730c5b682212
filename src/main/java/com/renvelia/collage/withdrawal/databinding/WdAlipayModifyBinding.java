/*
 * Holds the views of wd_alipay_modify that the screen code reads, filled once by
 * WdAlipayModifyBindingImpl through the protected constructor. Inflating builds the view tree and
 * its binding together, while bind wraps a tree that is already inflated. Each short form passes
 * DataBindingUtil's default component to its deprecated long form, so both paths end in
 * inflateInternal or the ViewDataBinding bind with the same layout id.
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
 * Typed handle to the views with ids of the wd_alipay_modify layout, looked up
 * once when the binding is built.
 */
public abstract class WdAlipayModifyBinding extends ViewDataBinding {
  /**
   * Slot 3 of the Impl's bindings array, the view with id et_account.
   */
  @NonNull
  public final MyEditText etAccount;

  @NonNull
  public final MyEditText etCAccount;

  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSure;

  protected WdAlipayModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etAccount,
      MyEditText etCAccount,
      MyEditText etCode,
      MyEditText etName,
      MyHeader header,
      TextView tvGet,
      TextView tvPhone,
      TextView tvService,
      TextView tvSure) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0,
    // since the layout binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCAccount = etCAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.header = header;
    this.tvGet = tvGet;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvSure = tvSure;
  }

  @NonNull
  public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // params and the caller adds the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdAlipayModifyBinding>inflateInternal(inflater, R.layout.wd_alipay_modify, root, attachToRoot, component);
  }

  @NonNull
  public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped and the tree stays
    // unattached until the caller adds binding.getRoot().
    return ViewDataBinding.<WdAlipayModifyBinding>inflateInternal(inflater, R.layout.wd_alipay_modify, null, false, component);
  }

  @NonNull
  public static WdAlipayModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of wd_alipay_modify; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static WdAlipayModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (WdAlipayModifyBinding)bind(component, view, R.layout.wd_alipay_modify);
  }
}
