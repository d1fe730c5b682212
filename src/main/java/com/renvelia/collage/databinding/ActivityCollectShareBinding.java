/*
 * Holds typed references to eight views of activity_collect_share, among them the app's
 * CommonRecyclerView and MyHeader, two image views and three RelativeLayouts. Callers get an
 * instance through the inflate or bind overloads, each of which ends in a ViewDataBinding helper
 * with this layout id. The concrete subclass then supplies the views in field order.
 */
package com.renvelia.collage.databinding;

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

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_collect_share.
 */
public abstract class ActivityCollectShareBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on this view, so its content comes from calling code.
   */
  @NonNull
  public final CommonRecyclerView crvMenu;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * llPost is a RelativeLayout, as are rlPreview and rvShareImage, and code using them gets the
   * RelativeLayout API.
   */
  @NonNull
  public final RelativeLayout llPost;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rvShareImage;

  @NonNull
  public final TextView tvTotalGoods;


  /**
   * The eight views arrive in field order. Three share the RelativeLayout type and two the
   * ImageView type, so a swap among them compiles but binds the wrong view.
   */
  protected ActivityCollectShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crvMenu,
      MyHeader header,
      ImageView ivBg,
      ImageView ivQrcode,
      RelativeLayout llPost,
      RelativeLayout rlPreview,
      RelativeLayout rvShareImage,
      TextView tvTotalGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvMenu = crvMenu;
    this.header = header;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.llPost = llPost;
    this.rlPreview = rlPreview;
    this.rvShareImage = rvShareImage;
    this.tvTotalGoods = tvTotalGoods;
  }

  @NonNull
  public static ActivityCollectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal so that its binding adapters apply; null means none.
    return ViewDataBinding.<ActivityCollectShareBinding>inflateInternal(inflater, R.layout.activity_collect_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityCollectShareBinding>inflateInternal(inflater, R.layout.activity_collect_share, null, false, component);
  }

  public static ActivityCollectShareBinding bind(@NonNull View view) {
    // The view must be the root of activity_collect_share; if that view already carries a binding,
    // bind returns it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectShareBinding)bind(component, view, R.layout.activity_collect_share);
  }
}
