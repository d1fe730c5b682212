/*
 * Exposes the header and the SuperVideoPlayer from activity_video_play as typed final fields.
 * Static methods either inflate that layout or wrap a view already inflated from it. Methods
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which leave creating the concrete binding to ViewDataBinding.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.my.view.SuperVideoPlayer;
import com.renvelia.collage.widget.MyHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_video_play that its screen uses.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final SuperVideoPlayer video;

  /**
   * Only subclasses call this, passing the two views already found by id. The fields stay fixed
   * for the binding's life.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      SuperVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.video = video;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already stored on view if there is one; otherwise it builds one for
    // R.layout.activity_video_play.
    return (ActivityVideoPlayBinding)bind(bindingComponent, view, R.layout.activity_video_play);
  }
}
