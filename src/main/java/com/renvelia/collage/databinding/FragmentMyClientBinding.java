/*
 * Exposes the three id-bearing views of the fragment_my_client layout as final fields and provides
 * inflate and bind factories for it. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Every path therefore reaches
 * inflateInternal or bind with R.layout.fragment_my_client, and the concrete subclass fills in the
 * fields of the result.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;

public abstract class FragmentMyClientBinding extends ViewDataBinding {
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Arguments are stored in the given order. The subclass passes the root as smartRefreshLayout,
   * so that field and getRoot refer to the same view.
   */
  protected FragmentMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeLoadError, RecyclerView rvClient, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoadError = includeLoadError;
    this.rvClient = rvClient;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyClientBinding>inflateInternal(inflater, R.layout.fragment_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give the same result as the one-argument inflate, but
    // with the component the caller chooses.
    return ViewDataBinding.<FragmentMyClientBinding>inflateInternal(inflater, R.layout.fragment_my_client, null, false, component);
  }

  public static FragmentMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the base class build the binding for this layout id and casts it. The view is expected
    // to be the root of fragment_my_client.
    return (FragmentMyClientBinding)bind(component, view, R.layout.fragment_my_client);
  }
}
