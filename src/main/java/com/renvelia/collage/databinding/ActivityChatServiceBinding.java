/*
 * Gives the chat service screen a typed reference to the header of activity_chat_service, the only
 * view with an id that it exposes. The static inflate and bind overloads reach ViewDataBinding
 * helpers with this layout id. The concrete subclass passes the header found by mapBindings into
 * the constructor.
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
 * Typed handle to the views with ids of the activity_chat_service layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityChatServiceBinding extends ViewDataBinding {
  /**
   * Typed as the app's MyHeader, so the view with id header must be that class, or the cast in the
   * subclass throws ClassCastException when the binding is built.
   */
  @NonNull
  public final MyHeader header;

  /**
   * The shown subclass passes 0 for _localFieldCount, since nothing here is observed.
   */
  protected ActivityChatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatServiceBinding>inflateInternal(inflater, R.layout.activity_chat_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatServiceBinding>inflateInternal(inflater, R.layout.activity_chat_service, null, false, component);
  }

  @NonNull
  public static ActivityChatServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_chat_service; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityChatServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatServiceBinding)bind(component, view, R.layout.activity_chat_service);
  }
}
