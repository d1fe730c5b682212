/*
 * Exposes the close container and content text of the dialog_free_rulse layout as typed fields.
 * You can get them by inflating the layout anew or by binding a view that already holds it. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin calls ViewDataBinding.inflateInternal with this layout id. bind
 * follows the same two-step shape. The fields are final and set once by the constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.dialog_free_rulse.
 */
public abstract class DialogFreeRulseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass hands over views it has already looked up; this constructor only stores them and
   * passes the local field count on to ViewDataBinding.
   */
  protected DialogFreeRulseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClose,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClose = rlClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogFreeRulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeRulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeRulseBinding>inflateInternal(inflater, R.layout.dialog_free_rulse, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeRulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeRulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and the caller's container
    // supplies its layout parameters.
    return ViewDataBinding.<DialogFreeRulseBinding>inflateInternal(inflater, R.layout.dialog_free_rulse, null, false, component);
  }

  public static DialogFreeRulseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeRulseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFreeRulseBinding)bind(component, view, R.layout.dialog_free_rulse);
  }
}
