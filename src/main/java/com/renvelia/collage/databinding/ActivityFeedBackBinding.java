/*
 * Gives typed access to the activity_feed_back layout. That layout is a form with a header, a
 * scroll container, a content editor with a limit label, name and phone inputs, a photo grid and a
 * confirm label. The static inflate and bind methods resolve the layout id through
 * ViewDataBinding, which creates the concrete binding and hands the located views to the protected
 * constructor. Callers then use the final fields. Overloads without a component fall back to
 * DataBindingUtil's default.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  /**
   * The content editor uses the project's MyEditText type, while the name and phone fields are
   * plain EditText views.
   */
  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyGridView gvPhoto;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ScrollView myScrollview;

  @NonNull
  public final TextView tvContentLimit;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters follow alphabetical field order rather than their order in the layout. The subclass
   * must pass views in exactly this order.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etContent, EditText etName, EditText etPhone, MyGridView gvPhoto, MyHeader header,
      ScrollView myScrollview, TextView tvContentLimit, TextView tvSure) {
    // The subclass passes 0 as the local field count, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.gvPhoto = gvPhoto;
    this.header = header;
    this.myScrollview = myScrollview;
    this.tvContentLimit = tvContentLimit;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params, following
    // LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached tree without parent layout params.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_feed_back tree, because the base lookup
    // and this cast rely on that layout id.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
