/*
 * Declares the view handles for the activity_edit_name layout: the name field, the header and the
 * commit text view. Its static factories either inflate the layout through inflateInternal or bind
 * to a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component, so the deprecated forms are needed only to supply one
 * explicitly.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_edit_name layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvCommit;

  /**
   * The three views are matched by position, and the subclass passes slots 2, 1 and 3 in that
   * order to fill editName, header and tvCommit.
   */
  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, MyHeader header, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.header = header;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout attributes are not applied until the caller adds the
    // returned root somewhere.
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_edit_name; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
