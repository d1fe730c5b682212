/*
 * Declares the typed handle for the pop_video_save layout, exposing its tvCancel and tvSave
 * TextViews. The protected constructor sets both fields once. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_video_save, supplying DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

/**
 * Typed handles to the views of R.layout.pop_video_save.
 */
public abstract class PopVideoSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * tvCancel comes before tvSave, and both are TextViews, so swapped arguments would still compile
   * but bind the wrong views.
   */
  protected PopVideoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static PopVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVideoSaveBinding>inflateInternal(inflater, R.layout.pop_video_save, root, attachToRoot, component);
  }

  @NonNull
  public static PopVideoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<PopVideoSaveBinding>inflateInternal(inflater, R.layout.pop_video_save, null, false, component);
  }

  public static PopVideoSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the subclass from the layout id; the cast narrows its result.
    return (PopVideoSaveBinding)bind(component, view, R.layout.pop_video_save);
  }
}
