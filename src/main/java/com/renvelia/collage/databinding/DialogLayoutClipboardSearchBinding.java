/*
 * Gives a binding for the dialog_layout_clipboard_search layout that exposes no child views, only
 * the root held by ViewDataBinding. You can create it by inflating the layout or by calling bind
 * on an existing root. The short inflate overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which call inflateInternal with this layout id.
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
 * Typed handles to the views of R.layout.dialog_layout_clipboard_search.
 */
public abstract class DialogLayoutClipboardSearchBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids to hold.
   */
  protected DialogLayoutClipboardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutClipboardSearchBinding>inflateInternal(inflater, R.layout.dialog_layout_clipboard_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutClipboardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides later where the detached root goes.
    return ViewDataBinding.<DialogLayoutClipboardSearchBinding>inflateInternal(inflater, R.layout.dialog_layout_clipboard_search, null, false, component);
  }

  public static DialogLayoutClipboardSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutClipboardSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLayoutClipboardSearchBinding)bind(component, view, R.layout.dialog_layout_clipboard_search);
  }
}
