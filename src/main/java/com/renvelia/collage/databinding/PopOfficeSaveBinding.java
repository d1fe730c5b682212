/*
 * Holds a typed reference to the single list in R.layout.pop_office_save and offers static
 * factories that inflate that layout or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;

public abstract class PopOfficeSaveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOffice;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the list is stored once.
   */
  protected PopOfficeSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOffice = listOffice;
  }

  @NonNull
  public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOfficeSaveBinding>inflateInternal(inflater, R.layout.pop_office_save, root, attachToRoot, component);
  }

  @NonNull
  public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component; the tree gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOfficeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopOfficeSaveBinding>inflateInternal(inflater, R.layout.pop_office_save, null, false, component);
  }

  public static PopOfficeSaveBinding bind(@NonNull View view) {
    // This is meant for a view already inflated from R.layout.pop_office_save, and the cast
    // depends on bind returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOfficeSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopOfficeSaveBinding)bind(component, view, R.layout.pop_office_save);
  }
}
