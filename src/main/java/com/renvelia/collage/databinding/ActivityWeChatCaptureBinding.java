/*
 * Gives callers a binding for the activity_we_chat_capture layout, which exposes no view fields of
 * its own. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin. The twin passes the layout id to ViewDataBinding, which
 * does the inflating or the lookup.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_we_chat_capture that its screen uses.
 */
public abstract class ActivityWeChatCaptureBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout exposes no id'd views. The observed-field
   * count goes straight to ViewDataKinding's constructor.
   */
  protected ActivityWeChatCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeChatCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout params and the returned root view stays
    // detached.
    return ViewDataBinding.<ActivityWeChatCaptureBinding>inflateInternal(inflater, R.layout.activity_we_chat_capture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWeChatCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityWeChatCaptureBinding>inflateInternal(inflater, R.layout.activity_we_chat_capture, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWeChatCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeChatCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout, because ViewDataBinding.bind picks
    // the binding class by that layout id.
    return (ActivityWeChatCaptureBinding)bind(bindingComponent, view, R.layout.activity_we_chat_capture);
  }
}
