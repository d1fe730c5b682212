/*
 * Holds six typed views of the activity_change_valid_password layout: two input fields, the header
 * and three text views. The inflate overloads create the view tree and the bind overloads wrap an
 * existing one, all through ViewDataBinding helpers with this layout id. The concrete subclass
 * fills these fields once.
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
 * Typed handle to the views with ids of the activity_change_valid_password layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityChangeValidPasswordBinding extends ViewDataBinding {
  /**
   * Final and set once, so the reference stays valid for the life of the binding; its text changes
   * through user input, not through the binding.
   */
  @NonNull
  public final EditText etOrgin;

  @NonNull
  public final EditText etValid;

  @NonNull
  public final MyHeader header;

  /**
   * tvCode, tvForgetPassword and tvSubmitSetting are TextViews, and each one acts only through
   * listeners the caller sets.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSubmitSetting;

  /**
   * Views arrive in field order. The subclass supplies header from slot 1 as the third argument,
   * and etOrgin and etValid from slots 2 and 3.
   */
  protected ActivityChangeValidPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrgin,
      EditText etValid,
      MyHeader header,
      TextView tvCode,
      TextView tvForgetPassword,
      TextView tvSubmitSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrgin = etOrgin;
    this.etValid = etValid;
    this.header = header;
    this.tvCode = tvCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSubmitSetting = tvSubmitSetting;
  }

  @NonNull
  public static ActivityChangeValidPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeValidPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_change_valid_password and returns the binding
    // created for its root.
    return ViewDataBinding.<ActivityChangeValidPasswordBinding>inflateInternal(inflater, R.layout.activity_change_valid_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeValidPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeValidPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must give the view layout params when adding it, or the
    // container's default params apply.
    return ViewDataBinding.<ActivityChangeValidPasswordBinding>inflateInternal(inflater, R.layout.activity_change_valid_password, null, false, component);
  }

  @NonNull
  public static ActivityChangeValidPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_change_valid_password; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityChangeValidPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeValidPasswordBinding)bind(component, view, R.layout.activity_change_valid_password);
  }
}
