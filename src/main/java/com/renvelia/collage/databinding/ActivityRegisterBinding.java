/*
 * Gives the register screen typed, non-null fields for five views of activity_register, along with
 * static methods that either inflate that layout or wrap a view already inflated from it. Each
 * method without a component argument fills in DataBindingUtil.getDefaultComponent() and hands off
 * to the deprecated overload. That overload asks ViewDataBinding to create the concrete binding
 * for the layout id. The fields are set once in the constructor and never change.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_register layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final MyEditText etVcode;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGet;

  /**
   * Only a subclass calls this, passing the views it has already found. _localFieldCount is the
   * number of observable fields the subclass watches, and it goes to ViewDataBinding unchanged.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etPhone,
      MyEditText etVcode,
      MyHeader header,
      TextView tvBind,
      TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.header = header;
    this.tvBind = tvBind;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register and creates the binding class registered
    // for that layout id. The result is that concrete subclass, typed as this class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. Its layout_
    // attributes are not resolved against any parent, so the caller attaches it, for example with
    // setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_register; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
