/*
 * Exposes the title, content and time text views of the item_msg_40 layout, plus static ways to
 * inflate that layout or wrap one already inflated. The inflate overloads all end in
 * inflateInternal with R.layout.item_msg_40, and the ones without a component pass
 * DataBindingUtil's default. The subclass supplies the views through the protected constructor.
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
 * Typed handles to the views of R.layout.item_msg_40.
 */
public abstract class ItemMsg40Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order (content, time, title), not their
   * order in the layout, so a subclass must pass its views to match.
   */
  protected ItemMsg40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMsg40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsg40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsg40Binding>inflateInternal(inflater, R.layout.item_msg_40, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsg40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsg40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsg40Binding>inflateInternal(inflater, R.layout.item_msg_40, null, false, component);
  }

  public static ItemMsg40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsg40Binding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from item_msg_40 and returns its binding for that layout.
    return (ItemMsg40Binding)bind(component, view, R.layout.item_msg_40);
  }
}
