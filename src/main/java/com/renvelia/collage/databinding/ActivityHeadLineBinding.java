/*
 * Exposes the header view and the included refresh layout's binding for activity_head_line, plus
 * static inflate and bind entry points. The refresh field is a whole binding from the base module
 * rather than a view, so the views inside the include are reached through its own fields. All four
 * inflate overloads end in inflateInternal with this layout id, and both bind overloads end in the
 * base bind with the same id.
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
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_head_line.
 */
public abstract class ActivityHeadLineBinding extends ViewDataBinding {
  /**
   * Assigned from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final MyHeader header;

  /**
   * Nested binding built during mapping from slot 1; the subclass forwards invalidation and
   * execution to it.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding refresh;

  /**
   * The subclass passes 1 as _localFieldCount here, not 0 as the other bindings do.
   */
  protected ActivityHeadLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      CommonRefreshRecyclerviewBinding refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the inflated root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadLineBinding>inflateInternal(inflater, R.layout.activity_head_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the caller's component through unchanged instead of the default one.
    return ViewDataBinding.<ActivityHeadLineBinding>inflateInternal(inflater, R.layout.activity_head_line, null, false, component);
  }

  public static ActivityHeadLineBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeadLineBinding)bind(component, view, R.layout.activity_head_line);
  }
}
