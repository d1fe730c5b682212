/*
 * Abstract binding for the wd_alipay_bind layout. It exposes the header, four MyEditText inputs,
 * title TextViews, divider Views and the phone, get, service and sure TextViews as public final
 * fields. The constructor assigns each field once from its positional argument. The static inflate
 * and bind overloads pass R.layout.wd_alipay_bind to ViewDataBinding, supplying DataBindingUtil's
 * default component when none is given.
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

public abstract class WdAlipayBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView cAccountTitle;

  @NonNull
  public final TextView codeTitle;

  /**
   * Divider fields are typed as plain View, so callers get only View methods on them.
   */
  @NonNull
  public final View dividerAccount;

  @NonNull
  public final View dividerCAccount;

  @NonNull
  public final View dividerCode;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  /**
   * The four inputs are MyEditText, which comes from the widget package.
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
  public final TextView nameTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSure;

  /**
   * The nineteen views arrive positionally in alphabetical field order. Many share a type, so
   * swapping two TextViews, two Views or two MyEditTexts would compile but bind the wrong views.
   */
  protected WdAlipayBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTitle, TextView cAccountTitle, TextView codeTitle, View dividerAccount,
      View dividerCAccount, View dividerCode, View dividerName, View dividerPhone,
      MyEditText etAccount, MyEditText etCAccount, MyEditText etCode, MyEditText etName,
      MyHeader header, TextView nameTitle, TextView phoneTitle, TextView tvGet, TextView tvPhone,
      TextView tvService, TextView tvSure) {
    // The local field count from the subclass goes straight to ViewDataBinding, which sizes its
    // observed-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.cAccountTitle = cAccountTitle;
    this.codeTitle = codeTitle;
    this.dividerAccount = dividerAccount;
    this.dividerCAccount = dividerCAccount;
    this.dividerCode = dividerCode;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.etAccount = etAccount;
    this.etCAccount = etCAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.header = header;
    this.nameTitle = nameTitle;
    this.phoneTitle = phoneTitle;
    this.tvGet = tvGet;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvSure = tvSure;
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the form to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result through the mappers, returning a
    // subclass instance cast to this type.
    return ViewDataBinding.<WdAlipayBindBinding>inflateInternal(inflater, R.layout.wd_alipay_bind, root, attachToRoot, component);
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the form gets no container layout parameters and is not attached.
    return ViewDataBinding.<WdAlipayBindBinding>inflateInternal(inflater, R.layout.wd_alipay_bind, null, false, component);
  }

  @NonNull
  public static WdAlipayBindBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAlipayBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mappers return a binding for this layout; a view whose tag is not
    // "layout/wd_alipay_bind_0" is rejected before the cast.
    return (WdAlipayBindBinding)bind(component, view, R.layout.wd_alipay_bind);
  }
}
