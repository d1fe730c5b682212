/*
 * Exposes four views of activity_topic as typed final fields: a MyHeader, a
 * SubsamplingScaleImageView, an ImageView and a RelativeLayout. Static factories inflate the
 * layout or bind an existing root. All of them end in ViewDataBinding with
 * R.layout.activity_topic, and the subclass supplies the views it found to the constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final SubsamplingScaleImageView imageBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final RelativeLayout reaPoster;

  /**
   * Assigns each view once. _localFieldCount is passed up so that ViewDataBinding can size its
   * observable slots.
   */
  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, SubsamplingScaleImageView imageBg, ImageView ivCode,
      RelativeLayout reaPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageBg = imageBg;
    this.ivCode = ivCode;
    this.reaPoster = reaPoster;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The layout is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_topic layout for the result to be this binding
    // type.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}
