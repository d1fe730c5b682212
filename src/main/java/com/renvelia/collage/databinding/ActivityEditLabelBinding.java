/*
 * Declares the view handles for the activity_edit_label layout and the static factories that
 * produce them. Every inflate overload ends in inflateInternal with that layout id, and every bind
 * overload reads a tree that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil's default component. The four fields are final, so a binding keeps pointing
 * at the same views for its whole life.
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
import com.renvelia.collage.widget.LabelsView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_edit_label layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityEditLabelBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCommit;

  /**
   * The views are matched by position, so a subclass that swapped the two TextView arguments would
   * still compile but would put the commit view in tvClear.
   */
  protected ActivityEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      LabelsView labels,
      TextView tvClear,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.labels = labels;
    this.tvClear = tvClear;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root view's layout attributes are not turned into layout
    // parameters until the caller adds it to some parent.
    return ViewDataBinding.<ActivityEditLabelBinding>inflateInternal(inflater, R.layout.activity_edit_label, null, false, component);
  }

  @NonNull
  public static ActivityEditLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_edit_label; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityEditLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditLabelBinding)bind(component, view, R.layout.activity_edit_label);
  }
}
