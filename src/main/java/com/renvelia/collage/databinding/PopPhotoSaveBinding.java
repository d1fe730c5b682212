/*
 * Holds typed references to a divider and two text views, cancel and save, in
 * R.layout.pop_photo_save. It offers static factories that inflate that layout or bind an existing
 * view of it, each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class PopPhotoSaveBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers cast it before using anything more specific.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Subclasses must pass the views in this order, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected PopPhotoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPhotoSaveBinding>inflateInternal(inflater, R.layout.pop_photo_save, root, attachToRoot, component);
  }

  @NonNull
  public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPhotoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPhotoSaveBinding>inflateInternal(inflater, R.layout.pop_photo_save, null, false, component);
  }

  public static PopPhotoSaveBinding bind(@NonNull View view) {
    // This is meant for a view already inflated from R.layout.pop_photo_save, and the cast depends
    // on bind returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPhotoSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPhotoSaveBinding)bind(component, view, R.layout.pop_photo_save);
  }
}
