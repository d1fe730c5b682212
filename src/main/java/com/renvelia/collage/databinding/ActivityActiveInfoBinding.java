/*
 * Gives an activity typed access to the header view of the activity_active_info layout. Each
 * inflate or bind overload ends in a ViewDataBinding helper that inflates or wraps the layout with
 * this layout id. The concrete subclass then passes the header it found into the constructor here.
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
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_active_info.
 */
public abstract class ActivityActiveInfoBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final MyHeader header;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0.
   */
  protected ActivityActiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveInfoBinding>inflateInternal(inflater, R.layout.activity_active_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so LayoutInflater has no parent to build layout params
    // from, and the root element's layout_ attributes are dropped.
    return ViewDataBinding.<ActivityActiveInfoBinding>inflateInternal(inflater, R.layout.activity_active_info, null, false, component);
  }

  public static ActivityActiveInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_active_info; if that view already carries
    // a binding, bind returns that binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveInfoBinding)bind(component, view, R.layout.activity_active_info);
  }
}
