/*
 * Holds typed handles to the MyHeader and content TextView of activity_push_msg, set once by the
 * protected constructor. It also holds the static inflate and bind overloads that produce the
 * binding. Each overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * those without a component pass DataBindingUtil's default component.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.renvelia.collage.widget.MyHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_push_msg.
 */
public abstract class ActivityPushMsgBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * Only held; this class writes no text into it.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Header first, then the text view, matching the field order.
   */
  protected ActivityPushMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMsgBinding>inflateInternal(inflater, R.layout.activity_push_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes give no LayoutParams and it stays unattached.
    return ViewDataBinding.<ActivityPushMsgBinding>inflateInternal(inflater, R.layout.activity_push_msg, null, false, component);
  }

  public static ActivityPushMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws unless the view was inflated from activity_push_msg; an existing binding on it is
    // returned.
    return (ActivityPushMsgBinding)bind(component, view, R.layout.activity_push_msg);
  }
}
