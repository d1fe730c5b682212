/*
 * Gives typed access to the activity_exchange_msg layout: a header view plus an included
 * refresh-list layout, exposed as its own nested binding rather than as a plain view. The
 * constructor links that nested binding to this one, so the concrete subclass can forward
 * invalidation, pending checks, the lifecycle owner and binding execution to it. The inflate and
 * bind entry points mirror the other layouts, with the short overloads using DataBindingUtil's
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
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityExchangeMsgBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final CommonRefreshRecyclerviewBinding refresh;

  protected ActivityExchangeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, CommonRefreshRecyclerviewBinding refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
    // Registering the child binding as contained means its rebinds are scheduled through this
    // parent rather than independently.
    setContainedBinding(this.refresh);
  }

  @NonNull
  public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeMsgBinding>inflateInternal(inflater, R.layout.activity_exchange_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the caller attaches it.
    return ViewDataBinding.<ActivityExchangeMsgBinding>inflateInternal(inflater, R.layout.activity_exchange_msg, null, false, component);
  }

  public static ActivityExchangeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_exchange_msg tree, because lookup and cast depend
    // on that layout id.
    return (ActivityExchangeMsgBinding)bind(component, view, R.layout.activity_exchange_msg);
  }
}
