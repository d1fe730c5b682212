/*
 * Holds the one typed view of activity_post_video_player, a StandardGSYVideoPlayer, and the static
 * inflate and bind overloads that produce the binding. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Those without a component pass
 * DataBindingUtil's default component, which is null unless the app set one.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_post_video_player that its screen uses.
 */
public abstract class ActivityPostVideoPlayerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the binding only holds the player and calls nothing on it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  protected ActivityPostVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityPostVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated root gets LayoutParams from root when root is non-null, whether or not it is
    // attached.
    return ViewDataBinding.<ActivityPostVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_post_video_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPostVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the layout_ attributes on the root are ignored and the view is left unattached.
    return ViewDataBinding.<ActivityPostVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_post_video_player, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPostVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostVideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws if the view was not inflated from this layout; a view already carrying a binding
    // returns that binding.
    return (ActivityPostVideoPlayerBinding)bind(bindingComponent, view, R.layout.activity_post_video_player);
  }
}
