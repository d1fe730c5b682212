/*
 * Exposes the views of the activity_tb layout as typed final fields, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding, through inflateInternal or bind, with R.layout.activity_tb fixed as the
 * layout id. A concrete subclass finds the views and hands them to the constructor, which fills
 * these fields once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTbBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgUrl;

  @NonNull
  public final View goAct;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView shareProtocolUrl;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tbCommand;

  @NonNull
  public final TextView tbCommandText;

  /**
   * Stores each view the subclass has already found. The fields are final, so a binding can never
   * be pointed at other views later. _localFieldCount goes straight to ViewDataBinding, which
   * sizes its observable slots from it.
   */
  protected ActivityTbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgUrl, View goAct, MyHeader header, TextView protocol, TextView shareButton,
      TextView shareProtocolUrl, TextView shareText, TextView tbCommand, TextView tbCommandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgUrl = bgUrl;
    this.goAct = goAct;
    this.header = header;
    this.protocol = protocol;
    this.shareButton = shareButton;
    this.shareProtocolUrl = shareProtocolUrl;
    this.shareText = shareText;
    this.tbCommand = tbCommand;
    this.tbCommandText = tbCommandText;
  }

  @NonNull
  public static ActivityTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTbBinding>inflateInternal(inflater, R.layout.activity_tb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached. The caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityTbBinding>inflateInternal(inflater, R.layout.activity_tb, null, false, component);
  }

  public static ActivityTbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tb layout, because the layout id passed here
    // decides which binding class is built.
    return (ActivityTbBinding)bind(component, view, R.layout.activity_tb);
  }
}
