/*
 * Declares the typed view handles of activity_password_setting and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind. Those without a component argument pass
 * DataBindingUtil's default one. The seven fields are final and are filled once, through the
 * protected constructor, by the subclass that maps the views.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_password_setting layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etSure;

  @NonNull
  public final EditText etValid;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSubmitSetting;

  /**
   * Views arrive in field-name order; several share a type, so a swapped argument would still
   * compile and bind the wrong view.
   */
  protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNew,
      EditText etSure,
      EditText etValid,
      MyHeader header,
      TextView tvCode,
      TextView tvMobile,
      TextView tvSubmitSetting) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNew = etNew;
    this.etSure = etSure;
    this.etValid = etValid;
    this.header = header;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvSubmitSetting = tvSubmitSetting;
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the inflated root gets LayoutParams from it, and it is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is left
    // unattached.
    return ViewDataBinding.<ActivityPasswordSettingBinding>inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_password_setting; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build before the cast to this
    // type.
    return (ActivityPasswordSettingBinding)bind(component, view, R.layout.activity_password_setting);
  }
}
