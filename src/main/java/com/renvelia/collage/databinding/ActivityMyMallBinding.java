/*
 * Abstract typed view of R.layout.activity_my_mall with five final view fields, set once in the
 * constructor. Static factories inflate the layout or bind an existing tree. Factories without a
 * component argument forward DataBindingUtil's default component to deprecated overloads, which
 * call inflateInternal or bind with this layout id.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_my_mall.
 */
public abstract class ActivityMyMallBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelfMall;


  /**
   * The argument order must match the subclass's slots; tvName and tvSelfMall share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected ActivityMyMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      ImageView ivHead,
      RecyclerView rvMall,
      TextView tvName,
      TextView tvSelfMall) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivHead = ivHead;
    this.rvMall = rvMall;
    this.tvName = tvName;
    this.tvSelfMall = tvSelfMall;
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMallBinding>inflateInternal(inflater, R.layout.activity_my_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityMyMallBinding>inflateInternal(inflater, R.layout.activity_my_mall, null, false, component);
  }

  public static ActivityMyMallBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_mall layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMallBinding)bind(component, view, R.layout.activity_my_mall);
  }
}
