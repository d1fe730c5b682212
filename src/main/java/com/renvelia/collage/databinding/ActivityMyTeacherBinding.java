/*
 * Holds typed references to the four views with ids in the activity_my_teacher layout: a
 * CommonRecyclerView, a MyHeader and two TextViews. Static inflate overloads create the layout,
 * and bind overloads wrap a view tree that already exists. Each path reaches ViewDataBinding with
 * R.layout.activity_my_teacher, and the concrete subclass is built there. The fields are then
 * fixed for the life of the binding.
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
 * Typed handles to the views of R.layout.activity_my_teacher.
 */
public abstract class ActivityMyTeacherBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.CommonRecyclerView crvTeacher;

  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.TextView tvMyWechatNo;

  @NonNull
  public final android.widget.TextView tvRightSetting;

  /**
   * Both TextView parameters share a type, so passing them in swapped order would still compile;
   * the subclass must follow this exact order.
   */
  protected ActivityMyTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.CommonRecyclerView crvTeacher,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.TextView tvMyWechatNo,
      android.widget.TextView tvRightSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvTeacher = crvTeacher;
    this.header = header;
    this.tvMyWechatNo = tvMyWechatNo;
    this.tvRightSetting = tvRightSetting;
  }

  @NonNull
  public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply a DataBindingComponent for this one inflation,
   * while the non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), which is null
   * unless a default was set.
   */
  @Deprecated
  @NonNull
  public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeacherBinding>inflateInternal(inflater, R.layout.activity_my_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeacherBinding>inflateInternal(inflater, R.layout.activity_my_teacher, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_teacher instead of inflating a new one, and the
   * cast relies on the binder choosing the class for that layout id.
   */
  public static ActivityMyTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTeacherBinding)bind(component, view, R.layout.activity_my_teacher);
  }
}
