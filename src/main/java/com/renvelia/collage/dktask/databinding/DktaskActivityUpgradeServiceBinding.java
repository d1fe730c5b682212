/*
 * Holds typed references to the four id-bearing views of R.layout.dktask_activity_upgrade_service.
 * Static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a base ViewDataBinding call carrying this layout id, which hands the work to the
 * registered mapper. The concrete subclass fills the four fields through the protected
 * constructor.
 */
package com.renvelia.collage.dktask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.dktask.R;

/**
 * Typed handles to the views of R.layout.dktask_activity_upgrade_service.
 */
public abstract class DktaskActivityUpgradeServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBack;

  @NonNull
  public final android.widget.ImageView imageService;

  @NonNull
  public final android.widget.TextView tvCopyWeChat;

  @NonNull
  public final android.widget.TextView tvSaveImage;

  /**
   * View arguments must arrive in field order, because the subclass picks each one out of its slot
   * array by position. Swapping the two ImageViews or the two TextViews would bind the wrong view
   * and raise no cast error.
   */
  protected DktaskActivityUpgradeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBack,
      android.widget.ImageView imageService,
      android.widget.TextView tvCopyWeChat,
      android.widget.TextView tvSaveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageService = imageService;
    this.tvCopyWeChat = tvCopyWeChat;
    this.tvSaveImage = tvSaveImage;
  }

  @NonNull
  public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DktaskActivityUpgradeServiceBinding>inflateInternal(inflater, R.layout.dktask_activity_upgrade_service, root, attachToRoot, component);
  }

  @NonNull
  public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DktaskActivityUpgradeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return ViewDataBinding.<DktaskActivityUpgradeServiceBinding>inflateInternal(inflater, R.layout.dktask_activity_upgrade_service, null, false, component);
  }

  public static DktaskActivityUpgradeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DktaskActivityUpgradeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper for this layout requires the view's tag to equal the layout's tag string. An
    // untagged view throws RuntimeException, and a wrongly tagged one throws
    // IllegalArgumentException.
    return (DktaskActivityUpgradeServiceBinding)bind(component, view, R.layout.dktask_activity_upgrade_service);
  }
}
