/*
 * Holds typed handles to an image and two text views of the item_office_source layout, plus the
 * static ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal; the bind overloads wrap a view already inflated from
 * R.layout.item_office_source. The overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated variants, which do the work.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public abstract class ItemOfficeSourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already located, and each final field is set once here;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemOfficeSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSource, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSource = ivSource;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficeSourceBinding>inflateInternal(inflater, R.layout.item_office_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemOfficeSourceBinding>inflateInternal(inflater, R.layout.item_office_source, null, false, component);
  }

  public static ItemOfficeSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficeSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_office_source layout.
    return (ItemOfficeSourceBinding)bind(component, view, R.layout.item_office_source);
  }
}
