/*
 * Binds the post_free_card_share layout to six typed views, three ImageViews (ivHead, ivPost,
 * ivQrcode), the RelativeLayout rlPost and two TextViews (tvAd, tvNickName), stored once in final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.post_free_card_share. The short forms supply DataBindingUtil.getDefaultComponent() as
 * the component. The bind overloads wrap an existing tree, and PostFreeCardShareBindingImpl
 * produces the concrete instance and decides which view lands in which field.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

public abstract class PostFreeCardShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvNickName;

  /**
   * The parameter order here is alphabetical by field name, not the order of the views in the
   * layout, so subclasses must pass views in exactly this sequence.
   */
  protected PostFreeCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivPost, ImageView ivQrcode, RelativeLayout rlPost, TextView tvAd,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPost = ivPost;
    this.ivQrcode = ivQrcode;
    this.rlPost = rlPost;
    this.tvAd = tvAd;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static PostFreeCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_free_card_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostFreeCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PostFreeCardShareBinding>inflateInternal(inflater, R.layout.post_free_card_share, root, attachToRoot, component);
  }

  @NonNull
  public static PostFreeCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_free_card_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostFreeCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<PostFreeCardShareBinding>inflateInternal(inflater, R.layout.post_free_card_share, null, false, component);
  }

  public static PostFreeCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostFreeCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast only holds when view roots a
    // post_free_card_share tree.
    return (PostFreeCardShareBinding)bind(component, view, R.layout.post_free_card_share);
  }
}
