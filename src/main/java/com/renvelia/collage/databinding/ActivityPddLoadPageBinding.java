/*
 * Base class for the activity_pdd_load_page binding, which gives no view a typed field. It offers
 * only the static inflate and bind overloads, each forwarding to ViewDataBinding with
 * R.layout.activity_pdd_load_page. Those without a component argument pass DataBindingUtil's
 * default component.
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
 * Typed handles to the views of R.layout.activity_pdd_load_page.
 */
public abstract class ActivityPddLoadPageBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count reach ViewDataBinding, since there are no
   * view fields.
   */
  protected ActivityPddLoadPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPddLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPddLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPddLoadPageBinding>inflateInternal(inflater, R.layout.activity_pdd_load_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPddLoadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPddLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes give no
    // LayoutParams until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityPddLoadPageBinding>inflateInternal(inflater, R.layout.activity_pdd_load_page, null, false, component);
  }

  public static ActivityPddLoadPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPddLoadPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws unless the view was inflated from this layout; the cast relies on the binding being
    // built for this layout id.
    return (ActivityPddLoadPageBinding)bind(component, view, R.layout.activity_pdd_load_page);
  }
}
